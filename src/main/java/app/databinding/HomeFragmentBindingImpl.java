/*
 * Binds the home screen's header, filter bar and banner texts from plain setter values, and sends
 * clicks on a fixed set of header and filter views to one shared listener. Each setter stores its
 * value, ORs its own dirty bit and requests a rebind. executeBindings snapshots and clears the
 * bits under the lock, then runs each block whose mask meets a changed bit. Every mask contains
 * 0x400, and invalidateAll sets all twelve low bits, so a full invalidation refreshes every block.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.welbelor.jdxs.sc.R;

/**
 * Binding for R.layout.home_fragment. Slot 0 is the root; slots 1 to 34 hold the views and
 * included layouts that HomeFragmentBinding declares, in its constructor's order.
 * Dirty bits: mSearchText 0x1, refreshing 0x2, mBannerText 0x4, loading 0x8, keyword 0x10, status 0x20, date 0x40, mCount 0x80, subtitle 0x100, clickListener 0x200; invalidateAll sets 0x400.
 */
public class HomeFragmentBindingImpl extends HomeFragmentBinding {
  private String mSearchText;

  private String mBannerText;

  private int mCount;

  /**
   * Set to -1, so everything is pending until the constructor's invalidateAll replaces it.
   */
  private long mDirtyFlags = -1L;

  /** labelText (slot 4): the status filter's title. */
  private TextView keywordText;

  /** arrowImage (slot 2) and moreIcon (slot 14): the status and price filters' arrows. */
  private ImageView arrowImage;
  private ImageView moreIcon;

  public HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 35, null, null));
  }

  private HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[3]
        , (TextView) bindings[4]
        , (ConstraintLayout) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (ImageView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (View) bindings[11]
        , (RecyclerView) bindings[12]
        , (MotionLayout) bindings[13]
        , (ImageView) bindings[14]
        , (LinearLayout) bindings[15]
        , (TextView) bindings[16]
        , (ImageView) bindings[17]
        , (ImageView) bindings[18]
        , (ImageView) bindings[19]
        , (LinearLayout) bindings[20]
        , (TextView) bindings[21]
        , (ImageView) bindings[22]
        , (LinearLayout) bindings[23]
        , (TextView) bindings[24]
        , (LinearLayout) bindings[25]
        , (RelativeLayout) bindings[26]
        , (SwipeRefreshLayout) bindings[27]
        , (TextView) bindings[28]
        , (LinearLayout) bindings[29]
        , (RecyclerView) bindings[30]
        , (NestedScrollView) bindings[31]
        , (LinearLayout) bindings[32]
        , (TextView) bindings[33]
        , (TextView) bindings[34]
    );
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    // These repeat the casts of slots 4, 2 and 14, so they are the same view objects the
    // superclass received; this class writes to them directly.
    keywordText = (TextView) bindings[4];
    arrowImage = (ImageView) bindings[2];
    moreIcon = (ImageView) bindings[14];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setSearchText(String searchText) {
    this.mSearchText = searchText;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setRefreshing(boolean refreshing) {
    this.refreshing = refreshing;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  public void setBannerText(String bannerText) {
    this.mBannerText = bannerText;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    requestRebind();
  }

  @Override
  public void setLoading(boolean loading) {
    this.loading = loading;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    requestRebind();
  }

  @Override
  public void setKeyword(String keyword) {
    this.keyword = keyword;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    requestRebind();
  }

  @Override
  public void setStatus(String status) {
    this.status = status;
    synchronized (this) {
      mDirtyFlags |= 0x20L;
    }
    requestRebind();
  }

  @Override
  public void setDate(String date) {
    this.date = date;
    synchronized (this) {
      mDirtyFlags |= 0x40L;
    }
    requestRebind();
  }

  @Override
  public void setCount(int count) {
    this.mCount = count;
    synchronized (this) {
      mDirtyFlags |= 0x80L;
    }
    requestRebind();
  }

  @Override
  public void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
    synchronized (this) {
      mDirtyFlags |= 0x100L;
    }
    requestRebind();
  }

  @Override
  public void setClickListener(View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized (this) {
      mDirtyFlags |= 0x200L;
    }
    requestRebind();
  }

  /**
   * storeName's bit 0x800 sits above the invalidateAll bit 0x400, so its block's mask 0xC00 covers
   * both.
   */
  @Override
  public void setStoreName(String storeName) {
    this.storeName = storeName;
    synchronized (this) {
      mDirtyFlags |= 0x800L;
    }
    requestRebind();
  }

  /**
   * The header, follower and filter-bar views that report to the click listener.
   */
  private static final int[] CLICK_IDS = {R.id.titleTV, R.id.iconCL, R.id.searchIV, R.id.shareIV,
      R.id.total, R.id.totalTV, R.id.last, R.id.lastTV, R.id.sortLL, R.id.statusLL, R.id.priceLL,
      R.id.filterProductLL, R.id.toastBG};

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // Dirty bits: storeName 0x800; invalidateAll's 0x400 rebinds everything (0x1000 is unused).
    if ((dirtyFlags & 0x600L) != 0L) {
      View root = getRoot();
      // Each id is looked up under the root at bind time, and any id missing from the inflated
      // tree is skipped. A null listener removes the handlers from the views that are found.
      for (int id : CLICK_IDS) {
        View view = root.findViewById(id);
        if (view != null) {
          view.setOnClickListener(clickListener);
        }
      }
    }
    if ((dirtyFlags & 0xC00L) != 0L) {
      TextViewBindingAdapter.setText(titleView, storeName);
    }
    // 0x401 is the searchText bit plus invalidateAll; the search text is shown in totalText.
    if ((dirtyFlags & 0x401L) != 0L) {
      TextViewBindingAdapter.setText(totalText, mSearchText);
    }
    if ((dirtyFlags & 0x500L) != 0L) {
      TextViewBindingAdapter.setText(subtitleView, subtitle);
    }
    // The three filter titles; an active order (loading) or status filter (refreshing) shows blue.
    if ((dirtyFlags & 0x448L) != 0L) {
      // The mask 0x448 is date 0x40 plus loading 0x08 plus 0x400, so the colour updates when
      // loading flips even if the date is unchanged.
      TextViewBindingAdapter.setText(dateText, date);
      dateText.setTextColor(loading ? ACTIVE_COLOR : PLAIN_COLOR);
    }
    if ((dirtyFlags & 0x412L) != 0L) {
      // The mask 0x412 is keyword 0x10 plus refreshing 0x02 plus 0x400. keywordText is the slot-4
      // view this class keeps.
      TextViewBindingAdapter.setText(keywordText, keyword);
      keywordText.setTextColor(refreshing ? ACTIVE_COLOR : PLAIN_COLOR);
    }
    if ((dirtyFlags & 0x420L) != 0L) {
      // Only status feeds priceText, and this block does not change its colour.
      TextViewBindingAdapter.setText(priceText, status);
    }
    if ((dirtyFlags & 0x404L) != 0L) {
      TextViewBindingAdapter.setText(bannerText, mBannerText);
    }
    // The open filter panel (count: 1 order, 2 status, 3 price, 0 none open) turns its arrow up.
    if ((dirtyFlags & 0x480L) != 0L) {
      // For example, with mCount 2 only arrowImage shows ic_sort_up. sortIcon falls back to
      // ic_sort_none, while moreIcon falls back to ic_sort_down.
      sortIcon.setImageResource(mCount == 1 ? R.drawable.ic_sort_up : R.drawable.ic_sort_none);
      arrowImage.setImageResource(mCount == 2 ? R.drawable.ic_sort_up : R.drawable.ic_sort_down);
      moreIcon.setImageResource(mCount == 3 ? R.drawable.ic_sort_up : R.drawable.ic_sort_down);
    }
  }

  /**
   * Both colours are opaque ARGB values (alpha 0xFF), so setTextColor can take them directly.
   */
  private static final int ACTIVE_COLOR = 0xFF1E88E5;
  private static final int PLAIN_COLOR = 0xFF424242;

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0xFFF sets every bit from 0x1 through 0x800, so every mask above matches, including
      // storeName's 0xC00.
      mDirtyFlags = 0xFFFL;
    }
    requestRebind();
  }
}
