/*
 * Loads one product's stock report through ProductReportApi and splits it into three LiveData
 * values: the whole summary, the central warehouse list and the shop list. All three start as
 * null. loadStock fills them on success and, on failure, reports the message through the caller's
 * callback and leaves the current values untouched.
 */
package productstock;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.api.ProductReportApi;

import com.welbelor.jdxs.bean.product.report.stock.ProductStockBean;
import com.welbelor.jdxs.bean.product.report.stock.ProductWarehouseBean;

import callback.BillCallback;
import java.util.List;

import app.http.ApiCallback;
public class ProductStockViewModel extends AndroidViewModel {
    private final ProductReportApi repository;

    private final MutableLiveData<ProductStockBean> stockLiveData;
    private final MutableLiveData<List<ProductWarehouseBean>> centralStockList;
    private final MutableLiveData<List<ProductWarehouseBean>> shopStockList;


    public ProductStockViewModel(Application application) {
        super(application);

        repository = ProductReportApi.create();

        centralStockList = new MutableLiveData<>();
        // Setting null gives each LiveData a value, so observers receive null first; the
        // fragment's list handlers skip null lists.
        centralStockList.setValue(null);

        shopStockList = new MutableLiveData<>();
        shopStockList.setValue(null);

        stockLiveData = new MutableLiveData<>();
        stockLiveData.setValue(null);
    }

    public LiveData<ProductStockBean> getStockLiveData() {
        return stockLiveData;
    }

    public LiveData<List<ProductWarehouseBean>> getCentralStockList() {
        return centralStockList;
    }

    public LiveData<List<ProductWarehouseBean>> getShopStockList() {
        return shopStockList;
    }

    public void loadStock(String productId, BillCallback<String> billCallback) {
        repository.getProductStock(productId, new ApiCallback<ProductStockBean>() {
            @Override
            public void onSuccess(ProductStockBean data) {
                // setValue must run on the main thread, so this callback has to arrive there.
                stockLiveData.setValue(data);

                // A null central or shop list keeps the previous list instead of clearing it, so a
                // reload that comes back without a list still shows the old rows.
                List<ProductWarehouseBean> central = data.getCentralMarginStockList();
                if (central != null) {
                    centralStockList.setValue(central);
                }

                List<ProductWarehouseBean> shop = data.getShopMarginStockList();
                if (shop != null) {
                    shopStockList.setValue(shop);
                }
            }

            @Override
            public void onFailure(String msg) {
                // Only the message is passed on; none of the LiveData values change on failure.
                billCallback.onResult(msg);
            }
        });
    }
}
