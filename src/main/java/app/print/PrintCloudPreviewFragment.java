/*
 * Shows one bill's cloud printer and template, and prints the bill. The bill comes from the
 * fragment arguments in onCreate. Each onResume reads the stored PrintCloudEntity for the bill's
 * type in the background, shows it and keeps it in printer. Picking a template fetches the
 * printer's templates for that type, stores the chosen one and makes it the current printer.
 * Printing needs a printer, first asks for a template when the file name is empty, and then hands
 * bill and printer to PrintCloudHelper.
 */
package app.print;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welbelor.jdxs.bean.bill.BillBean;
import com.welbelor.jdxs.database.entity.PrintCloudEntity;
import com.welbelor.jdxs.database.repository.PrintCloudData;
import com.welbelor.jdxs.sc.R;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.api.PrintCloudApi;
import app.common.util.ResUtils;
import app.http.ApiCallback;
import base.BaseFragment;
import bill.helper.BillTypeUtils;
import bill.helper.PrintCloudHelper;
import dialog.ListDialog;
import dialog.MessageDialog;
import executor.BackgroundExecutor;

/**
 * Cloud printing of one bill: the printer set for the bill's type, its print template (picked
 * from the printer's list and remembered), and printing.
 */
public class PrintCloudPreviewFragment extends BaseFragment {
    private BillBean bill;
    private PrintCloudEntity printer;
    private TextView printerView;
    private TextView templateView;

    public static PrintCloudPreviewFragment newInstance(BillBean bill) {
        PrintCloudPreviewFragment fragment = new PrintCloudPreviewFragment();
        Bundle args = new Bundle();
        // The bill travels as a Serializable under PRINT_BILL_TAG, which onCreate reads back.
        args.putSerializable("PRINT_BILL_TAG", bill);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Missing arguments, or a value of another type, leave bill null. The title is then empty
        // and onResume only shows a message.
        Serializable serializable = args == null ? null : args.getSerializable("PRINT_BILL_TAG");
        if (serializable instanceof BillBean) {
            bill = (BillBean) serializable;
        }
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
        title.setText(bill == null ? "" : BillTypeUtils.getName(bill.getBillType()) + " " + bill.getBillNo());
        root.addView(title);

        printerView = new TextView(context);
        printerView.setPadding(0, padding, 0, padding);
        root.addView(printerView);

        templateView = new TextView(context);
        templateView.setPadding(0, 0, 0, padding);
        templateView.setOnClickListener(v -> pickTemplate(context));
        root.addView(templateView);

        Button print = new Button(context);
        print.setText(R.string.bills_print);
        print.setOnClickListener(v -> print(context));
        root.addView(print);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without a bill there is no type to look up, so printer stays null and every action
        // reports the printer as unset.
        if (bill == null) {
            MessageDialog.show(getContext(), R.string.print_bluetooth_data_null);
            return;
        }
        int billType = bill.getBillType();
        // The setting lives in the local database, read off the main thread.
        BackgroundExecutor.runInBackground(() -> {
            PrintCloudEntity setting = PrintCloudData.getInstance().getPrintCloud(billType);
            BackgroundExecutor.runOnMain(() -> showPrinter(setting));
        });
    }

    private void showPrinter(PrintCloudEntity setting) {
        printer = setting;
        // Guards against the views not existing yet. The entity is stored in printer either way.
        if (printerView == null) {
            return;
        }
        if (setting == null) {
            printerView.setText(R.string.bills_printer_unset);
            templateView.setText("");
            return;
        }
        printerView.setText(setting.getPrinterIp() + ":" + setting.getPrinterPort());
        // A setting saved without a template has a null file name, which is shown as empty.
        String fileName = setting.getFileName() == null ? "" : setting.getFileName();
        templateView.setText(ResUtils.getString(R.string.bills_template) + "：" + fileName);
    }

    private void pickTemplate(Context context) {
        if (printer == null) {
            MessageDialog.show(context, R.string.bills_printer_unset);
            return;
        }
        // printer is set only after onResume found a bill, so bill is non-null once this check has
        // passed.
        PrintCloudApi.create().getCloudTemplates(printer, bill.getBillType(), new ApiCallback<List<PrintCloudEntity>>() {
            @Override
            public void onSuccess(List<PrintCloudEntity> data) {
                Map<String, PrintCloudEntity> templates = new LinkedHashMap<>();
                // Templates are keyed by file name. Two templates with the same name collapse into
                // the last one, listed at the first one's position.
                for (PrintCloudEntity template : data) {
                    templates.put(template.getFileName(), template);
                }
                ListDialog.show(context, templates, template -> {
                    // The chosen template entity is written as the setting in the background,
                    // while the screen shows it and treats it as the current printer at once.
                    BackgroundExecutor.runInBackground(() -> PrintCloudData.getInstance().savePrintCloud(template));
                    showPrinter(template);
                });
            }

            @Override
            public void onFailure(String message) {
                showError(message);
            }
        });
    }

    private void print(Context context) {
        if (printer == null) {
            MessageDialog.show(context, R.string.bills_printer_unset);
            return;
        }
        // When the file name is missing or empty, the template list opens instead. Printing starts
        // only on a later tap, once a template has been chosen.
        if (printer.getFileName() == null || printer.getFileName().isEmpty()) {
            pickTemplate(context);
            return;
        }
        // Messages reported by the helper are shown in a message dialog.
        PrintCloudHelper.printBill(context, bill, printer, message -> MessageDialog.show(context, message));
    }
}
