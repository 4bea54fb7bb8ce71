/*
 * Shows a product poster in a dialog and turns the dialog's root view into a bitmap that can be
 * saved or shared. The static show methods build the dialog and call createDialogWithPrice. That
 * method fills the bindings, loads the barcode and poster images and wires three click rows.
 * Saving checks storage permission, draws the root view on a background thread, writes a JPEG
 * under DCIM, then shows a toast and dismisses on the main thread. The two share rows draw the
 * same capture on the click thread and hand it to the share helper.
 */
package app.poster;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.BaseDialog;
import com.welbelor.jdxs.bean.product.ProductBean;
import com.welbelor.jdxs.module.TSApplication;
import com.welbelor.jdxs.sc.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.databinding.DialogShareBindingImpl;

import app.common.util.ImageUtils;
import app.common.util.PermissionUtils;
import app.common.util.ResUtils;
import app.common.util.ToastUtils;

import app.productfilter.ProductFilterUtils;

import bill.helper.WeChatShareHelper;

import executor.BackgroundExecutor;
/**
 * The constructor is private, so instances come only from show and showWithPrice, and each call
 * builds a new dialog.
 */
public class PosterShareDialog extends BaseDialog<DialogShareBindingImpl> {

    private Activity activity;

    private PosterShareDialog(Activity activity, int layoutId) {
        super(activity, layoutId, true);
        this.activity = activity;
    }

    /**
     * Returns null for a null or empty string, and BitmapFactory also returns null when the bytes
     * are not an image, so the caller's image view is then cleared; Base64.decode throws
     * IllegalArgumentException on malformed input.
     */
    private Bitmap decodeImage(String base64Data) {
        Bitmap bitmap = null;
        if (!TextUtils.isEmpty(base64Data)) {
            byte[] decode = Base64.decode(base64Data, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
        }
        return bitmap;
    }

    /**
     * Reached through runOnMain, since the toast and dismiss act on the UI.
     */
    private void showSaveSuccess() {
        ToastUtils.showToastIfNotEmpty(ResUtils.getString(R.string.save_success));
        dialog.dismiss();
    }

    private void captureAndSave(ProductBean productBean) {
        // The capture is sized to clRoot, so the view must already be laid out:
        // Bitmap.createBitmap throws IllegalArgumentException when the width or height is zero.
        final ViewGroup clRoot = binding.clRoot;
        // 1.创建bitmap，再使用Canvas、bitmap、view三者，共同将view对应的视图内容输出到bitmap
        Bitmap bitmap = Bitmap.createBitmap(clRoot.getWidth(), clRoot.getHeight(), Bitmap.Config.RGB_565);
        // A new RGB_565 bitmap has no alpha and starts black, so the background drawable or a
        // white fill is drawn first; otherwise transparent parts of the view would save as black.
        Canvas canvas = new Canvas(bitmap);
        Drawable bgDrawable = clRoot.getBackground();
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        // 2.贴上view本身的内容
        clRoot.draw(canvas);
        // 3.保存
        try {
            // The product id becomes the file name, so saving the same product again overwrites
            // its earlier JPEG.
            saveBitmapToGallery(bitmap, productBean.getId());
        } catch (RuntimeException e) {
            e.printStackTrace();
            return;
        }
        // saveBitmapToGallery throws when the file cannot be written, so this line runs only
        // after a successful save.
        BackgroundExecutor.runOnMain(() -> PosterShareDialog.this.showSaveSuccess());
    }

    private void saveWithPermission(ProductBean productBean, View v) {
        // Without the permission nothing is drawn or saved, and the dialog stays open.
        if (PermissionUtils.checkStoragePermission(activity)) {
            BackgroundExecutor.runInBackground(() -> PosterShareDialog.this.captureAndSave(productBean));
        }
    }

    /**
     * Draws the same capture as captureAndSave, but on the calling thread, and hands it to
     * WeChatShareHelper.shareImageToSession.
     */
    private void sharePosterDirect(View v) {
        final ViewGroup clRoot = binding.clRoot;
        // Same steps as captureAndSave, including the white fill when clRoot has no background.
        Bitmap bitmap = Bitmap.createBitmap(clRoot.getWidth(), clRoot.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        Drawable bgDrawable = clRoot.getBackground();
        if (bgDrawable != null)
            bgDrawable.draw(canvas);
        else
            canvas.drawColor(Color.WHITE);
        clRoot.draw(canvas);
        WeChatShareHelper.shareImageToSession(bitmap);
        BackgroundExecutor.runOnMain(dialog::dismiss);
    }

    /**
     * Draws the same capture, hands it to WeChatShareHelper.shareImageToTimeline, then dismisses the dialog.
     */
    private void sharePosterOther(View v) {
        final ViewGroup clRoot = binding.clRoot;
        Bitmap bitmap = Bitmap.createBitmap(clRoot.getWidth(), clRoot.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        Drawable bgDrawable = clRoot.getBackground();
        if (bgDrawable != null)
            bgDrawable.draw(canvas);
        else
            canvas.drawColor(Color.WHITE);
        clRoot.draw(canvas);
        WeChatShareHelper.shareImageToTimeline(bitmap);
        BackgroundExecutor.runOnMain(dialog::dismiss);
    }

    private void saveBitmapToGallery(Bitmap bitmap, String name) {
        // Writes into the DCIM folder at the external storage root; if mkdir cannot create it,
        // opening the stream below fails and the IOException is rethrown.
        File galleryDir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM);
        if (!galleryDir.exists())
            galleryDir.mkdir();

        // For the id "1024" the file is DCIM/1024.jpg.
        String fileName = name + ".jpg";
        File photoFile = new File(galleryDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(photoFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            // Wrapping the error in a RuntimeException lets captureAndSave catch it and skip the
            // success toast.
            throw new RuntimeException(e);
        }

        try {
            // The media scanner broadcast makes the new file appear in gallery apps; if sending it
            // fails, the error is only logged and the save still counts as done.
            Uri uri = Uri.fromFile(photoFile);
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
            TSApplication.getInstance().sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void show(Activity activity, ProductBean productBean) {
        // The price text comes from ProductFilterUtils.priceText, through createDialog.
        new PosterShareDialog(activity, R.layout.dialog_share).createDialog(productBean);
    }

    public static void showWithPrice(Activity activity, ProductBean productBean, String price) {
        new PosterShareDialog(activity, R.layout.dialog_share).createDialogWithPrice(productBean, price);
    }

    public Dialog createDialog(ProductBean productBean) {
        return createDialogWithPrice(productBean, ProductFilterUtils.priceText(productBean));
    }

    public Dialog createDialogWithPrice(ProductBean productBean, String price) {
        binding.setLevel(R.string.cancel);
        binding.setValue(productBean.getName());
        binding.setHint(productBean.getStandard());
        binding.setLabel(productBean.getModel());
        // Both price lines are set only when a basic price exists; otherwise the unit and note
        // bindings keep their layout defaults. The unit shows the given price with the money
        // symbol, struck through, and the note shows priceRangeText(0, productBean).
        if (productBean.getBasicPrice() != null) {
            binding.setUnit(ResUtils.getFormattedString(R.string.money_symbol, price));
            binding.setNote(ResUtils.getFormattedString(R.string.money_symbol, ProductFilterUtils.priceRangeText(0, productBean)));
            // setFlags replaces every paint flag, so anti-alias is passed together with
            // strike-through to keep the text smooth.
            binding.tvUnit.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
        ImageView barcodeIV = binding.clRoot.findViewById(R.id.barcodeIV);
        // A missing or empty barcodeImageData clears the image through a null bitmap.
        barcodeIV.setImageBitmap(decodeImage(productBean.barcodeImageData));

        if (!TextUtils.isEmpty(productBean.getPosterImageUrl())) {
            ImageUtils.loadImage(productBean.getPosterImageUrl(), binding.ivIcon);
        } else {
            // The new params carry no constraints from the layout file, so the default image fills
            // the width and takes its own height.
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
            binding.ivIcon.setLayoutParams(params);
            binding.ivIcon.setImageResource(R.drawable.default_post_image);
        }

        // llFirst saves, llSecond shares through shareImageToSession and llThird through
        // shareImageToTimeline; each one captures clRoot as it is drawn at click time.
        binding.llFirst.setOnClickListener(v -> PosterShareDialog.this.saveWithPermission(productBean, v));
        binding.llSecond.setOnClickListener(v -> PosterShareDialog.this.sharePosterDirect(v));
        binding.llThird.setOnClickListener(v -> PosterShareDialog.this.sharePosterOther(v));
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        return dialog;

    }
}
