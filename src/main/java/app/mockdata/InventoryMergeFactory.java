/*
 * Supplies a mock merged stocktaking result through the base buildMergeResponse: createSummary
 * provides one header bill and createDetail provides each product line by index. The header id
 * "50-0-0" uses the same type-number-status form as the ids built by InventorySummaryFactory, with
 * type 50.
 */
package app.mockdata;

import factory.BaseResponseFactory;
import factory.MergeFactory;
import app.common.util.DateUtils;

import com.welbelor.jdxs.bean.inventory.InventoryMergeBean;
import com.welbelor.jdxs.bean.inventory.InventoryMergeBillBean;
import com.welbelor.jdxs.bean.inventory.InventoryMergeResponse;

import java.util.Date;
import java.util.Map;

public class InventoryMergeFactory extends BaseResponseFactory<InventoryMergeResponse> implements MergeFactory<InventoryMergeBillBean, InventoryMergeBean> {


    @Override
    protected InventoryMergeResponse buildResponse() {
        return buildMergeResponse(new InventoryMergeResponse(), mParams, this);
    }

    @Override
    public InventoryMergeBean createDetail(int i, Map<String, String> stringStringMap) {
        InventoryMergeBean item = new InventoryMergeBean();
        // Index-based text fields keep lines distinguishable, while quantity, barcode and stock
        // are random; the barcode is random digits and is not derived from the product id.
        item.productId = "id" + i;
        item.productName = "商品名称" + i;
        item.quantity = randomDigits(3);
        item.unitName = "单位" + i;
        item.barcode = randomDigits(9);
        item.stock = randomDigits(2);
        item.model = "型号" + i;
        item.standard = "规格" + i;
        return item;
    }

    @Override
    public InventoryMergeBillBean createSummary(Map<String, String> params) {
        InventoryMergeBillBean bill = new InventoryMergeBillBean();
        bill.billId = "50-0-0";
        bill.billNo = "M-50-" + new Date().getTime();
        bill.warehouseId = "warehouseId";
        bill.warehouseName = "仓库名称";
        // The header quantity is drawn separately and is not the sum of the detail quantities.
        bill.quantity = randomDigits(5);
        bill.billDate = DateUtils.today();
        bill.handler = "制单人";
        bill.comment = "盘点单据备注";
        return bill;
    }
}
