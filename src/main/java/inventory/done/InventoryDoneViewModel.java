/*
 * Loads the products of one inventory bill with their statistics and reshapes each product into
 * the nested product, batch and SKU rows; it can also load the bill list separately. Query state
 * lives in the base paramsHolder: setBillId and updateParams write it, and loadData and loadBills
 * read it, so the bill id must be set before either load. Statistics go to their own LiveData,
 * which starts with an empty bean, and the reshaped product response goes to the base onSuccess.
 */
package inventory.done;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.welbelor.jdxs.bean.bill.product.BatchBean;
import com.welbelor.jdxs.bean.inventory.InventoryBillBean;
import com.welbelor.jdxs.bean.inventory.InventoryDoneParams;
import com.welbelor.jdxs.bean.inventory.InventoryDoneProduct;
import com.welbelor.jdxs.bean.inventory.InventoryDoneStatisticBean;
import com.welbelor.jdxs.bean.response.ResponseStatisticListBean;
import com.welbelor.jdxs.database.entity.bill.SkuEntity;

import java.util.ArrayList;
import java.util.List;

import app.common.util.DialogUtils;

import app.api.InventoryBillRepository;
import app.api.InventoryDoneRepository;

import base.BaseViewModel;
import app.http.ApiCallback;
public class InventoryDoneViewModel extends BaseViewModel<InventoryDoneProduct, InventoryDoneRepository, InventoryDoneParams> {

    /**
     * Seeded in the constructor, and loadData replaces a missing statistic with an empty bean, so
     * observers are given an empty bean rather than null.
     */
    private final MutableLiveData<InventoryDoneStatisticBean> statisticData = new MutableLiveData<>();
    /**
     * Used only by loadBills; product loading goes through the base api field created in
     * createRepository.
     */
    private final InventoryBillRepository repository;

    public InventoryDoneViewModel(Application application) {
        super(application);
        statisticData.setValue(new InventoryDoneStatisticBean());
        repository = InventoryBillRepository.getInstance();
    }

    @Override
    protected InventoryDoneParams createParams() {
        return new InventoryDoneParams();
    }

    /**
     * Callers change fields on the returned object and then pass it to updateParams.
     */
    public InventoryDoneParams currentParams() {
        return paramsHolder.getParams();
    }

    @Override
    protected InventoryDoneRepository createRepository() {
        return InventoryDoneRepository.getInstance();
    }

    @Override
    protected void loadData() {
        api.loadProducts(paramsHolder, new ApiCallback<ResponseStatisticListBean<InventoryDoneStatisticBean, InventoryDoneProduct>>() {
            @Override
            public void onSuccess(ResponseStatisticListBean<InventoryDoneStatisticBean, InventoryDoneProduct> entity) {
                InventoryDoneStatisticBean statistic =
                        entity != null ? entity.getStatistic() : null;
                if (statistic == null) {
                    statistic = new InventoryDoneStatisticBean();
                }
                statisticData.setValue(statistic);

                List<InventoryDoneProduct> entityList = entity.getList();
                if (entityList != null && entityList.size() > 0) {
                    for (InventoryDoneProduct product : entityList) {
                        final List<String> skuNames = product.skuNames;
                        // Marks the product as SKU-based and joins its SKU names with "/" into
                        // skuTitle; for example, ["Red", "L"] becomes "Red/L".
                        if (skuNames != null && skuNames.size() > 0) {
                            product.isSku = true;
                            StringBuilder sb = new StringBuilder();
                            for (String skuName : skuNames) {
                                sb.append(skuName).append("/");
                            }
                            // Removes the trailing "/" left by the last append; the list is
                            // non-empty here, so there is always one to remove.
                            if (sb.length() > 0) {
                                sb.deleteCharAt(sb.length() - 1);
                            }
                            product.skuTitle = sb.toString();
                        }
                        // For batched products every batch is marked selected. SKU products copy
                        // their title to each batch. For other products each batch's SKU list is
                        // cleared, so no nested SKU rows show.
                        if (product.batch) {
                            List<BatchBean> batchList = product.batchList;
                            if (batchList != null && batchList.size() > 0) {
                                for (BatchBean batchBean : batchList) {
                                    batchBean.isSelected = true;
                                    if (product.isSku) {
                                        batchBean.skuTitle = product.skuTitle;
                                    } else {
                                        batchBean.setSkuMarginStockList(null);
                                    }
                                }
                            }
                        } else {
                            // Without batches the SKU list is wrapped in a single batch entry
                            final List<SkuEntity> skuList = product.skuList;
                            // A product with no batches and no SKUs keeps batch false; the
                            // fragment then will not let it be selected. Once wrapped, batch is
                            // true and the product becomes selectable.
                            if (skuList != null && skuList.size() > 0) {
                                product.batch = true;
                                product.batchList = new ArrayList<>();
                                BatchBean batchBean = new BatchBean();
                                batchBean.skuTitle = product.skuTitle;
                                batchBean.setSkuMarginStockList(skuList);
                                product.batchList.add(batchBean);
                            }
                        }
                    }
                }

                // Called only after reshaping, so the list handed to the base handler already
                // carries the SKU titles and batch lists.
                InventoryDoneViewModel.this.onSuccess(entity);
            }

            @Override
            public void onFailure(String error) {
                InventoryDoneViewModel.this.onFailure(error);
            }
        });
    }

    public LiveData<InventoryDoneStatisticBean> statisticLiveData() {
        return statisticData;
    }

    /**
     * Only billId is changed; the other params fields are kept.
     */
    public void setBillId(String billId) {
        InventoryDoneParams params = paramsHolder.getParams();
        params.billId = billId;
        paramsHolder.setParams(params);
    }


    /**
     * Shows a loading dialog on the given context and hides it in both outcomes before forwarding
     * to the caller. Only the params' billId is sent, not the search value.
     */
    public void loadBills(Context context, ApiCallback<List<InventoryBillBean>> callback) {
        DialogUtils.showLoadingMessage(context, repository.getLoadingText());
        InventoryDoneParams params = paramsHolder.getParams();
        repository.loadBills(params.billId, new ApiCallback<List<InventoryBillBean>>() {
            @Override
            public void onSuccess(List<InventoryBillBean> entity) {
                DialogUtils.hideLoading();
                callback.onSuccess(entity);
            }

            @Override
            public void onFailure(String error) {
                DialogUtils.hideLoading();
                callback.onFailure(error);
            }
        });
    }

    /**
     * Only stores the params and does not load; the fragment calls refresh afterwards.
     */
    public void updateParams(InventoryDoneParams params) {
        paramsHolder.setParams(params);

    }

}
