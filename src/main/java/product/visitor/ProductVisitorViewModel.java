/*
 * Loads paged visitor records for one product and date range, and turns each page into a flat list
 * in which a header bean with showType 1 comes before the first visit of each date. The fragment
 * sets the product id and the range on the shared params before loadData runs; results go out
 * through listData and totalRows. Rows of a later page are placed after the current list, and a
 * repeated header is dropped when the page continues the last date shown.
 */
package product.visitor;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.welbelor.jdxs.bean.product.report.visitor.ProductVisitorBean;
import com.welbelor.jdxs.bean.product.report.visitor.ProductVisitorParams;
import com.welbelor.jdxs.bean.response.ResponseListBean;

import base.BaseViewModel;
import java.util.ArrayList;
import java.util.List;

import app.common.util.DateUtils;

import app.http.ApiCallback;
import app.api.ProductReportApi;

/**
 * 商品访客列表
 */
public class ProductVisitorViewModel extends BaseViewModel<ProductVisitorBean,
        ProductReportApi, ProductVisitorParams> {

    /**
     * Total record count as text; it reads "0" until the first response arrives.
     */
    private final MutableLiveData<String> totalRows = new MutableLiveData<>();

    public ProductVisitorViewModel(Application application) {
        super(application);
        totalRows.setValue("0");
    }

    public MutableLiveData<String> getTotalRows() {
        return totalRows;
    }

    @Override
    protected ProductVisitorParams createParams() {
        return new ProductVisitorParams();
    }

    @Override
    protected ProductReportApi createRepository() {
        return ProductReportApi.create();
    }

    public void setProductId(String productId) {
        paramsHolder.getParams().productId = productId;
    }

    public void setDateRange(String dateBegin, String dateEnd) {
        ProductVisitorParams params = paramsHolder.getParams();
        params.dateBegin = dateBegin;
        params.dateEnd = dateEnd;
    }

    @Override
    protected void loadData() {
        api.getProductVisitors(paramsHolder, new ApiCallback<ResponseListBean<ProductVisitorBean>>() {
            @Override
            public void onSuccess(ResponseListBean<ProductVisitorBean> result) {
                totalRows.setValue(String.valueOf(result.getTotalRows()));
                // The page the server reports is written back into the params; once totalPage is
                // at most that page, for example page 3 of 3, hasMore is cleared.
                currentPage = result.getCurrentPage();
                int totalPage = result.getTotalPage();
                paramsHolder.setCurrentPage(currentPage);
                if (totalPage <= currentPage) {
                    hasMore = false;
                }
                List<ProductVisitorBean> list = result.getList();
                if (list != null) {
                    List<ProductVisitorBean> newItems = new ArrayList<>();
                    List<String> dates = new ArrayList<>();
                    if (list.size() > 0) {
                        for (ProductVisitorBean bean : list) {
                            // Each visit's time is parsed once, and the date and time strings
                            // shown in the row are derived from the same milliseconds.
                            long ms = DateUtils.parseDateTimeMillis(bean.getVisitTime());
                            bean.ms = ms;
                            bean.date = DateUtils.formatDate(ms);
                            bean.showVisitTime = DateUtils.formatTime(ms);
                            // A header is added the first time a date appears in this page, so
                            // visits on days A, A, B give header A, visit, visit, header B, visit.
                            if (!dates.contains(bean.date)) {
                                dates.add(bean.date);
                                ProductVisitorBean header = new ProductVisitorBean();
                                header.showType = 1;
                                header.date = bean.date;
                                newItems.add(header);
                            }
                            newItems.add(bean);
                        }
                    }

                    //分页增加
                    List<ProductVisitorBean> oldList = listData.getValue();
                    if (oldList != null && oldList.size() > 0) {
                        // Page 1 replaces the list; later pages are joined onto it.
                        if (currentPage != 1) {
                            //说明是分页加载数据
                            ProductVisitorBean last = oldList.get(oldList.size() - 1);
                            if (newItems.size() > 0) {
                                // If the old list ends on day A and this page starts with header
                                // A, that header is removed so the date appears only once.
                                if (newItems.get(0).date.equals(last.date)) {
                                    //把第一节点标题数据过滤掉
                                    newItems.remove(0);
                                }
                                newItems.addAll(0, oldList);
                            }
                        }
                    }
                    listData.setValue(newItems);
                } else {
                    listData.setValue(null);
                }
            }

            @Override
            public void onFailure(String error) {
                ProductVisitorViewModel.this.onFailure(error);
            }
        });
    }

}
