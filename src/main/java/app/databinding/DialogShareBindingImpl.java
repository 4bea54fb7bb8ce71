/*
 * Keeps five strings and a level, and pushes the strings into text views on rebind. Each setter
 * stores its value, ORs its bit into mDirtyFlags under the object lock and calls requestRebind.
 * executeBindings then takes and zeroes the flags in one locked step and writes only the texts
 * whose own bit, or the invalidate bit, is set. Six extra views are found by id instead of through
 * binding slots.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.dialog_share. Slot 0 is the root; slots 1 to 13 hold the views and
 * included layouts that DialogShareBinding declares, in its constructor's order.
 * Dirty bits: mLevel 0x1, note 0x2, label 0x4, value 0x8, hint 0x10, unit 0x20; invalidateAll sets 0x40.
 */
public class DialogShareBindingImpl extends DialogShareBinding {
  private Integer mLevel;

  /** The poster (captured as the shared image), its image and struck-through price, and the save / chat / timeline buttons. */
  public final ConstraintLayout clRoot;
  public final TextView tvUnit;
  public final ImageView ivIcon;
  public final LinearLayout llFirst;
  public final LinearLayout llSecond;
  public final LinearLayout llThird;

  /**
   * Starts with every bit set, so hasPendingBindings is true even before the constructor's
   * invalidateAll narrows the flags to 0x40.
   */
  private long mDirtyFlags = -1L;

  public DialogShareBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Fourteen slots hold the root plus thirteen tagged views; no id table is passed, so only
    // views that the layout tags for binding are collected.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, null));
  }

  private DialogShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[2]
        , (ConstraintLayout) bindings[3]
        , (View) bindings[4]
        , (TextView) bindings[5]
        , (ImageView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[10]
        , (LinearLayout) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
    );
    // Clears the binding tags on the mapped views; null slots and entries that are not Views fail
    // the instanceof test and are skipped.
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    // These ids are resolved with findViewById after the slots are filled; an id that is not in
    // the tree leaves its field null.
    clRoot = root.findViewById(com.welbelor.jdxs.sc.R.id.clRoot);
    tvUnit = root.findViewById(com.welbelor.jdxs.sc.R.id.tvUnit);
    ivIcon = root.findViewById(com.welbelor.jdxs.sc.R.id.ivIcon);
    llFirst = root.findViewById(com.welbelor.jdxs.sc.R.id.llFirst);
    llSecond = root.findViewById(com.welbelor.jdxs.sc.R.id.llSecond);
    llThird = root.findViewById(com.welbelor.jdxs.sc.R.id.llThird);
    setRootTag(root);
    // Sets only 0x40, which every mask in executeBindings includes, so the first pass writes all
    // five texts.
    invalidateAll();
  }

  @Override
  public void setLevel(Integer level) {
    this.mLevel = level;
    synchronized (this) {
      // The bits are ORed together, so several setters called before one rebind are all applied in
      // a single executeBindings pass.
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setNote(String note) {
    this.note = note;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  public void setLabel(String label) {
    this.label = label;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    requestRebind();
  }

  @Override
  public void setValue(String value) {
    this.value = value;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    requestRebind();
  }

  @Override
  public void setHint(String hint) {
    this.hint = hint;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    requestRebind();
  }

  @Override
  public void setUnit(String unit) {
    this.unit = unit;
    synchronized (this) {
      mDirtyFlags |= 0x20L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Reading and zeroing inside one lock means that a bit set by a setter running at the same
      // time is applied in the next pass and is not lost.
      mDirtyFlags = 0L;
    }
    // name, standard, model, the shown price (note) and the original price (unit)
    if ((dirtyFlags & 0x48L) != 0L) {
      // Example: after a finished pass, setValue leaves the flags at 0x8; 0x8 & 0x48 is nonzero,
      // so nameText is written, while 0x8 & 0x50 is zero, so textText keeps its text.
      TextViewBindingAdapter.setText(nameText, value);
    }
    if ((dirtyFlags & 0x50L) != 0L) {
      TextViewBindingAdapter.setText(textText, hint);
    }
    if ((dirtyFlags & 0x44L) != 0L) {
      TextViewBindingAdapter.setText(valueText, label);
    }
    if ((dirtyFlags & 0x42L) != 0L) {
      TextViewBindingAdapter.setText(vitualCategoryPriceText, note);
    }
    if ((dirtyFlags & 0x60L) != 0L) {
      TextViewBindingAdapter.setText(tvUnit, unit);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }
}
