/*
 * Drives the client report screen: its own five variables, plus the bindings of an included
 * toolbar and five bottom tab layouts. Setters mark bits and request a rebind. executeBindings
 * fills the client's name, phone and balance, highlights the header matching index, and hands the
 * tab selector and up to five tab items to the tab bindings. One click listener is shared among
 * the toolbar and the clickable header views. Each pass ends by running the included bindings at
 * once, and hasPendingBindings and invalidateAll also reach into them, so the toolbar and tabs
 * stay in step with this binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.BillCallback;
import com.welbelor.jdxs.bean.client.ClientBean;
import com.welbelor.jdxs.bean.main.MainTabItem;
import com.welbelor.jdxs.common.view.SupViewPage;
import com.welbelor.jdxs.sc.R;
import java.util.List;

/**
 * Binding for R.layout.client_statement_fragment (the client report). Slot 0 is the root; slots 1
 * to 11 hold the views and included layouts that ClientStatementFragmentBinding declares, in its
 * constructor's order: the reconcile button (checkingTV) is emptyView, the three page headers
 * (searchAccount, saleRecord, oweGoods) are dateView, totalView and amountView, headerCL is
 * headerLayout and statementList holds the bottom tabs. Slots 12 to 16 are the five bottom tabs,
 * 17 and 18 the client's name and phone.
 * Dirty bits: client 0x1, index 0x2, tabSelector 0x4, tabItems 0x8, onClickListener 0x10; invalidateAll sets 0x20.
 */
public class ClientStatementFragmentBindingImpl extends ClientStatementFragmentBinding {
  /**
   * Maps the included layouts: the toolbar goes into slot 11 under the root (slot 0), and the five
   * main_tab_item layouts go into slots 12 to 16 under the view in slot 2. 19 is the slot count
   * handed to mapBindings.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(19);

  static {
    sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{11},
        new int[]{R.layout.toolbar});
    sIncludes.setIncludes(2, new String[]{"main_tab_item", "main_tab_item", "main_tab_item", "main_tab_item", "main_tab_item"},
        new int[]{12, 13, 14, 15, 16},
        new int[]{R.layout.main_tab_item, R.layout.main_tab_item, R.layout.main_tab_item, R.layout.main_tab_item, R.layout.main_tab_item});
  }

  /**
   * Holds slots 12 to 16 in order; tabs[i] shows tabItems.get(i).
   */
  private final BaseMainTabBinding[] tabs = new BaseMainTabBinding[5];
  private final TextView nameText;
  private final TextView phoneText;
  private long mDirtyFlags = -1L;

  public ClientStatementFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, null));
  }

  private ClientStatementFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[2]
        , (View) bindings[3]
        , (TextView) bindings[4]
        , (ConstraintLayout) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (SupViewPage) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (ToolbarBinding) bindings[11]
    );
    // These casts need the sIncludes entry above to have put a main_tab_item binding into each of
    // slots 12 to 16.
    for (int i = 0; i < tabs.length; i++) {
      tabs[i] = (BaseMainTabBinding) bindings[12 + i];
    }
    this.nameText = (TextView) bindings[17];
    this.phoneText = (TextView) bindings[18];
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    // Registers the toolbar and the tabs as contained bindings of this one, which executeBindings
    // and hasPendingBindings below rely on to drive them.
    setContainedBinding((ToolbarBinding) bindings[11]);
    for (BaseMainTabBinding tab : tabs) {
      setContainedBinding(tab);
    }
    setRootTag(root);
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
  public void setIndex(int index) {
    this.index = index;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  public void setTabSelector(BillCallback<MainTabItem> tabSelector) {
    this.tabSelector = tabSelector;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    requestRebind();
  }

  @Override
  public void setTabItems(List<MainTabItem> tabItems) {
    this.tabItems = tabItems;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    requestRebind();
  }

  @Override
  public void setOnClickListener(View.OnClickListener onClickListener) {
    this.onClickListener = onClickListener;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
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
    // 0x30 is the listener bit or the full-rebind bit. The same listener goes to all six targets,
    // so its handler has to tell them apart by the view it receives.
    if ((dirtyFlags & 0x30L) != 0L) {
      toolbar.setClickListener(onClickListener);
      headerLayout.setOnClickListener(onClickListener);
      emptyView.setOnClickListener(onClickListener);
      dateView.setOnClickListener(onClickListener);
      totalView.setOnClickListener(onClickListener);
      amountView.setOnClickListener(onClickListener);
    }
    if ((dirtyFlags & 0x20L) != 0L) {
      // The title never changes, so only the full rebind sets it.
      toolbar.setTitle(getRoot().getResources().getString(R.string.client_report_title));
    }
    if ((dirtyFlags & 0x21L) != 0L) {
      TextViewBindingAdapter.setText(nameText, client == null ? null : client.getName());
      TextViewBindingAdapter.setText(phoneText, client == null ? null : client.getPhone());
      // What the client owes (receivable less payable), as a receipt would show it.
      TextViewBindingAdapter.setText(balanceView, client == null ? null : client.getShouldTake(15));
    }
    if ((dirtyFlags & 0x22L) != 0L) {
      // The selected header: 1 statement, 2 sale record, 3 owe goods.
      bindHeader(dateView, index == 1);
      bindHeader(totalView, index == 2);
      bindHeader(amountView, index == 3);
    }
    if ((dirtyFlags & 0x24L) != 0L) {
      for (BaseMainTabBinding tab : tabs) {
        tab.setCallback(tabSelector);
      }
    }
    if ((dirtyFlags & 0x28L) != 0L) {
      // The tabs fill the bar from the left; the slots without a tab are hidden.
      for (int i = 0; i < tabs.length; i++) {
        // Example: with three items, i = 0 to 2 receive them, while i = 3 and 4 get null and are
        // removed from layout. A null list gives null to all five, and the bar itself goes as
        // well.
        MainTabItem item = tabItems != null && i < tabItems.size() ? tabItems.get(i) : null;
        tabs[i].setItem(item);
        tabs[i].getRoot().setVisibility(item == null ? View.GONE : View.VISIBLE);
      }
      statementList.setVisibility(tabItems == null || tabItems.isEmpty() ? View.GONE : View.VISIBLE);
    }
    // Runs the included bindings now, so the values just handed to them show in this pass rather
    // than on a later one.
    executeBindingsOn(toolbar);
    for (BaseMainTabBinding tab : tabs) {
      executeBindingsOn(tab);
    }
  }

  private void bindHeader(TextView header, boolean selected) {
    header.setSelected(selected);
    header.setTextColor(getColorFromResource(header, selected ? R.color.app_theme : R.color.text_normal));
  }

  /**
   * Also true while the toolbar or any tab has unbound changes of its own.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    for (BaseMainTabBinding tab : tabs) {
      if (tab.hasPendingBindings()) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x20L;
    }
    // Invalidating the included bindings too makes the next pass refill them, not only this
    // binding's own views.
    toolbar.invalidateAll();
    for (BaseMainTabBinding tab : tabs) {
      tab.invalidateAll();
    }
    requestRebind();
  }
}
