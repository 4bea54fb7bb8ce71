package adapters;

import android.widget.ImageView;

import app.common.util.ImageUtils;

/**
 * Images the data-binding layouts set: a picture by URL or path, or a drawable resource.
 */
public class ImageBindingAdapter {
    private ImageBindingAdapter() {
    }

    public static void loadImage(ImageView view, String url) {
        ImageUtils.loadImage(url, view);
    }

    public static void setImage(ImageView view, int resId) {
        view.setImageResource(resId);
    }
}
