/*
 * Lists the cloud print setting of each printable bill type and lets the user set a server for a
 * type. onResume reads all settings in the background and rebuilds the rows on the main thread. A
 * row opens a dialog for ip and port; its confirm stores a new entity for that type and then
 * fetches that server's templates, and a chosen template is stored in turn. Each save reloads the
 * list once the write has returned.
 */
package app.print;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welbelor.jdxs.database.entity.PrintCloudEntity;
import com.welbelor.jdxs.database.repository.PrintCloudData;
import com.welbelor.jdxs.sc.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.api.PrintCloudApi;
import app.common.util.ResUtils;
import app.databinding.PrintCloudSettingFragmentBinding;
import app.http.ApiCallback;
import base.BaseFragment;
import bill.helper.BillTypeUtils;
import dialog.ListDialog;
import executor.BackgroundExecutor;

/**
 * 云打印设置: per bill type, the LAN print server (ip and port) and its template. A row opens the
 * server dialog; the server is saved, then its templates for that bill type are offered.
 * Stored in the local database, where the cloud print preview reads it.
 */
public class PrintCloudSettingFragment extends BaseFragment implements View.OnClickListener {
    /** Bill types that can be cloud printed. */
    private static final int[] BILL_TYPES = {10, 14, 11, 20, 21, 44};

    /**
     * Holds the inflated layout. Rows are added to its rootLayout, not to printCloudList.
     */
    private PrintCloudSettingFragmentBinding binding;

    public static PrintCloudSettingFragment newInstance() {
        return new PrintCloudSettingFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PrintCloudSettingFragmentBinding.inflate(inflater, container, false);
        binding.setClickListener(this);
        binding.toolbar.setTitle(ResUtils.getString(R.string.print_cloud_setting));
        // The list view and the empty view stay hidden because showSettings builds the rows by
        // hand.
        binding.printCloudList.setVisibility(View.GONE);
        binding.emptyView.setVisibility(View.GONE);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadSettings();
    }

    @Override
    public void onClick(View v) {
        // Only the back icon is handled; any other view routed here does nothing.
        if (v.getId() == R.id.backIV) {
            goBack();
        }
    }

    private void loadSettings() {
        BackgroundExecutor.runInBackground(() -> {
            // The LinkedHashMap keeps BILL_TYPES order, so rows appear as 10, 14, 11, 20, 21, 44.
            // A type without a stored setting maps to null and shows as unset.
            Map<Integer, PrintCloudEntity> settings = new LinkedHashMap<>();
            for (int billType : BILL_TYPES) {
                settings.put(billType, PrintCloudData.getInstance().getPrintCloud(billType));
            }
            BackgroundExecutor.runOnMain(() -> showSettings(settings));
        });
    }

    private void showSettings(Map<Integer, PrintCloudEntity> settings) {
        // Results can arrive after the view or context is gone, and then nothing is drawn.
        if (binding == null || getContext() == null) return;
        Context context = getContext();
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        // Every load replaces all rows, so repeated reloads never stack duplicate rows.
        binding.rootLayout.removeAllViews();
        for (Map.Entry<Integer, PrintCloudEntity> entry : settings.entrySet()) {
            int billType = entry.getKey();
            PrintCloudEntity setting = entry.getValue();
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.VERTICAL);
            row.setPadding(padding, padding, padding, padding);
            TextView name = new TextView(context);
            name.setText(BillTypeUtils.getName(billType));
            row.addView(name);
            TextView detail = new TextView(context);
            if (setting == null) {
                detail.setText(R.string.bills_printer_unset);
            } else {
                // Shows ip:port, two spaces, the template label and the file name; a null file
                // name leaves the line ending in the colon.
                detail.setText(setting.getPrinterIp() + ":" + setting.getPrinterPort() + "  "
                        + ResUtils.getString(R.string.bills_template) + "："
                        + (setting.getFileName() == null ? "" : setting.getFileName()));
            }
            row.addView(detail);
            // The row passes the setting it was drawn with, so the dialog starts from the stored
            // ip and port.
            row.setOnClickListener(v -> showServerDialog(billType, setting));
            binding.rootLayout.addView(row);
        }
    }

    private void showServerDialog(int billType, PrintCloudEntity old) {
        Context context = getContext();
        if (context == null) return;
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        Dialog dialog = new Dialog(context, R.style.BaseDialog);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(context);
        title.setText(BillTypeUtils.getName(billType));
        root.addView(title);
        EditText ipView = new EditText(context);
        ipView.setId(R.id.printerIpET);
        ipView.setHint(R.string.print_cloud_ip);
        root.addView(ipView);
        EditText portView = new EditText(context);
        portView.setId(R.id.printerPortET);
        portView.setHint(R.string.print_cloud_port);
        portView.setInputType(InputType.TYPE_CLASS_NUMBER);
        root.addView(portView);
        if (old != null) {
            ipView.setText(old.getPrinterIp());
            // The port is kept as text, so it fills the field directly.
            portView.setText(old.getPrinterPort());
        }
        Button save = new Button(context);
        save.setText(R.string.sure);
        save.setOnClickListener(v -> {
            String ip = ipView.getText().toString().trim();
            String port = portView.getText().toString().trim();
            // Both fields must be non-empty after trimming; otherwise the dialog stays open and an
            // error is shown.
            if (TextUtils.isEmpty(ip) || TextUtils.isEmpty(port)) {
                showError(ResUtils.getString(R.string.print_cloud_server_empty));
                return;
            }
            dialog.dismiss();
            // The new entity holds only the bill type, ip and port; no file name is set on it.
            PrintCloudEntity entity = new PrintCloudEntity();
            entity.setBillType(billType);
            entity.setPrinterIp(ip);
            entity.setPrinterPort(port);
            save(entity);
            // The template request starts right after the save is queued, not after it finishes,
            // and both use the same entity.
            pickTemplate(context, entity);
        });
        root.addView(save);
        dialog.setContentView(root);
        dialog.show();
    }

    private void pickTemplate(Context context, PrintCloudEntity server) {
        // The server's own bill type selects which templates are fetched.
        PrintCloudApi.create().getCloudTemplates(server, server.getBillType(), new ApiCallback<List<PrintCloudEntity>>() {
            @Override
            public void onSuccess(List<PrintCloudEntity> data) {
                Map<String, PrintCloudEntity> templates = new LinkedHashMap<>();
                for (PrintCloudEntity template : data) {
                    // Keyed by file name, so a later template with the same name replaces the
                    // earlier entry.
                    templates.put(template.getFileName(), template);
                }
                // The chosen template entity is saved through the same path as the server, which
                // reloads the list afterwards.
                ListDialog.show(context, templates, template -> save(template));
            }

            @Override
            public void onFailure(String message) {
                showError(message);
            }
        });
    }

    private void save(PrintCloudEntity entity) {
        // Writes off the main thread, then calls loadSettings on the main thread, which starts a
        // fresh background read of every type.
        BackgroundExecutor.runInBackground(() -> {
            PrintCloudData.getInstance().savePrintCloud(entity);
            BackgroundExecutor.runOnMain(this::loadSettings);
        });
    }
}
