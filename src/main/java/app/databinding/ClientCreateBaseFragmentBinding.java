/*
 * Maps the client-creation form: mapBindings collects 36 slots, and the constructor hands slots 1
 * to 35 to ClientCreateBaseBinding by position. setClient and setClickListener store their value
 * in the superclass field, OR a bit into mDirtyFlags and request a rebind. executeBindings only
 * clears the flags, so neither value reaches a view through this binding. hasPendingBindings is
 * therefore false after the first pass until a setter or invalidateAll runs again.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.welbelor.jdxs.bean.client.ClientBean;
import com.welbelor.jdxs.sc.R;

/**
 * Binding for R.layout.client_create_base_fragment. Slot 0 is the root; slots 1 to 35 hold the views and
 * included layouts that ClientCreateBaseBinding declares, in its constructor's order.
 * Dirty bits: client 0x1, clickListener 0x2; invalidateAll sets 0x4.
 */
public class ClientCreateBaseFragmentBinding extends ClientCreateBaseBinding {
  /**
   * -1 until the constructor's invalidateAll narrows it to 0x4.
   */
  private long mDirtyFlags = -1L;

  public ClientCreateBaseFragmentBinding(DataBindingComponent bindingComponent, View root) {
    // 36 slots are the root plus the 35 views passed to the superclass; there are no included
    // layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 36, null, null));
  }

  private ClientCreateBaseFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type found at that slot, or construction fails with a
    // ClassCastException.
    super(bindingComponent, root, 0
        , (RadioButton) bindings[1]
        , (TextView) bindings[2]
        , (RadioButton) bindings[3]
        , (RadioButton) bindings[4]
        , (RadioGroup) bindings[5]
        , (RecyclerView) bindings[6]
        , (ConstraintLayout) bindings[7]
        , (View) bindings[8]
        , (View) bindings[9]
        , (View) bindings[10]
        , (View) bindings[11]
        , (View) bindings[12]
        , (View) bindings[13]
        , (View) bindings[14]
        , (View) bindings[15]
        , (View) bindings[16]
        , (NestedScrollView) bindings[17]
        , (EditText) bindings[18]
        , (RadioButton) bindings[19]
        , (EditText) bindings[20]
        , (TextView) bindings[21]
        , (LinearLayout) bindings[22]
        , (LinearLayout) bindings[23]
        , (LinearLayout) bindings[24]
        , (LinearLayout) bindings[25]
        , (LinearLayout) bindings[26]
        , (LinearLayout) bindings[27]
        , (LinearLayout) bindings[28]
        , (LinearLayout) bindings[29]
        , (RelativeLayout) bindings[30]
        , (RelativeLayout) bindings[31]
        , (RadioGroup) bindings[32]
        , (ImageView) bindings[33]
        , (RadioButton) bindings[34]
        , (RadioButton) bindings[35]
    );
    // Clears the binding tags of all mapped views; non-View entries are skipped.
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    setRootTag(root);
    // Sets 0x4 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void setClient(ClientBean client) {
    this.client = client;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setClickListener(View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Clears every bit, including 0x4 from invalidateAll, without reading them.
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True between a setter or invalidateAll and the next executeBindings.
      return mDirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces any bits from the setters with 0x4 alone.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }
}
