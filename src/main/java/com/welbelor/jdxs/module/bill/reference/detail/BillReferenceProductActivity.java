package com.welbelor.jdxs.module.bill.reference.detail;

import android.content.Intent;

import base.BaseFragment;
import com.welbelor.jdxs.bean.bill.order.BillOrderHeaderBean;
import com.welbelor.jdxs.module.base.activity.ContainerActivity;

import java.io.Serializable;

import bill.reference.BillReferenceProductFragment;

/**
 * The products of one sale order, to be taken into the stored draft bill.
 */
public class BillReferenceProductActivity extends ContainerActivity {

    /**
     * Started for a result: the reference success text once the products were added. The order's
     * products are the same for every bill type, so the type is not passed on.
     */
    public static void start(BaseFragment fragment, BillOrderHeaderBean order, long billKey, int billType) {
        Intent intent = new Intent(fragment.getContext(), BillReferenceProductActivity.class);
        intent.putExtra("ORDER_TAG", order);
        intent.putExtra("BILL_KEY_TAG", billKey);
        fragment.launchActivity(intent);
    }

    private BillOrderHeaderBean order;
    private long billKey;

    @Override
    protected boolean checkArguments() {
        Intent intent = getIntent();
        if (intent != null) {
            Serializable serializable = intent.getSerializableExtra("ORDER_TAG");
            if (serializable instanceof BillOrderHeaderBean) {
                order = (BillOrderHeaderBean) serializable;
            }
            billKey = intent.getLongExtra("BILL_KEY_TAG", 0);
        }
        if (order == null) {
            return false;
        }
        return super.checkArguments();
    }

    @Override
    protected BaseFragment createPage() {
        return BillReferenceProductFragment.newInstance(order, billKey);
    }
}
