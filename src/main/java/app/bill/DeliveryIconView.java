package app.bill;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The delivery mark of a bill: shows the given image, and nothing while it has none.
 */
public class DeliveryIconView extends AppCompatImageView {

    public DeliveryIconView(Context context) {
        super(context);
    }

    public DeliveryIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImage(Drawable drawable) {
        setImageDrawable(drawable);
        setVisibility(drawable == null ? View.GONE : View.VISIBLE);
    }
}
