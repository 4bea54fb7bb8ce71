/*
 * Lets a fragment pick an image from the gallery or shoot one with the camera, then crop it and
 * get the file path through a callback. startImagePicker builds a chooser of gallery apps plus,
 * when camera permission is granted, camera apps; building it also creates a temp file whose path
 * goes into a static field and into LocalRepository, so it survives a process restart. The
 * fragment must forward its onActivityResult arguments to handleActivityResult: a pick or capture
 * starts a crop written into that same temp file (GIFs are returned uncropped), and the crop
 * result reports that path if the file exists.
 */
package app.image;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.welbelor.jdxs.database.LocalRepository;
import com.welbelor.jdxs.module.TSApplication;
import com.welbelor.jdxs.module.image.crop.CropRequest;
import com.welbelor.jdxs.module.image.crop.ImageCropUtil;
import com.welbelor.jdxs.sc.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import callback.BillCallback;
import app.common.util.ImageUtils;
import app.common.util.PermissionUtils;

/**
 * 图片选择帮助类
 */
public class ImageCaptureHelper {

    private static final int REQUEST_PICK_OR_CAPTURE = 10020;

    /**
     * handleActivityResult only recognizes crop results that arrive with this request code.
     */
    private static final int REQUEST_CROP_IMAGE = 6709;

    /**
     * Must match the authority of a FileProvider declared by the app; used both when handing the
     * output URI to the camera and when rebuilding it afterwards.
     */
    private static final String FILE_PROVIDER_AUTHORITY = "com.welbelor.jdxs.fileProvider.sc";

    /**
     * In-memory copy of the temp path; empty after a process restart, when getLastImagePath
     * reloads it from LocalRepository.
     */
    private static String lastImagePath = "";

    private static final String KEY_LAST_IMAGE_PATH = "last_image_path";

    /**
     * 裁剪相关的字段；记录传入裁剪的输出路径
     */
    private static String cropPath;

    /**
     * Adds one copy of intent per activity that can handle it, each pinned to that activity's
     * package, so the chooser lists each app as its own entry.
     */
    private static void addResolvedIntents(Context context,
                                           List<Intent> initialIntents, Intent intent) {

        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> resInfo = packageManager.queryIntentActivities(intent, 0);

        for (ResolveInfo resolveInfo : resInfo) {

            String packageName = resolveInfo.activityInfo.packageName;
            Intent targetedIntent = new Intent(intent);
            targetedIntent.setPackage(packageName);
            initialIntents.add(targetedIntent);
        }

    }

    /**
     * Names the file "tempImage<millis>.jpg" in an images folder under the external cache; only
     * the folders are created, the file itself is left for the camera or cropper to write.
     */
    public static File createTempImageFile(Context context) {

        File dir = new File(context.getExternalCacheDir(), "android/local/images");

        String timestamp = String.valueOf(new Date().getTime());
        File out = new File(dir, "tempImage" + timestamp + ".jpg");

        if (out.getParentFile() != null) {
            out.getParentFile().mkdirs();
        } else {
            out.mkdirs();
        }

        return out;
    }

    // 获取结果路径
    private static Uri getResultUri(int resultCode, Intent data) {
        // A successful result without a data URI is taken as a camera capture, whose image was
        // written to the temp path registered when the chooser was built.
        Uri result = null;
        if (resultCode == Activity.RESULT_OK) {
            // 没有返回数据时视为相机拍摄
            boolean isCamera = data == null || data.getData() == null;
            result = isCamera ? createCameraUri() : data.getData();
        }
        return result;
    }

    /**
     * 创建选择的意图
     */
    private static Intent createChooserIntent(boolean isCamera, Context context) {

        List<Intent> allIntents = new ArrayList<>();

        Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra("return-data", true);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, createOutputUri(context));

        addResolvedIntents(context, allIntents, pickIntent);
        if (isCamera) { // 允许相机
            addResolvedIntents(context, allIntents, intent);
        }

        // The last resolved intent becomes the main target and the rest go into
        // EXTRA_INITIAL_INTENTS; when nothing resolves the method returns null.
        Intent mainIntent = allIntents.size() > 0 ? allIntents.remove(allIntents.size() - 1) : null;

        if (mainIntent != null) {
            Intent chooser = Intent.createChooser(mainIntent, context.getString(R.string.select));
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, allIntents.toArray(new Parcelable[0]));
            return chooser;
        }

        return null;
    }

    /**
     * Runs on every chooser build, even without camera, and replaces both the static and the
     * persisted temp path. From Android 7 a content URI is used because handing a file URI to
     * another app throws FileUriExposedException.
     */
    private static Uri createOutputUri(Context context) {

        File tempFile = createTempImageFile(context);
        lastImagePath = tempFile.getAbsolutePath();
        LocalRepository.getInstance().setString(KEY_LAST_IMAGE_PATH, lastImagePath);

        Uri output;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N /* Android 7 */) {
            output = FileProvider.getUriForFile(context.getApplicationContext(), FILE_PROVIDER_AUTHORITY, tempFile);
        } else {
            output = Uri.fromFile(tempFile);
        }
        return output;
    }

    private static String getLastImagePath() {
        if (TextUtils.isEmpty(lastImagePath)) {
            lastImagePath = LocalRepository.getInstance().getString(KEY_LAST_IMAGE_PATH);
        }
        return lastImagePath;
    }

    private static Uri createCameraUri() {
        File file = new File(ImageCaptureHelper.getLastImagePath());

        Uri result;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N /* Android 7 */) {
            result = FileProvider.getUriForFile(TSApplication.getInstance(), FILE_PROVIDER_AUTHORITY, file);
        } else {
            result = Uri.fromFile(file);
        }
        return result;
    }

    public static boolean handleActivityResult(Fragment fragment, int requestCode, int resultCode,
                                               Intent imageFileIntent, BillCallback<String> callback) {
        return handleActivityResult(fragment, 0, 0, requestCode, resultCode, imageFileIntent, callback);
    }

    /**
     * Returns true for the two request codes it owns even when it does nothing (no context,
     * cancelled, no URI), and false for any other code so the caller can handle it. Width or
     * height of 0 skips the fixed output size.
     */
    public static boolean handleActivityResult(Fragment fragment, int width, int height, int requestCode,
                                               int resultCode, Intent imageFileIntent, BillCallback<String> callback) {
        boolean retval = true;

        switch (requestCode) {
            case REQUEST_PICK_OR_CAPTURE: // 从相册中选择或者相机拍摄
                Context context = fragment.getContext();
                if (context == null) {
                    return retval;
                }

                Uri resultUri = getResultUri(resultCode, imageFileIntent);
                if (resultUri != null) {
                    String path = ImageCropUtil.getPath(context, resultUri);
                    // GIFs are returned by path without cropping.
                    if (ImageUtils.isGif(path)) { // 无需裁剪的图片直接返回
                        if (callback != null) {
                            callback.onResult(path);
                        }
                    } else {
                        // The crop writes into the same temp file that was registered for the
                        // camera, for gallery picks as well.
                        cropPath = getLastImagePath();
                        File targetFile = new File(cropPath);

                        CropRequest request = new CropRequest(resultUri)
                                .setOutput(Uri.fromFile(targetFile));

                        if (width != 0 && height != 0) {
                            request = request.setOutputSize(width, height); // 输出图像尺寸
                        }

                        request = request.setMaxSize(1000, 1000);

                        request.start(fragment);
                    }
                }

                break;

            case REQUEST_CROP_IMAGE:
                // Any result other than cancelled counts as done when a file exists at cropPath.
                if (resultCode != Activity.RESULT_CANCELED) {
                    if (!TextUtils.isEmpty(cropPath)) {
                        File file = new File(cropPath);
                        if (file.exists()) {
                            // 裁剪图片成功
                            if (callback != null) {
                                callback.onResult(cropPath);
                            }
                        }
                    }
                }
                break;

            default:
                retval = false;
                break;
        }

        return retval;
    }

    public static void startImagePicker(Fragment fragment) {
        if (fragment != null) {
            // Cleared so a crop result from an earlier pick cannot report a stale path. When
            // checkCameraPermission returns null, no chooser is started.
            cropPath = "";
            Boolean permission = PermissionUtils.checkCameraPermission(fragment.getActivity(), false);
            if (permission != null) {
                if (permission) { // 允许相机
                    fragment.startActivityForResult(
                            ImageCaptureHelper.createChooserIntent(true, fragment.getContext()),
                            REQUEST_PICK_OR_CAPTURE);
                } else { // 不允许相机
                    fragment.startActivityForResult(
                            ImageCaptureHelper.createChooserIntent(false, fragment.getContext()),
                            REQUEST_PICK_OR_CAPTURE);
                }
            }
        }
    }
}
