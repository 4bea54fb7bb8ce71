package product.home;

import android.app.Dialog;
import android.content.Context;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.welbelor.jdxs.bean.product.online.OnlineBean;
import com.welbelor.jdxs.bean.product.online.OnlineSkuBean;
import com.welbelor.jdxs.sc.R;

import java.util.ArrayList;
import java.util.List;

import app.common.util.DecimalUtils;
import app.listener.DialogConfirmListener;

/**
 * Going online for a product with SKUs: one row per SKU (its name and stock) with its virtual
 * quantity to enter. OK writes the quantities into the bean and hands it to the listener, which
 * closes the dialog once the submit succeeds.
 */
class OnlineSkuDialog {
    private OnlineSkuDialog() {
    }

    static Dialog show(Context context, OnlineBean online, DialogConfirmListener<OnlineBean> listener) {
        LinearLayout rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        rows.setPadding(padding, padding / 2, padding, 0);
        final List<EditText> inputs = new ArrayList<>();
        for (OnlineSkuBean sku : online.skuList) {
            TextView label = new TextView(context);
            label.setText(sku.skuShow + "  " + DecimalUtils.formatQuantity(sku.qty));
            rows.addView(label);
            EditText input = new EditText(context);
            input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            input.setText(DecimalUtils.formatQuantity(sku.virtualQty));
            rows.addView(input);
            inputs.add(input);
        }
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(rows);
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.online_sku_title)
                .setView(scrollView)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.sure, null)
                .create();
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            // The dialog stays open until the listener closes it.
            for (int i = 0; i < inputs.size(); i++) {
                online.skuList.get(i).virtualQty = DecimalUtils.parseQuantity(inputs.get(i).getText().toString());
            }
            listener.onConfirm(dialog, online);
        }));
        dialog.show();
        return dialog;
    }
}
