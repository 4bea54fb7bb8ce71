/*
 * Builds a scrollable form of five labelled decimal fields, one per price of a PriceBean, in an
 * AlertDialog titled with the unit name. The OK handler is attached in the show listener, after
 * the button exists, so a tap does not close the dialog by itself. Instead it writes the parsed
 * values and their formatted texts back into the same bean and passes the dialog and bean to the
 * listener.
 */
package app.unit;

import android.app.Dialog;
import android.content.Context;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.welbelor.jdxs.bean.product.PriceBean;
import com.welbelor.jdxs.sc.R;

import app.common.util.DecimalUtils;
import app.listener.DialogConfirmListener;

/**
 * The prices of one unit row: original, reference retail, important, general and WeChat customer
 * price. OK hands the dialog and the row with the entered prices (and their texts, which the price
 * step shows and the save reads) to the listener, which closes it.
 */
public class PriceEditDialog {
    /**
     * A static-only helper; the private constructor prevents instances.
     */
    private PriceEditDialog() {
    }

    public static Dialog show(Context context, PriceBean price, DialogConfirmListener<PriceBean> listener) {
        LinearLayout rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        // 16 dp in pixels for the sides; the top gets half of it and the bottom none.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        rows.setPadding(padding, padding / 2, padding, 0);
        final EditText original = addRow(context, rows, R.string.price_original, price.getOriginalPrice());
        final EditText referRetail = addRow(context, rows, R.string.price_refer_retail, price.getReferRetailPrice());
        final EditText important = addRow(context, rows, R.string.price_important, price.getImportantCustomerPrice());
        final EditText general = addRow(context, rows, R.string.price_general, price.getGeneralCustomerPrice());
        final EditText weixin = addRow(context, rows, R.string.price_weixin, price.getWeixinCustomerPrice());
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(rows);
        // Cancel keeps the default dismiss and leaves the bean untouched, because nothing is
        // written before OK. The positive button's handler is replaced below.
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(price.unitName)
                .setView(scrollView)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.sure, null)
                .create();
        // getButton returns the button only once the dialog is shown, hence the show listener.
        // Setting its click listener directly stops the automatic dismiss, so the dialog stays
        // open until the listener closes it.
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            // The bean passed in is changed in place, so the caller's row sees the new prices
            // without any copy.
            price.setOriginalPrice(DecimalUtils.parseCostAmount(original.getText().toString()));
            price.setReferRetailPrice(DecimalUtils.parseCostAmount(referRetail.getText().toString()));
            price.setImportantCustomerPrice(DecimalUtils.parseCostAmount(important.getText().toString()));
            price.setGeneralCustomerPrice(DecimalUtils.parseCostAmount(general.getText().toString()));
            price.setWeixinCustomerPrice(DecimalUtils.parseCostAmount(weixin.getText().toString()));
            // Each text is formatted from the parsed value rather than copied from its field, so
            // it matches the stored number in DecimalUtils' format.
            price.originalPriceString = DecimalUtils.formatCostAmount(price.getOriginalPrice());
            price.referRetailPriceString = DecimalUtils.formatCostAmount(price.getReferRetailPrice());
            price.importantCustomerPriceString = DecimalUtils.formatCostAmount(price.getImportantCustomerPrice());
            price.generalCustomerPriceString = DecimalUtils.formatCostAmount(price.getGeneralCustomerPrice());
            price.weixinCustomerPriceString = DecimalUtils.formatCostAmount(price.getWeixinCustomerPrice());
            listener.onConfirm(dialog, price);
        }));
        dialog.show();
        return dialog;
    }

    private static EditText addRow(Context context, LinearLayout rows, int labelRes, double value) {
        TextView label = new TextView(context);
        label.setText(labelRes);
        rows.addView(label);
        EditText input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // Each field opens with the current value in the same DecimalUtils format that OK writes
        // into the bean's text fields.
        input.setText(DecimalUtils.formatCostAmount(value));
        rows.addView(input);
        return input;
    }
}
