/*
 * Builds one mock warehouse product detail with ten batches. A BillDataFactory is created only to
 * reuse its createSkus, so each batch carries its own list of ten SKUs with the same id pattern as
 * bill products. Product-level price, amount and stock values are random and drawn independently
 * of the batch figures.
 */
package app.mockdata;

import factory.BaseResponseFactory;
import app.common.util.DateUtils;

import com.welbelor.jdxs.bean.warehouse.product.WarehouseProductDetailBatchItem;
import com.welbelor.jdxs.bean.warehouse.product.WarehouseProductDetailItem;
import com.welbelor.jdxs.bean.warehouse.product.WarehouseProductDetailResponse;

import java.util.ArrayList;

public class WarehouseProductDetailFactory extends BaseResponseFactory<WarehouseProductDetailResponse> {
    @Override
    protected WarehouseProductDetailResponse buildResponse() {
        // One instance serves all ten batches; createSkus builds a new list on every call.
        BillDataFactory factory = new BillDataFactory();

        WarehouseProductDetailResponse response = initResponse(new WarehouseProductDetailResponse());

        WarehouseProductDetailItem product = new WarehouseProductDetailItem();
        product.warehouseName = "仓库名称";
        product.unitName = "单位名称";
        product.price = randomDigits(3);
        product.amount = randomDigits(5);
        product.stock = randomDigits(5);
        product.openableStock = randomDigits(5);
        product.lackQty = randomDigits(2);
        product.batch = true;
        product.batchList = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            WarehouseProductDetailBatchItem batch = new WarehouseProductDetailBatchItem();
            batch.batchNo = randomDigits(9);
            // Every batch gets the same two dates: a valid date thirty days back and a produce
            // date of today.
            batch.validDate = DateUtils.daysAgo(30);
            batch.produceDate = DateUtils.today();
            batch.customerName = "供应商";
            batch.stock = randomNumber(3);
            batch.openableStock = randomNumber(2);
            batch.lackQty = randomNumber(3);

            // Wraps the returned SKUs in a new ArrayList so each batch holds its own list object.
            batch.skuList = new ArrayList<>(factory.createSkus());
            product.batchList.add(batch);
        }

        response.setData(product);
        return response;
    }
}
