/*
 * Holds the loaded bill for the confirmation screen and sends bill operations to the shared
 * BillRepository. A successful fetch publishes the bill through LiveData, where the fragment
 * observes it, and a failed fetch hands only the message to the given callback. Transfer and
 * submit are passed straight to the repository with the caller's callback.
 */
package transfer.confirm;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.http.ApiCallback;
import callback.BillCallback;
import app.api.BillRepository;

import com.welbelor.jdxs.bean.bill.BillBean;

public class TransferConfirmViewModel extends AndroidViewModel {
    private final BillRepository repository;
    private final MutableLiveData<BillBean> billLiveData;


    public TransferConfirmViewModel(Application application) {
        super(application);

        billLiveData = new MutableLiveData<>();
        repository = BillRepository.getInstance();
    }

    LiveData<BillBean> getBillLiveData() {
        return billLiveData;
    }

    void transferBill(String code, ApiCallback<String> callback) {
        repository.transferBill(code, callback);
    }

    public void loadBill(String billId, BillCallback<String> callback) {
        repository.fetchBill(billId, new ApiCallback<BillBean>() {
            @Override
            public void onSuccess(BillBean data) {
                // setValue must run on the main thread, so this relies on the repository calling
                // back there.
                billLiveData.setValue(data);
            }

            @Override
            public void onFailure(String msg) {
                callback.onResult(msg);
            }
        });
    }

    void submitBill(BillBean bill, ApiCallback<String> callback) {
        repository.submitBill(bill, callback);
    }
}
