/*
 * Builds the printer setting form in code. It reads the stored PrintBluetoothBean on a background
 * thread and fills the fields on the main thread, then writes the edited bean back the same way
 * before leaving. The one setting field is shared by loading, the paper-size picker and save: the
 * picker changes paperSize directly, and save copies the trimmed name and address into it.
 */
package app.print;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welbelor.jdxs.bean.print.PrintBluetoothBean;
import com.welbelor.jdxs.database.repository.PrintBluetoothData;
import com.welbelor.jdxs.sc.R;

import java.util.List;

import app.common.util.ResUtils;
import base.BaseFragment;
import dialog.ListDialog;
import executor.BackgroundExecutor;

/**
 * The Bluetooth receipt printer setting: printer name and address, and the paper width (58mm is
 * paper size 1, 80mm is 2). Saved in the local database, where the receipt preview reads it.
 */
public class BluetoothSettingFragment extends BaseFragment {
    /**
     * Starts as a new bean so that the picker and save have something to work on before the stored
     * setting arrives. It is replaced only when a stored bean exists.
     */
    private PrintBluetoothBean setting = new PrintBluetoothBean();
    private EditText nameView;
    private EditText addressView;
    private TextView paperView;

    public static BluetoothSettingFragment newInstance() {
        return new BluetoothSettingFragment();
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
        title.setText(R.string.bills_print_setting);
        root.addView(title);

        nameView = new EditText(context);
        nameView.setHint(R.string.bills_printer_name);
        root.addView(nameView);

        addressView = new EditText(context);
        addressView.setHint(R.string.bills_printer_address);
        root.addView(addressView);

        paperView = new TextView(context);
        paperView.setPadding(0, padding, 0, padding);
        paperView.setOnClickListener(v -> {
            List<String> sizes = ResUtils.getStringArrayList(R.array.bills_paper_size);
            ListDialog.show(context, sizes, size -> {
                // The chosen label comes from the same list, so indexOf finds it. Position 0
                // becomes paper size 1 and position 1 becomes size 2; duplicate labels would map
                // to the first one.
                setting.paperSize = sizes.indexOf(size) + 1;
                showSetting();
            });
        });
        root.addView(paperView);

        Button save = new Button(context);
        save.setText(R.string.bills_save);
        save.setOnClickListener(v -> save());
        root.addView(save);

        // The database read runs off the main thread, and the views are touched only inside the
        // runOnMain block.
        BackgroundExecutor.runInBackground(() -> {
            PrintBluetoothBean stored = PrintBluetoothData.getInstance().getPrintBluetoothSetting();
            BackgroundExecutor.runOnMain(() -> {
                if (stored != null) {
                    setting = stored;
                }
                // A stored or new bean whose size is 0 or below is shown, and later saved, as size
                // 1.
                if (setting.paperSize < 1) {
                    setting.paperSize = 1;
                }
                nameView.setText(setting.name);
                addressView.setText(setting.address);
                showSetting();
            });
        });
        return root;
    }

    private void showSetting() {
        List<String> sizes = ResUtils.getStringArrayList(R.array.bills_paper_size);
        // Clamps paperSize - 1 into the label range. For example, with two labels, size 3 shows
        // index 1 and size 0 shows index 0.
        int index = Math.max(0, Math.min(sizes.size() - 1, setting.paperSize - 1));
        paperView.setText(ResUtils.getFormattedString(R.string.bills_paper_size, sizes.get(index)));
    }

    private void save() {
        setting.name = nameView.getText().toString().trim();
        setting.address = addressView.getText().toString().trim();
        // The background task saves whichever bean setting refers to at the moment of the tap.
        PrintBluetoothBean saved = setting;
        BackgroundExecutor.runInBackground(() -> {
            PrintBluetoothData.getInstance().savePrintBluetoothSetting(saved);
            BackgroundExecutor.runOnMain(() -> {
                // The success message and goBack run only after the database write has returned.
                showMessage(R.string.bills_save_success);
                goBack();
            });
        });
    }
}
