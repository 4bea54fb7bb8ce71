/*
 * Backs the bill product editing screen: it reads and writes the multi-select setting through
 * LocalRepository and sends a product to BillData for insertion once its amounts are calculated.
 * Both repository singletons are fetched once and reused for the view model's lifetime.
 */
package app.bill.productedit;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.api.ProductDetailApi;

import com.welbelor.jdxs.bean.bill.product.BillProduct;
import com.welbelor.jdxs.database.LocalRepository;
import com.welbelor.jdxs.database.repository.BillData;

import listener.InsertProductCallback;
import app.bill.BillProductHelper;

public class BillProductViewModel extends AndroidViewModel {

    private final LocalRepository localRepository;
    private final MutableLiveData<BillProduct> productLiveData;
    private final BillData billData = BillData.getInstance();

    public BillProductViewModel(Application application) {
        super(application);
        ProductDetailApi.create();
        localRepository = LocalRepository.getInstance();
        productLiveData = new MutableLiveData<>();
        productLiveData.setValue(null);
    }

    public boolean getSelectMore() {
        return localRepository.getSelectMore();
    }

    public void setSelectMore(boolean check) {
        localRepository.setSelectMore(check);
    }

    public void insertProduct(Context context, BillProduct product,
                              InsertProductCallback callback) {
        // A null product, or one whose key is 0, is dropped silently, and the callback is never
        // invoked in that case.
        if (product == null || product.getKey() == 0)
            return;
        // Amounts are calculated first so that the product handed to BillData carries them.
        BillProductHelper.calculateAmount(product);
        billData.insertProductCallback(context,product, callback);
    }
}
