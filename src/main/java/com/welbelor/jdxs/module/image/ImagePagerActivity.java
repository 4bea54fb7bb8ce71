/*
 * Pages through several images. start puts the URL list in the intent as a string ArrayList, and
 * checkArguments requires a non-empty list. createPage passes the list whole to
 * PhotoPreviewFragment.
 */
package com.welbelor.jdxs.module.image;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.welbelor.jdxs.module.base.activity.ContainerActivity;

import java.util.ArrayList;

import app.image.PhotoPreviewFragment;
import base.BaseFragment;

/**
 * A swipeable pager over a product's images (PhotoPreviewFragment).
 */
public class ImagePagerActivity extends ContainerActivity {
    private static final String IMAGES_TAG = "IMAGES_TAG";

    public static void start(Fragment fragment, ArrayList<String> imageUrls) {
        Intent intent = new Intent(fragment.getContext(), ImagePagerActivity.class);
        intent.putStringArrayListExtra(IMAGES_TAG, imageUrls);
        // Uses the fragment's own startActivity rather than the BaseFragment launch helpers, so
        // any androidx Fragment can open the pager.
        fragment.startActivity(intent);
    }

    private ArrayList<String> imageUrls;

    @Override
    protected boolean checkArguments() {
        Intent intent = getIntent();
        if (intent != null) {
            imageUrls = intent.getStringArrayListExtra(IMAGES_TAG);
        }
        // Nothing to show without images.
        return imageUrls != null && !imageUrls.isEmpty() && super.checkArguments();
    }

    @Override
    protected BaseFragment createPage() {
        return PhotoPreviewFragment.newInstance(imageUrls);
    }
}
