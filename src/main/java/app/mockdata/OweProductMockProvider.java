/*
 * Supplies a mock owed-product response of twenty items, built with the BaseResponseFactory
 * helpers.
 */
package app.mockdata;

import app.common.util.DateUtils;

import com.welbelor.jdxs.bean.client.sale.OweProductBean;
import com.welbelor.jdxs.bean.client.sale.OweProductResponse;

import java.util.ArrayList;
import java.util.List;

import factory.BaseResponseFactory;
public class OweProductMockProvider
        extends BaseResponseFactory<OweProductResponse> {

    @Override
    protected OweProductResponse buildResponse() {
        OweProductResponse response = initResponse(new OweProductResponse());
        List<OweProductBean> list = new ArrayList<>();
        // Each item gets a random amount, bill quantity and lack quantity, today's sale date, and
        // a name ending in its index. Its image path is numbered from the index plus 2000, so item
        // 0 uses 2000.
        for (int i = 0; i < 20; i++) {
            OweProductBean bean = new OweProductBean();
            bean.amount = randomNumber(3);
            bean.name = "商品名称" + i;
            bean.billQty = randomNumber(3);
            bean.lackQty = randomNumber(2);
            bean.saleDate = DateUtils.today();
            bean.imageUrl = "http://seopic.699pic.com/photo/40010/" + (i+2000) + ".jpg_wh1200.jpg";
            list.add(bean);
        }
        response.setData(list);
        return response;
    }
}
