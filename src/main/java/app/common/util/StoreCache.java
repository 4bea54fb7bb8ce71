/*
 * Lets the user pick a store from a list dialog. The list is fetched from ShopRepository on first
 * use and kept in a per-instance map keyed by store name, so later calls skip the fetch. The
 * private constructor means instances come only from create().
 */
package app.common.util;

import android.content.Context;

import com.welbelor.jdxs.bean.system.StoreBean;
import com.welbelor.jdxs.sc.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.api.ShopRepository;
import callback.BillCallback;
import dialog.ListDialog;
import dialog.MessageDialog;
import app.http.ApiCallback;
public class StoreCache {

  private Map<String, StoreBean> storeMap;

  private final ShopRepository storeService = ShopRepository.getInstance();

  private StoreCache() {
  }

  public static StoreCache create() {
    return new StoreCache();
  }

  public void loadStores(Context context, BillCallback<StoreBean> listener) {
    if (this.storeMap != null) {
      ListDialog.show(context, storeMap, listener);
      return;
    }
    DialogUtils.showLoadingMessage(context, storeService.getLoadingText());
    storeService.fetchStores(new ApiCallback<List<StoreBean>>() {
      @Override
      public void onSuccess(List<StoreBean> data) {
        DialogUtils.hideLoading();
        // Created before the empty check, so an empty response is cached: later calls skip the
        // fetch and show the list dialog with no entries instead of the no-shop message.
        storeMap = new LinkedHashMap<>();
        if (data == null || data.size() < 1) {
          MessageDialog.show(context, R.string.no_shop);
          return;
        }
        for (StoreBean item : data) {
          // Stores that share a name collapse into one entry holding the last of them.
          storeMap.put(item.getStoreName(), item);
        }
        ListDialog.show(context, storeMap, listener);
      }

      @Override
      public void onFailure(String message) {
        DialogUtils.hideLoading();
        MessageDialog.show(context, message);
      }
    });
  }
}
