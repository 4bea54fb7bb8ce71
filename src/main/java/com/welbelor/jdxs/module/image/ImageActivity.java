/*
 * Shows one image by wrapping it in a one-item list for PhotoPreviewFragment. start puts the
 * string under IMAGE_TAG, and checkArguments won't open with a null or empty one.
 */
package com.welbelor.jdxs.module.image;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.welbelor.jdxs.module.base.activity.ContainerActivity;

import java.util.ArrayList;

import app.image.PhotoPreviewFragment;
import base.BaseFragment;

/**
 * Shows one image (a URL or a local path) full screen.
 */
public class ImageActivity extends ContainerActivity {
    private static final String IMAGE_TAG = "IMAGE_TAG";

    public static void start(Context context, String image) {
        Intent intent = new Intent(context, ImageActivity.class);
        intent.putExtra(IMAGE_TAG, image);
        context.startActivity(intent);
    }

    private String image;

    @Override
    protected boolean checkArguments() {
        Intent intent = getIntent();
        if (intent != null) {
            image = intent.getStringExtra(IMAGE_TAG);
        }
        // Because && short-circuits, an empty image stops the screen before the base check runs.
        return !TextUtils.isEmpty(image) && super.checkArguments();
    }

    @Override
    protected BaseFragment createPage() {
        ArrayList<String> images = new ArrayList<>();
        images.add(image);
        return PhotoPreviewFragment.newInstance(images);
    }
}
