package com.welbelor.jdxs.module.print.bluetooth.print;

import android.content.Context;
import android.content.Intent;

import base.BaseFragment;
import com.welbelor.jdxs.bean.bill.BillBean;
import com.welbelor.jdxs.module.base.activity.ContainerActivity;

import java.io.Serializable;

import app.print.PrintBillFragment;

/**
 * Prints a bill on the Bluetooth printer and shows the receipt text.
 */
public class BluetoothPrintActivity extends ContainerActivity {

    public static void start(Context context, BillBean bill) {
        Intent intent = new Intent(context, BluetoothPrintActivity.class);
        intent.putExtra("PRINT_BILL_TAG", bill);
        context.startActivity(intent);
    }

    private BillBean bill;

    @Override
    protected boolean checkArguments() {
        Intent intent = getIntent();
        if (intent != null) {
            Serializable serializable = intent.getSerializableExtra("PRINT_BILL_TAG");
            if (serializable instanceof BillBean) {
                bill = (BillBean) serializable;
            }
        }
        // A missing bill still opens the page, which tells the user the bill data is unusable.
        return super.checkArguments();
    }

    @Override
    protected BaseFragment createPage() {
        return PrintBillFragment.newInstance(bill);
    }
}
