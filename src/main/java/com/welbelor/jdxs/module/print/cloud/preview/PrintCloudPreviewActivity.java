/*
 * Shows the cloud-print page for one bill. start puts the bill into the intent, checkArguments
 * reads it back into the bill field, and createPage passes that field to the preview fragment, so
 * the check must run before the page is built.
 */
package com.welbelor.jdxs.module.print.cloud.preview;

import android.content.Context;
import android.content.Intent;

import base.BaseFragment;
import com.welbelor.jdxs.bean.bill.BillBean;
import com.welbelor.jdxs.module.base.activity.ContainerActivity;

import java.io.Serializable;

import app.print.PrintCloudPreviewFragment;

/**
 * Prints a bill on the cloud (LAN) printer set for its type.
 */
public class PrintCloudPreviewActivity extends ContainerActivity {

    public static void start(Context context, BillBean bill) {
        Intent intent = new Intent(context, PrintCloudPreviewActivity.class);
        // The key must match the one read in checkArguments, or the bill arrives as null.
        intent.putExtra("PRINT_BILL_TAG", bill);
        context.startActivity(intent);
    }

    private BillBean bill;

    @Override
    protected boolean checkArguments() {
        Intent intent = getIntent();
        if (intent != null) {
            Serializable serializable = intent.getSerializableExtra("PRINT_BILL_TAG");
            // A missing extra or one of another type leaves bill null, and createPage then hands
            // null to the fragment.
            if (serializable instanceof BillBean) {
                bill = (BillBean) serializable;
            }
        }
        // Only the base class's check decides whether the page opens, so a missing bill does not
        // stop it here.
        return super.checkArguments();
    }

    @Override
    protected BaseFragment createPage() {
        return PrintCloudPreviewFragment.newInstance(bill);
    }
}
