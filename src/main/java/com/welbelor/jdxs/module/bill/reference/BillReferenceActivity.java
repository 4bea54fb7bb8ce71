package com.welbelor.jdxs.module.bill.reference;

import android.content.Intent;

import base.BaseFragment;
import com.welbelor.jdxs.module.base.activity.ContainerActivity;

import bill.reference.BillReferenceFragment;

/**
 * The sale orders of the stored draft bill's customer, to take products from into that draft.
 * Started for a result: the reference success text once products were added.
 */
public class BillReferenceActivity extends ContainerActivity {

    public static void start(BaseFragment fragment, long billKey) {
        Intent intent = new Intent(fragment.getContext(), BillReferenceActivity.class);
        intent.putExtra("BILL_KEY_TAG", billKey);
        fragment.launchActivity(intent);
    }

    private long billKey;

    @Override
    protected boolean checkArguments() {
        Intent intent = getIntent();
        if (intent != null) {
            billKey = intent.getLongExtra("BILL_KEY_TAG", 0);
        }
        return super.checkArguments();
    }

    @Override
    protected BaseFragment createPage() {
        return BillReferenceFragment.newInstance(billKey);
    }
}
