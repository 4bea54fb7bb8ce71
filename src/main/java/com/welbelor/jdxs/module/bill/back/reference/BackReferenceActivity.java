/*
 * Shows the back-reference page for one BillBean passed under BILL_TAG. checkArguments accepts the
 * intent only when that extra is a BillBean; otherwise ContainerActivity closes the activity
 * before any page is built.
 */
package com.welbelor.jdxs.module.bill.back.reference;

import android.content.Intent;

import base.BaseFragment;
import com.welbelor.jdxs.bean.bill.BillBean;
import com.welbelor.jdxs.module.base.activity.ContainerActivity;

import backreference.BackReferencePageFactory;

import java.io.Serializable;

public class BackReferenceActivity extends ContainerActivity {
    public static void startBackReference(BaseFragment fragment, BillBean bill) {
        Intent intent = new Intent(fragment.getContext(), BackReferenceActivity.class);
        intent.putExtra("BILL_TAG", bill);
        fragment.launchActivity(intent);
    }

    private BillBean bill = null;

    @Override
    protected boolean checkArguments() {
        Intent intent = getIntent();
        if (null != intent) {
            Serializable serializable = intent.getSerializableExtra("BILL_TAG");
            // A missing extra or one of another type leaves bill null, which fails the check
            // below.
            if (serializable instanceof BillBean) {
                bill = (BillBean) serializable;
            }
        }
        if (null == bill) {
            return false;
        }
        return super.checkArguments();
    }

    @Override
    protected BaseFragment createPage() {
        return BackReferencePageFactory.newPage(bill);
    }
}
