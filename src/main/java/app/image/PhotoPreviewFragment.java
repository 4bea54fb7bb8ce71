/*
 * Full-screen pager that shows a list of image URLs, one zoomable PhotoView per page, with a page
 * indicator and a back button. newInstance puts the list into the arguments, onCreate reads it
 * back, and onViewCreated attaches the adapter and indicator only when the list is present.
 */
package app.image;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bm.library.PhotoView;
import com.welbelor.jdxs.sc.R;

import java.util.ArrayList;

import app.common.util.ImageUtils;

import app.databinding.PhotoPreviewBinding;

import base.BaseFragment;
/**
 * 图片预览页面
 */

public class PhotoPreviewFragment extends BaseFragment implements View.OnClickListener {

    private static final String IMAGE_URL_TAG = "IMAGE_URL_TAG";

    private PhotoPreviewBinding binding;

    private ArrayList<String> imageUrls;

    /**
     * A null list leaves the page without an adapter or indicator.
     */
    public static PhotoPreviewFragment newInstance(ArrayList<String> imageUrls) {
        PhotoPreviewFragment fragment = new PhotoPreviewFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(IMAGE_URL_TAG, imageUrls);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            imageUrls = bundle.getStringArrayList(IMAGE_URL_TAG);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = PhotoPreviewBinding.inflate(inflater);
        binding.setClick(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (imageUrls != null) {
            binding.viewPager.setAdapter(new PagerAdapter() {
                @Override
                public int getCount() {
                    // Reads the field on each call, so the page count follows the list as it is at
                    // that moment.
                    return imageUrls.size();
                }

                @Override
                public boolean isViewFromObject(View arg0, Object arg1) {
                    // Each page's key object is its own view, so views are compared by identity
                    // and destroyItem removes that same view.
                    return arg0 == arg1;
                }

                @Override
                public void destroyItem(ViewGroup container, int position, Object object) {
                    container.removeView((View) object);
                }

                @Override
                public Object instantiateItem(ViewGroup container, int position) {
                    PhotoView imageView = new PhotoView(getContext());
                    // The getColor overload taking a theme needs API 23; older devices keep the
                    // default background.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        imageView.setBackgroundColor(getResources().getColor(R.color.white_half, null));
                    }
                    imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    imageView.enable();
                    container.addView(imageView);

                    String url = imageUrls.get(position);
                    ImageUtils.loadImageOptions(url, imageView, false, false);

                    return imageView;
                }

            });

            // Bound after the adapter is set so the indicator can read the page count.
            binding.indicator.setViewPager(binding.viewPager);
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks arrive through binding.setClick(this); only the back button is handled.
        if (v.getId() == R.id.backIV) { // 返回按钮
            goBack();
        }
    }

}
