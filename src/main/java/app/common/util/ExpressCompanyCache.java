/*
 * Looks up express shipping companies, fetching the list from ExpressRepository and keeping it in
 * a per-instance map keyed by shipper name. Both public methods use the map when it is loaded.
 * Otherwise they show a loading dialog, fetch, hide the dialog and, on a non-empty result, build
 * the map before going on. An empty result or a failure only shows a message and leaves the map
 * null, so the next call fetches again.
 */
package app.common.util;

import android.content.Context;

import com.welbelor.jdxs.bean.express.ExpressCompanyBean;
import com.welbelor.jdxs.sc.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.api.ExpressRepository;
import callback.BillCallback;
import dialog.ListDialog;
import dialog.MessageDialog;
import app.http.ApiCallback;
public class ExpressCompanyCache {
  /**
   * Insertion-ordered, so the list dialog shows companies in the order received. A repeated
   * shipper name keeps the later company at the first one's position.
   */
  private Map<String, ExpressCompanyBean> expressMap;

  private final ExpressRepository expressService = ExpressRepository.getInstance();

  public static ExpressCompanyCache create() {
    return new ExpressCompanyCache();
  }

  public void getShipperName(Context context, String shipperCode, BillCallback<String> callback) {
    if (expressMap != null) {
      for (ExpressCompanyBean item : expressMap.values()) {
        // Scans every entry and calls back once per matching code, so duplicate codes give several
        // callbacks and an unknown code gives none.
        if (shipperCode.equals(item.shipperCode))
          callback.onResult(item.shipperName);
      }
      return;
    }
    DialogUtils.showLoadingMessage(context, expressService.getLoadingText());
    expressService.fetchCompanies(new ApiCallback<List<ExpressCompanyBean>>() {
      @Override
      public void onSuccess(List<ExpressCompanyBean> data) {
        DialogUtils.hideLoading();
        if (data == null || data.size() < 1) {
          MessageDialog.show(context, R.string.no_express_company);
          return;
        }
        // Assigned only after a non-empty result, so an empty fetch leaves nothing cached.
        expressMap = new LinkedHashMap<>();
        for (ExpressCompanyBean item : data) {
          expressMap.put(item.shipperName, item);
        }
        for (ExpressCompanyBean item : expressMap.values()) {
          if (shipperCode.equals(item.shipperCode))
            callback.onResult(item.shipperName);
        }
      }

      @Override
      public void onFailure(String message) {
        DialogUtils.hideLoading();
        MessageDialog.show(context, message);
      }
    });
  }

  public void loadExpressCompanies(Context context, BillCallback<ExpressCompanyBean> listener) {
    if (expressMap != null) {
      ListDialog.show(context, expressMap, listener);
      return;
    }
    DialogUtils.showLoadingMessage(context, expressService.getLoadingText());
    expressService.fetchCompanies(new ApiCallback<List<ExpressCompanyBean>>() {
      @Override
      public void onSuccess(List<ExpressCompanyBean> data) {
        DialogUtils.hideLoading();
        if (data == null || data.size() < 1) {
          MessageDialog.show(context, R.string.no_express_company);
          return;
        }
        expressMap = new LinkedHashMap<>();
        for (ExpressCompanyBean item : data) {
          expressMap.put(item.shipperName, item);
        }
        ListDialog.show(context, expressMap, listener);
      }

      @Override
      public void onFailure(String message) {
        DialogUtils.hideLoading();
        MessageDialog.show(context, message);
      }
    });
  }
}
