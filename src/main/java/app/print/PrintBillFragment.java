/*
 * Renders a bill as printer text and shows the result as an on-screen preview, using the saved
 * Bluetooth print settings. newInstance stores the bill in the arguments, onCreate reads it back,
 * and each onResume runs printBill on the background executor. printBill picks a large or small
 * paper printer and runs the print into a PrintBuffer. It then posts the text, and optionally a
 * logo, to the main thread for display, and any print error is shown in a message dialog.
 */
package app.print;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welbelor.jdxs.bean.bill.BillBean;
import com.welbelor.jdxs.bean.print.PrintBluetoothBean;
import com.welbelor.jdxs.database.repository.PrintBluetoothData;
import com.welbelor.jdxs.module.print.bluetooth.setting.BluetoothSettingActivity;
import com.welbelor.jdxs.sc.R;

import base.BaseFragment;
import log.StatLogger;
import printdata.PrintBuffer;

import printer.BillPrinter;
import printer.LargePaperPrinter;
import printer.SmallPaperPrinter;

import printstyle.PrintStyle;
import printstyle.PrintStyleFactory;

import java.io.Serializable;

import dialog.MessageDialog;
import executor.BackgroundExecutor;
import app.common.util.DialogUtils;
import app.common.util.ImageUtils;

import app.databinding.PrintBluetoothPreviewFragmentBinding;

public class PrintBillFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Stays null when the arguments hold no BillBean; onResume then reports the bad data instead
     * of printing.
     */
    private BillBean bill;

    private PrintBluetoothPreviewFragmentBinding binding;

    public PrintBillFragment() {
    }

    private void printBill() {
        Context context = getContext();
        // Returns early when the fragment is detached, because every dialog below needs a context.
        if (null == context) {
            return;
        }
        DialogUtils.showLoading(context);
        PrintBluetoothBean setting = PrintBluetoothData.getInstance()
                .getPrintBluetoothSetting();
        if (null == setting) {
            DialogUtils.hideLoading();
            MessageDialog.show(context, R.string.print_bluetooth_setting_failed);
            return;
        }
        BillPrinter print;
        PrintStyle style;
        // A paper size above 1 selects the large paper printer. A size of 0 or 1 selects the small
        // one, which is the only path that can show a logo.
        if (setting.paperSize > 1) {
            print = LargePaperPrinter.getInstance();
            style = PrintStyleFactory.create();
        } else {
            print = SmallPaperPrinter.getInstance();
            style = PrintStyleFactory.create();
            if (!TextUtils.isEmpty(setting.imageUrl)) {
                Bitmap original = BitmapFactory.decodeFile(setting.imageUrl);
                if (null != original) {
                    // The decoded logo is binarized at its full width and height with the value
                    // 90. The decoded original is then recycled, and the result is posted to the
                    // main thread, where the views can be changed.
                    Bitmap binary = ImageUtils.binarizeThumbnail(original, original.getWidth(),
                            original.getHeight(), 90);
                    if (!original.isRecycled()) {
                        original.recycle();
                    }
                    BackgroundExecutor.runOnMain(() -> showLogo(binary));
                }
                // The image path is cleared on the setting object before prepare receives it,
                // whether or not the file could be decoded.
                setting.imageUrl = null;
            }
        }
        // Line breaks are written as HTML tags because the preview renders the buffer text with
        // Html.fromHtml.
        style.lineBreak = "<br/>";
        PrintBuffer bytes = PrintBuffer.create();
        print.prepare(bytes, setting, "", bill, style);
        try {
            print.print();
            // The buffer and paper size are captured, so the preview built on the main thread
            // matches what was just printed.
            BackgroundExecutor.runOnMain(() -> showPrintContent(bytes, setting.paperSize));
            DialogUtils.hideLoading();
        } catch (Exception e) {
            e.printStackTrace();
            DialogUtils.hideLoading();
            BackgroundExecutor.runOnMain(() -> showError(context, e));
        }
    }

    private void showLogo(Bitmap bitmap) {
        binding.logoIV.setImageBitmap(bitmap);
    }

    private void showPrintContent(PrintBuffer bytes, int size) {
        // Html.fromHtml collapses runs of ordinary spaces, so each space becomes an en space
        // entity to keep padded columns aligned. Hyphens become the minus sign entity.
        String data = bytes.getText().replace(" ", "&#8194;")
                .replace("-", "&#8722;");
        StatLogger.log(data);
        Spanned content;
        // The fromHtml overload that takes flags exists from Android N; older releases use the
        // deprecated one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            content = Html.fromHtml(data, Html.FROM_HTML_MODE_LEGACY);
        } else {
            //noinspection deprecation
            content = Html.fromHtml(data);
        }
        binding.contentTV.setText(content);
        // Large paper text is shown at 6sp and small paper text at 14sp, so the wider large-paper
        // lines use the smaller size.
        if (size > 1) {
            binding.contentTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 6);
        } else {
            binding.contentTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }
        // Layout and redraw are requested on the text view and on both containers, so the scroll
        // area resizes to fit the new content.
        binding.contentTV.setVisibility(View.VISIBLE);
        binding.contentTV.requestLayout();
        binding.contentLayout.requestLayout();
        binding.contentTV.invalidate();
        binding.contentLayout.invalidate();
        binding.executePendingBindings();
        binding.scrollLayout.requestLayout();
        binding.scrollLayout.invalidate();
    }

    private static void showError(Context context, Exception e) {
        MessageDialog.show(context, e.getMessage());
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param bill 打印小票Bean
     * @return A new instance of fragment PrintBillFragment.
     */
    public static PrintBillFragment newInstance(BillBean bill) {
        PrintBillFragment fragment = new PrintBillFragment();
        Bundle args = new Bundle();
        // onCreate reads the bill back under this same key.
        args.putSerializable("PRINT_BILL_TAG", bill);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onClick(View view) {
        Context context = getContext();
        if (null == context) {
            return;
        }
        switch (view.getId()) {
            case R.id.backIV:
                goBack();
                break;
            case R.id.rightTV:
                BluetoothSettingActivity.start(context);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (null != bundle) {
            Serializable serializable = bundle.getSerializable("PRINT_BILL_TAG");
            // The instanceof check leaves bill null when the entry is missing or holds another
            // type.
            if (serializable instanceof BillBean) {
                bill = (BillBean) serializable;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PrintBluetoothPreviewFragmentBinding.inflate(inflater, container, false);
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null == bill) {
            //单据数据不符合要求
            MessageDialog.show(getContext(), R.string.print_bluetooth_data_null);
            return;
        }
        // This runs on every resume, so coming back from BluetoothSettingActivity prints and
        // previews again with freshly read settings.
        BackgroundExecutor.runInBackground(this::printBill);
    }
}
