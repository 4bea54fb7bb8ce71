/*
 * Wires the search screen's buttons. The cancel and scan buttons go to a listener the caller
 * supplies, while the clear icon and the history-clear text get fixed handlers that act on the
 * views and the stored keywords. The setter sets bit 0x1 and requests a rebind, and invalidateAll
 * sets 0x2. executeBindings uses these bits to decide which handlers to attach or reattach.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welbelor.jdxs.database.LocalRepository;
import com.welbelor.jdxs.sc.R;

/**
 * Binding for R.layout.home_search_fragment. Slot 0 is the root; slots 1 to 8 hold the views and
 * included layouts that HomeSearchFragmentBinding declares, in its constructor's order.
 * Dirty bits: mClickListener 0x1; invalidateAll sets 0x2.
 */
public class HomeSearchFragmentBindingImpl extends HomeSearchFragmentBinding {
  private long mDirtyFlags = -1L;
  /**
   * Holds slot 8, the same view the superclass receives last, so the history handler can be
   * attached to it here.
   */
  private final TextView historyClear;

  public HomeSearchFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
  }

  private HomeSearchFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatAutoCompleteTextView) bindings[1]
        , (TextView) bindings[2]
        , (ConstraintLayout) bindings[3]
        , (View) bindings[4]
        , (LinearLayout) bindings[5]
        , (ImageView) bindings[6]
        , (ImageView) bindings[7]
        , (TextView) bindings[8]
    );
    this.historyClear = (TextView) bindings[8];
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setClickListener(View.OnClickListener clickListener) {
    this.mClickListener = clickListener;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // The cancel and scan buttons report to the click listener.
    if ((dirtyFlags & 0x3L) != 0L) {
      actionCancel.setOnClickListener(mClickListener);
      // scanIV is looked up by id at bind time and skipped if the inflated layout has no such
      // view.
      View scan = getRoot().findViewById(R.id.scanIV);
      if (scan != null) {
        scan.setOnClickListener(mClickListener);
      }
    }
    // The clear icon empties the search box; 清空 drops the search history, shown and stored.
    if ((dirtyFlags & 0x2L) != 0L) {
      searchDel.setOnClickListener(v -> search.setText(null));
      historyClear.setOnClickListener(v -> {
        // Both steps are needed: removing the child views clears the history on screen, and the
        // repository call clears what is stored.
        search2List.removeAllViews();
        LocalRepository.getInstance().setKeyWord("");
      });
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
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
}
