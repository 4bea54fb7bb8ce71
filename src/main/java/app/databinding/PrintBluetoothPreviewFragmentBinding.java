/*
 * Holds the six views of the Bluetooth receipt preview layout as public fields, plus the click
 * listener that a subclass binds to them. The static inflate goes through DataBindingUtil, which
 * builds the concrete binding for this layout. That binding passes the views to the constructor in
 * parameter order and implements setClickListener.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbelor.jdxs.sc.R;

/**
 * Binding of the Bluetooth receipt preview (R.layout.print_bluetooth_preview_fragment): the
 * logo, the receipt text and the click listener of the back and settings buttons.
 */
public abstract class PrintBluetoothPreviewFragmentBinding extends ViewDataBinding {
    public final ImageView backIV;
    public final TextView rightTV;
    public final ScrollView scrollLayout;
    public final LinearLayout contentLayout;
    public final ImageView logoIV;
    public final TextView contentTV;
    /**
     * Stored by the subclass's setClickListener and read when the subclass rebinds; it is null
     * until a listener is set.
     */
    protected View.OnClickListener clickListener;

    protected PrintBluetoothPreviewFragmentBinding(Object bindingComponent, View root, int localFieldCount, ImageView backIV,
                               TextView rightTV, ScrollView scrollLayout, LinearLayout contentLayout,
                               ImageView logoIV, TextView contentTV) {
        super(bindingComponent, root, localFieldCount);
        this.backIV = backIV;
        this.rightTV = rightTV;
        this.scrollLayout = scrollLayout;
        this.contentLayout = contentLayout;
        this.logoIV = logoIV;
        this.contentTV = contentTV;
    }

    /**
     * When attachToParent is false, parent only supplies layout parameters and the returned root
     * is not attached to it.
     */
    public static PrintBluetoothPreviewFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.print_bluetooth_preview_fragment, parent, attachToParent);
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
