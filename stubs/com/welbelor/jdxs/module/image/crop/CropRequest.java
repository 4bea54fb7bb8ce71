package com.welbelor.jdxs.module.image.crop;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the image cropper's request (a third-party crop screen not served by any
 * registry). It names the picked image and the output file and starts CropImageActivity, which
 * hands the image back uncropped; the requested sizes are carried along but not applied.
 */
public class CropRequest {

    /**
     * Request code under which the caller receives the crop result.
     */
    private static final int REQUEST_CROP = 6709;

    private final Intent intent = new Intent();

    public CropRequest(Uri source) {
        intent.setData(source);
    }

    public CropRequest setOutput(Uri output) {
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        return this;
    }

    public CropRequest setOutputSize(int width, int height) {
        intent.putExtra("outputX", width);
        intent.putExtra("outputY", height);
        return this;
    }

    public CropRequest setMaxSize(int width, int height) {
        intent.putExtra("maxX", width);
        intent.putExtra("maxY", height);
        return this;
    }

    public void start(Fragment fragment) {
        intent.setClass(fragment.requireContext(), CropImageActivity.class);
        fragment.startActivityForResult(intent, REQUEST_CROP);
    }
}
