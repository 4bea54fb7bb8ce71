/*
 * Builds, in code, a dialog for one barcode and five prices. show constructs and displays it. The
 * constructor lays out the title, a barcode row with a scan button, five decimal fields, and the
 * cancel and confirm buttons. A scan result reaches the fragment rather than the dialog, and the
 * fragment passes it on through applyBarcode. Confirm writes the trimmed texts into the bean it
 * was given and does not dismiss, so closing is left to the listener.
 */
package product.price;

import android.app.Dialog;
import android.content.Context;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.welbelor.jdxs.bean.product.PriceBean;
import com.welbelor.jdxs.module.scan.CaptureActivity;
import com.welbelor.jdxs.sc.R;

import app.listener.DialogConfirmListener;

/**
 * Batch entry of a barcode and the five prices for every row of the unit shown. The scan button
 * opens the scanner for the fragment; its result is put in through applyBarcode. Confirm copies
 * the texts into the bean and hands it on with the dialog still showing.
 */
public class BatchPriceDialog extends Dialog {
    /**
     * This is the bean passed to show: confirm writes into it rather than into a copy, so the
     * caller's object holds the entered values.
     */
    private final PriceBean bean;
    private final EditText barCodeEdit;
    private final EditText originalPriceEdit;
    private final EditText referRetailPriceEdit;
    private final EditText importantCustomerPriceEdit;
    private final EditText generalCustomerPriceEdit;
    private final EditText weixinCustomerPriceEdit;

    public static BatchPriceDialog show(Fragment fragment, PriceBean bean, DialogConfirmListener<PriceBean> listener) {
        BatchPriceDialog dialog = new BatchPriceDialog(fragment, bean, listener);
        dialog.show();
        return dialog;
    }

    private BatchPriceDialog(Fragment fragment, PriceBean bean, DialogConfirmListener<PriceBean> listener) {
        // The context comes from the fragment, which must be attached, because requireContext
        // throws otherwise.
        super(fragment.requireContext(), R.style.BaseDialog);
        this.bean = bean;
        Context context = getContext();
        // 12 dp converted to pixels, so on a screen of density 2.0 the padding is 24 pixels.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(context);
        title.setTextSize(18);
        title.setText(R.string.batch_entry);
        root.addView(title);

        LinearLayout barCodeRow = new LinearLayout(context);
        barCodeEdit = addEdit(context, barCodeRow, R.id.barCodeEdit, R.string.bar_code, InputType.TYPE_CLASS_TEXT);
        // addEdit gave the field full-width params; zero width with weight 1 replaces them, so the
        // field takes the row width the scan button leaves.
        barCodeEdit.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        Button scan = new Button(context);
        scan.setText(R.string.scan);
        // The scanner is started for the fragment, so its result comes back to the fragment, which
        // must forward it through applyBarcode.
        scan.setOnClickListener(v -> CaptureActivity.start(fragment));
        barCodeRow.addView(scan);
        root.addView(barCodeRow);

        // The five price fields accept digits and a decimal point but no sign.
        int decimal = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
        originalPriceEdit = addEdit(context, root, R.id.originalPriceEdit, R.string.original_price, decimal);
        referRetailPriceEdit = addEdit(context, root, R.id.retailPriceEdit, R.string.retail, decimal);
        importantCustomerPriceEdit = addEdit(context, root, R.id.importantPriceEdit, R.string.important_customer_price, decimal);
        generalCustomerPriceEdit = addEdit(context, root, R.id.generalPriceEdit, R.string.general_customer_price, decimal);
        weixinCustomerPriceEdit = addEdit(context, root, R.id.weixinPriceEdit, R.string.weixin_customer_price, decimal);

        LinearLayout buttons = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText(R.string.cancel);
        // Cancel only dismisses the dialog; the bean keeps what it held before.
        cancel.setOnClickListener(v -> dismiss());
        buttons.addView(cancel);
        Button confirm = new Button(context);
        confirm.setText(R.string.sure);
        confirm.setOnClickListener(v -> {
            // Each field's text is trimmed before it is stored, so " 12.5 " becomes "12.5"; the
            // barcode goes through its setter, while the prices go straight into the public string
            // fields.
            bean.setBarCode(barCodeEdit.getText().toString().trim());
            bean.originalPriceString = originalPriceEdit.getText().toString().trim();
            bean.referRetailPriceString = referRetailPriceEdit.getText().toString().trim();
            bean.importantCustomerPriceString = importantCustomerPriceEdit.getText().toString().trim();
            bean.generalCustomerPriceString = generalCustomerPriceEdit.getText().toString().trim();
            bean.weixinCustomerPriceString = weixinCustomerPriceEdit.getText().toString().trim();
            // The listener gets this dialog while it is still showing, so it can keep it open or
            // dismiss it.
            listener.onConfirm(this, bean);
        });
        buttons.addView(confirm);
        root.addView(buttons);
        setContentView(root);
    }

    /**
     * Adds a full-width field with the given id, hint and input type to the parent and returns it;
     * the barcode row's caller then replaces its layout params.
     */
    private static EditText addEdit(Context context, LinearLayout parent, int id, int hint, int inputType) {
        EditText edit = new EditText(context);
        edit.setId(id);
        edit.setHint(hint);
        edit.setInputType(inputType);
        parent.addView(edit, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        return edit;
    }

    /**
     * A scanned code goes into the barcode field.
     */
    public void applyBarcode(String barcode) {
        // Replaces any text already in the field; the bean changes only when confirm is pressed.
        barCodeEdit.setText(barcode);
    }
}
