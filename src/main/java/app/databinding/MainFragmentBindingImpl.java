/*
 * Fills the main screen's bottom bar from a list of tab items and one selection callback. Each
 * setter stores its value, sets its dirty bit under the lock and requests a rebind.
 * executeBindings later takes and clears the bits, passes the callback and items to the four
 * included tab bindings, wires the centre icon, and then runs the included bindings' own passes.
 * invalidateAll marks this binding and the four tabs, so the first pass after construction binds
 * every view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import callback.BillCallback;
import com.welbelor.jdxs.bean.main.MainTabItem;
import com.welbelor.jdxs.common.view.SupViewPage;
import com.welbelor.jdxs.sc.R;
import java.util.List;

/**
 * Binding for R.layout.main_fragment. Slot 0 is the root; slots 1 to 7 hold the views and
 * included layouts that MainFragmentBinding declares, in its constructor's order.
 * Dirty bits: mTabSelector 0x1, mTabItems 0x2; invalidateAll sets 0x4.
 */
public class MainFragmentBindingImpl extends MainFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);

  static {
    // Layout slot 2, the tab row, includes main_tab_item four times, mapped into binding slots 3,
    // 4, 5 and 7. Slot 6 is the pager and not an include.
    sIncludes.setIncludes(2, new String[]{"main_tab_item", "main_tab_item", "main_tab_item", "main_tab_item"}, new int[]{3, 4, 5, 7},
        new int[]{R.layout.main_tab_item, R.layout.main_tab_item, R.layout.main_tab_item, R.layout.main_tab_item});
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4.
   */
  private long mDirtyFlags = -1L;

  public MainFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, null));
  }

  private MainFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[2]
        , (BaseMainTabBinding) bindings[3]
        , (BaseMainTabBinding) bindings[4]
        , (BaseMainTabBinding) bindings[5]
        , (SupViewPage) bindings[6]
        , (BaseMainTabBinding) bindings[7]
    );
    // mapBindings finds views by their tags, so once every slot is mapped the tags are cleared.
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    // Registering each included tab as a contained binding routes the tab's own rebind requests
    // through this binding.
    setContainedBinding((BaseMainTabBinding) bindings[3]);
    setContainedBinding((BaseMainTabBinding) bindings[4]);
    setContainedBinding((BaseMainTabBinding) bindings[5]);
    setContainedBinding((BaseMainTabBinding) bindings[7]);
    setRootTag(root);
    // Runs last because it touches the four tab fields, which must already be set by the super
    // constructor.
    invalidateAll();
  }

  @Override
  public void setTabSelector(BillCallback<MainTabItem> tabSelector) {
    this.mTabSelector = tabSelector;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setTabItems(List<MainTabItem> tabItems) {
    this.mTabItems = tabItems;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // The bits are read and zeroed under the lock, so a setter that runs during the pass keeps its
    // bit for the next pass instead of losing it.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    List<MainTabItem> tabItems = mTabItems;
    BillCallback<MainTabItem> tabSelector = mTabSelector;
    // 0x5 is tabSelector or a full invalidation; a new item list alone leaves the tab callbacks as
    // they are.
    if ((dirtyFlags & 0x5L) != 0L) {
      container.setCallback(tabSelector);
      container2.setCallback(tabSelector);
      container3.setCallback(tabSelector);
      container4.setCallback(tabSelector);
    }
    // Reads both the selector and the list, so any bit reruns it. With no selector, a null list or
    // an empty list, the icon's listener is removed.
    if ((dirtyFlags & 0x7L) != 0L) {
      // Item 0 is the centre "+" button; items 1 to 4 are the four tabs in bar order.
      centerIcon.setOnClickListener(tabSelector == null || tabItems == null || tabItems.isEmpty()
          ? null : v -> tabSelector.onResult(tabItems.get(0)));
    }
    // Example: with a three-item list, container gets item 1, container2 gets item 2, and
    // container3 and container4 get null from itemAt.
    if ((dirtyFlags & 0x6L) != 0L) {
      container.setItem(itemAt(tabItems, 1));
      container2.setItem(itemAt(tabItems, 2));
      container3.setItem(itemAt(tabItems, 3));
      container4.setItem(itemAt(tabItems, 4));
    }
    // Runs even when no bit here was set, because an included tab may have pending changes of its
    // own.
    executeBindingsOn(container);
    executeBindingsOn(container2);
    executeBindingsOn(container3);
    executeBindingsOn(container4);
  }

  private static MainTabItem itemAt(List<MainTabItem> items, int index) {
    // A null list or an index past the end yields null instead of throwing. Callers pass only the
    // indices 1 to 4.
    return items != null && index < items.size() ? items.get(index) : null;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    // Pending if this binding or any of the four included tabs still has work.
    if (container.hasPendingBindings()) {
      return true;
    }
    if (container2.hasPendingBindings()) {
      return true;
    }
    if (container3.hasPendingBindings()) {
      return true;
    }
    if (container4.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns instead of OR-ing, but 0x4 matches every mask in executeBindings, so any bits it
      // drops are still covered.
      mDirtyFlags = 0x4L;
    }
    container.invalidateAll();
    container2.invalidateAll();
    container3.invalidateAll();
    container4.invalidateAll();
    requestRebind();
  }
}
