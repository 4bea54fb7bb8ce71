/*
 * Binds product_report_storage_fragment: a stock summary list and a detail list, a content panel,
 * an empty-state image, and an in-store stock title inside a NestedScrollView, all under a
 * SwipeRefreshLayout. Bound data is a ProductStockBean, a click listener and a loading flag, each
 * passed in through an abstract setter. Only loading can be read back, through getLoading.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welbelor.jdxs.bean.product.report.stock.ProductStockBean;
import com.welbelor.jdxs.sc.R;

public abstract class ProductReportStorageFragmentBinding
  extends ViewDataBinding
{
  public final LinearLayout contentPanel;
  public final RecyclerView detailList;
  public final ImageView empty;
  public final LinearLayout inStoreStockConditionTitle;
  protected boolean mLoading;
  protected View.OnClickListener mListener;
  protected ProductStockBean mStock;
  public final RecyclerView stockList;
  public final NestedScrollView storeStockConditionRoot;
  public final SwipeRefreshLayout swipeRefreshLayout;
  
  /**
   * The parameter order differs from the field order. For example, detailList comes before
   * stockList, and storeStockConditionRoot sits between stockList and swipeRefreshLayout. Callers
   * must match arguments by name, since several share a type.
   */
  protected ProductReportStorageFragmentBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout contentPanel, LinearLayout inStoreStockConditionTitle, LinearLayout stockParent, RecyclerView detailList, LinearLayout storeStockConditionContent, RecyclerView stockList, NestedScrollView storeStockConditionRoot, SwipeRefreshLayout swipeRefreshLayout, ImageView empty, LinearLayout detailNull)
  {
    super(bindingComponent, root, localFieldCount);
    this.contentPanel = contentPanel;
    this.inStoreStockConditionTitle = inStoreStockConditionTitle;
    this.detailList = detailList;
    this.stockList = stockList;
    this.storeStockConditionRoot = storeStockConditionRoot;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.empty = empty;
  }
  
  /**
   * Uses the default DataBindingComponent, which is null if none was registered. When
   * attachToParent is true, the inflated root is added to parent as well as returned.
   */
  public static ProductReportStorageFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
  {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ProductReportStorageFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component)
  {
    return (ProductReportStorageFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.product_report_storage_fragment, parent, attachToParent, component);
  }
  
  /**
   * Returns mLoading as stored, false before any value is set.
   */
  public boolean getLoading()
  {
    return this.mLoading;
  }
  
  public abstract void setStock(ProductStockBean stock);
  
  public abstract void setListener(View.OnClickListener listener);
  
  public abstract void setLoading(boolean loading);
}
