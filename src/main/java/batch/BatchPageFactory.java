package batch;

import android.text.TextUtils;

import com.welbelor.jdxs.bean.bill.product.BatchBean;
import com.welbelor.jdxs.bean.bill.product.BillProduct;
import com.welbelor.jdxs.bean.inventory.BatchListBean;
import com.welbelor.jdxs.bean.inventory.InventoryProductDetail;

import java.util.ArrayList;

import app.batch.BatchFragment;
import app.common.util.BeanConverter;
import base.BaseFragment;

/**
 * The batch choice of a bill line: the batch picker over the line's batches (its batchJson) and
 * SKUs. A sale line (bill type 10) takes one batch; a sale return line (11) may take several.
 */
public class BatchPageFactory {
    private BatchPageFactory() {
    }

    public static BaseFragment newPage(BillProduct product, int billType) {
        InventoryProductDetail detail = new InventoryProductDetail();
        // position -1 is the picker's multi-select mode.
        detail.position = billType == 11 ? -1 : product.index;
        detail.skuList = product.skus;
        detail.batchJson = product.batchJson;
        detail.batchList = new ArrayList<>();
        if (!TextUtils.isEmpty(product.batchJson)) {
            BatchListBean batches = BeanConverter.fromJson(product.batchJson, BatchListBean.class);
            if (batches != null && batches.list != null) {
                for (BatchBean batch : batches.list) {
                    detail.batchList.add(batch);
                }
            }
        }
        return BatchFragment.newInstance(detail);
    }
}
