/*
 * Implements the filter binding. The constructor maps sixteen slots from the layout, hooks text
 * watchers onto the consignee and comment fields, and marks everything dirty. Setters store a
 * variable, set its dirty bit and request a rebind. executeBindings later takes and clears the
 * flags under the lock and, depending on which bits are set, pushes the params into the text views
 * or the listener onto the clickable views. Typed text flows the other way, straight into the
 * current params object through the watchers.
 */
package app.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welbelor.jdxs.bean.delivery.management.DeliveryManageParams;

import callback.BillCallback;
import delivery.DeliveryWays;

/**
 * Binding for R.layout.delivery_manage_filter_fragment: client and handler names, the plan and
 * bill date ranges, the delivery way, and consignee and comment (two-way: typing writes into the
 * params, so collectParams is the params as they stand).
 * Dirty bits: params 0x1, clickListener 0x2; invalidateAll sets 0x4.
 */
public class DeliveryManageFilterFragmentBindingImpl extends DeliveryManageFilterFragmentBinding {
  /**
   * Starts at -1, with all bits set. The constructor's invalidateAll replaces it with 0x4, which
   * both masks in executeBindings (0x5 and 0x6) include, so the first pass binds both the text and
   * the listeners.
   */
  private long mDirtyFlags = -1L;

  public DeliveryManageFilterFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, null));
  }

  /**
   * Slot 0 is the root. Slots 1 to 15 are cast in the superclass constructor's parameter order,
   * and a slot holding a view of another type fails with ClassCastException here.
   */
  private DeliveryManageFilterFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (LinearLayout) bindings[3]
        , (TextView) bindings[4]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[6]
        , (LinearLayout) bindings[7]
        , (TextView) bindings[8]
        , (LinearLayout) bindings[9]
        , (TextView) bindings[10]
        , (LinearLayout) bindings[11]
        , (TextView) bindings[12]
        , (EditText) bindings[13]
        , (EditText) bindings[14]
        , (TextView) bindings[15]
    );
    // Clears the tag of each mapped view, which mapBindings has already read to find it.
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    // Two-way: what is typed goes straight into the params.
    consigneeET.addTextChangedListener(new AfterTextChanged(s -> {
      // Skips the write while no params are set, so text typed before setParams is not stored
      // anywhere.
      if (params != null) {
        params.consignee = s;
      }
    }));
    commentET.addTextChangedListener(new AfterTextChanged(s -> {
      if (params != null) {
        params.comment = s;
      }
    }));
    // Tags the root with this binding so it can be looked up from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public DeliveryManageParams collectParams() {
    // Returns the same object setParams received. The watchers have already written the typed text
    // into it.
    return params;
  }

  @Override
  public void setParams(DeliveryManageParams params) {
    this.params = params;
    synchronized (this) {
      // ORs in 0x1 so a pending clickListener change (0x2) is kept for the same pass.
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
    long dirtyFlags;
    // Takes and clears the flags in one locked step, so a setter that runs during binding leaves
    // fresh bits for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // 0x5 covers params (0x1) and invalidateAll (0x4). For example, after only setClickListener
    // the flags are 0x2 and no text is touched. With params null nothing is written and the views
    // keep their old text.
    if ((dirtyFlags & 0x5L) != 0L && params != null) {
      TextViewBindingAdapter.setText(clientTV, params.ignoreCustomerName);
      TextViewBindingAdapter.setText(handlerTV, params.ignoreHandlerName);
      TextViewBindingAdapter.setText(planDateTV, range(params.planDeliveryDateBegin, params.planDeliveryDateEnd));
      TextViewBindingAdapter.setText(dateTV, range(params.dateBegin, params.dateEnd));
      TextViewBindingAdapter.setText(wayTV, DeliveryWays.getWayName(params.deliveryWay));
      // When this changes the field's text, the consignee watcher fires and writes the shown text
      // back into params.
      TextViewBindingAdapter.setText(consigneeET, params.consignee);
      TextViewBindingAdapter.setText(commentET, params.comment);
    }
    // 0x6 covers clickListener (0x2) and invalidateAll (0x4). A null listener removes the handler
    // from all eight views.
    if ((dirtyFlags & 0x6L) != 0L) {
      backIV.setOnClickListener(clickListener);
      resetTV.setOnClickListener(clickListener);
      clientLL.setOnClickListener(clickListener);
      handlerLL.setOnClickListener(clickListener);
      planDateLL.setOnClickListener(clickListener);
      dateLL.setOnClickListener(clickListener);
      wayLL.setOnClickListener(clickListener);
      sureTV.setOnClickListener(clickListener);
    }
  }

  /**
   * Joins a begin and end pair. Both null gives an empty string; begin "A" with end null gives "A
   * ~ ".
   */
  private static String range(String begin, String end) {
    if (begin == null && end == null) {
      return "";
    }
    return (begin == null ? "" : begin) + " ~ " + (end == null ? "" : end);
  }

  /**
   * Adapts a TextWatcher to a BillCallback and forwards only the final text after each edit. The
   * other two callbacks do nothing.
   */
  private static class AfterTextChanged implements TextWatcher {
    private final BillCallback<String> target;

    AfterTextChanged(BillCallback<String> target) {
      this.target = target;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
      // Converting to a String stores a snapshot in the params rather than the live Editable
      // buffer.
      target.onResult(s.toString());
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from any setter until the next executeBindings clears the flags.
      return mDirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the flags rather than ORing them. 0x4 alone is enough because both binding masks
      // include it.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }
}
