/*
 * Supplies a mock sale-product response of twenty items, built with the BaseResponseFactory
 * helpers.
 */
package app.mockdata;

import app.common.util.DateUtils;

import com.welbelor.jdxs.bean.client.sale.SaleProductBean;
import com.welbelor.jdxs.bean.client.sale.SaleProductResponse;

import java.util.ArrayList;
import java.util.List;

import factory.BaseResponseFactory;
public class SaleProductMockProvider
        extends BaseResponseFactory<SaleProductResponse> {

    @Override
    protected SaleProductResponse buildResponse() {
        SaleProductResponse response = initResponse(new SaleProductResponse());
        List<SaleProductBean> list = new ArrayList<>();
        // Each item gets a random amount, bill quantity and sales figure, today's date, the same
        // fixed unit name, and a name ending in its index. Its image path is numbered from the
        // index plus 2000.
        for (int i = 0; i < 20; i++) {
            SaleProductBean bean = new SaleProductBean();
            bean.amount = randomNumber(3);
            bean.name = "商品名称" + i;
            bean.billQty = randomNumber(3);
            bean.saleDate = DateUtils.today();
            bean.sales = randomNumber(2);
            bean.unitName = "件";
            bean.imageUrl = "http://seopic.699pic.com/photo/40010/" + (i+2000) + ".jpg_wh1200.jpg";
            list.add(bean);
        }
        response.setData(list);
        return response;
    }
}
