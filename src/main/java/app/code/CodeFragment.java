/*
 * Looks up a bill by a scanned or typed code and lets the user confirm it on the server. The
 * layout is built in code: a code field, scan and search buttons, a text view for the bill, and a
 * confirm button hidden until a bill is shown. A code from the search button or from the scanner
 * result goes through loadBill. A successful lookup stores the bill and its code; a failed one
 * clears the shown bill. confirmBill sends the stored code, not whatever the field now holds, and
 * on success clears the bill and the field.
 */
package app.code;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welbelor.jdxs.bean.bill.BillBean;
import com.welbelor.jdxs.module.scan.CaptureActivity;
import com.welbelor.jdxs.sc.R;

import app.api.BillRepository;
import app.common.util.DecimalUtils;
import app.http.ApiCallback;
import base.BaseFragment;
import bill.helper.BillTypeUtils;
import dialog.MessageDialog;

/**
 * 扫码核销: a bill's code (its id, as its QR code carries it) is scanned or typed, the bill is
 * looked up and shown, and 核销 confirms it on the server.
 */
public class CodeFragment extends BaseFragment {
    private final BillRepository repository = BillRepository.getInstance();
    private EditText codeView;
    private TextView billView;
    private Button confirmButton;
    /**
     * The bill now shown, or null; confirmBill does nothing while it is null.
     */
    private BillBean bill;
    /** The code the shown bill was loaded by, i.e. its id. */
    private String billId;

    public static CodeFragment newInstance() {
        return new CodeFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        // 12 dp in pixels, truncated: at density 2.0 this is 24, at 1.5 it is 18.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(context);
        title.setTextSize(18);
        title.setText(R.string.scan_cancel);
        root.addView(title);

        codeView = new EditText(context);
        // A fixed id on the field lets the framework save and restore its text with the view
        // state.
        codeView.setId(R.id.codeET);
        codeView.setHint(R.string.code_hint);
        root.addView(codeView);

        LinearLayout buttons = new LinearLayout(context);
        Button scan = new Button(context);
        scan.setText(R.string.scan);
        scan.setOnClickListener(v -> CaptureActivity.start(this));
        buttons.addView(scan);
        Button search = new Button(context);
        search.setText(R.string.code_search);
        search.setOnClickListener(v -> loadBill(codeView.getText().toString().trim()));
        buttons.addView(search);
        root.addView(buttons);

        billView = new TextView(context);
        billView.setPadding(0, padding, 0, padding);
        root.addView(billView);

        confirmButton = new Button(context);
        confirmButton.setText(R.string.code_confirm);
        // Hidden until showBill has a bill, so confirming needs a successful lookup first.
        confirmButton.setVisibility(View.GONE);
        confirmButton.setOnClickListener(v -> confirmBill());
        root.addView(confirmButton);
        return root;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request code with a result intent is handled; other results go only to super.
        if (requestCode == 116 && data != null) {
            String code = data.getStringExtra("RESULT_BARCODE");
            if (!TextUtils.isEmpty(code)) {
                codeView.setText(code.trim());
                loadBill(code.trim());
            }
        }
    }

    private void loadBill(String code) {
        // An empty code shows the hint instead of sending a request. This includes a scan result
        // of only spaces, which trims to "".
        if (TextUtils.isEmpty(code)) {
            MessageDialog.show(getContext(), R.string.code_hint);
            return;
        }
        repository.loadBill(getContext(), code, new ApiCallback<BillBean>() {
            @Override
            public void onSuccess(BillBean data) {
                // billId is set only on success, so confirm uses the code of the shown bill even
                // if the field is edited afterwards.
                billId = code;
                showBill(data);
            }

            @Override
            public void onFailure(String message) {
                // Clearing the old bill hides the confirm button, so a failed lookup cannot leave
                // an earlier bill confirmable.
                showBill(null);
                showError(message);
            }
        });
    }

    private void showBill(BillBean data) {
        bill = data;
        // Before the view is built, only the bill field is updated.
        if (billView == null) return;
        if (data == null) {
            billView.setText("");
            confirmButton.setVisibility(View.GONE);
            return;
        }
        // A missing customer name prints as an empty line rather than "null".
        String customer = data.getCustomerName() == null ? "" : data.getCustomerName();
        // Four lines: the type name and bill number, the date, the customer, then the currency
        // symbol with the formatted amount.
        billView.setText(BillTypeUtils.getName(data.getBillType()) + " " + data.getBillNo() + "\n"
                + data.getBillDate() + "\n" + customer + "\n"
                + getString(R.string.price_symbol) + DecimalUtils.formatDisplayAmount(data.getAmount()));
        confirmButton.setVisibility(View.VISIBLE);
    }

    private void confirmBill() {
        if (bill == null) return;
        repository.confirmBill(getContext(), billId, new ApiCallback<String>() {
            @Override
            public void onSuccess(String message) {
                MessageDialog.show(getContext(), message);
                // Clearing after success hides the confirm button, so the same bill cannot be sent
                // again from this screen without another lookup.
                showBill(null);
                codeView.setText("");
            }

            @Override
            public void onFailure(String message) {
                showError(message);
            }
        });
    }
}
