/*
 * Settles a return bill by showing its client, its total and a settle amount that is prefilled
 * with the full total and can be edited. onCreate restores the bill from its arguments, and
 * onCreateView builds the form from it. save writes the parsed amount into the bill's clearing
 * amount and saves the bill through BillRepository. On success it hands back the bill delivered by
 * the save callback and closes. On failure the page stays open with an error dialog.
 */
package backsettlement;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welbelor.jdxs.bean.bill.BillBean;
import com.welbelor.jdxs.sc.R;

import java.io.Serializable;

import app.api.BillRepository;
import app.common.util.DecimalUtils;
import app.common.util.ResUtils;
import app.http.ApiCallback;
import base.BaseFragment;
import bill.helper.BillTypeUtils;

/**
 * Settles a return bill: the amount refunded now (all of it by default), then the bill is saved
 * and the saved bill returned to the opener.
 */
public class BackSettlementPage extends BaseFragment {
    private BillBean bill;
    /**
     * Created in onCreateView and read only by save, which the Save button calls, so the field
     * exists whenever it is read.
     */
    private EditText amountView;

    static BackSettlementPage newInstance(BillBean bill) {
        BackSettlementPage page = new BackSettlementPage();
        Bundle args = new Bundle();
        args.putSerializable("BILL_TAG", bill);
        page.setArguments(args);
        return page;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        Serializable serializable = args == null ? null : args.getSerializable("BILL_TAG");
        // A missing argument, or one that is not a BillBean, falls back to an empty bill, so the
        // view can still be built.
        bill = serializable instanceof BillBean ? (BillBean) serializable : new BillBean();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(context);
        title.setTextSize(18);
        title.setText(BillTypeUtils.getName(bill.getBillType()) + " " + ResUtils.getString(R.string.bills_settle));
        root.addView(title);

        TextView client = new TextView(context);
        client.setPadding(0, padding, 0, 0);
        client.setText(ResUtils.getFormattedString(R.string.bills_client,
                bill.getCustomerName() == null ? "" : bill.getCustomerName()));
        root.addView(client);

        TextView amount = new TextView(context);
        amount.setPadding(0, padding, 0, padding);
        amount.setText(ResUtils.getFormattedString(R.string.bills_amount, DecimalUtils.formatAmount(bill.getAmount())));
        root.addView(amount);

        amountView = new EditText(context);
        amountView.setHint(R.string.bills_settle_amount);
        // A numeric keyboard with a decimal point. Without the signed flag it offers no minus key.
        amountView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // Prefilled with the full amount, so saving without an edit settles the whole bill.
        amountView.setText(DecimalUtils.formatAmount(bill.getAmount()));
        root.addView(amountView);

        Button save = new Button(context);
        save.setText(R.string.bills_save);
        save.setOnClickListener(v -> save(context));
        root.addView(save);
        return root;
    }

    private void save(Context context) {
        // The text is parsed when Save is tapped, so the last edit is the amount used.
        bill.setClearingAmount(DecimalUtils.parseAmount(amountView.getText().toString()));
        BillRepository.getInstance().saveBill(context, bill, new ApiCallback<BillBean>() {
            @Override
            public void onSuccess(BillBean data) {
                showMessage(R.string.bills_save_success);
                // Hands back the bill from the save callback rather than the local copy, so the
                // opener receives the saved version.
                returnResult(data);
                goBack();
            }

            @Override
            public void onFailure(String message) {
                showError(message);
            }
        });
    }
}
