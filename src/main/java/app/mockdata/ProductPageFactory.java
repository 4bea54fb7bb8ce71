/*
 * Generates mock items for the home product list. Each index yields a product with a numbered id
 * and name, one random price, and a shelf state taken from i % 2 (index 0 gives 0, index 1 gives
 * 1). buildResponse wraps these items into a list response through the base factory's
 * buildListResponse, passing mParams and this factory as the item source.
 */
package app.mockdata;

import factory.BaseResponseFactory;
import factory.ItemFactory;

import com.welbelor.jdxs.bean.product.PriceBean;
import com.welbelor.jdxs.bean.product.ProductBean;
import com.welbelor.jdxs.bean.product.ProductPageResponse;

import java.util.Map;

/**
 * Mock products of the home product list: name, price and shelf state.
 */
public class ProductPageFactory extends BaseResponseFactory<ProductPageResponse> implements ItemFactory<ProductBean> {

    @Override
    public ProductBean createItem(int i, Map<String, String> params) {
        ProductBean product = new ProductBean();
        product.setId("product" + i);
        product.setName("商品名称" + i);
        // One draw serves as both the minimum and the maximum original price, so the two are
        // always equal.
        double price = randomNumber(2);
        product.setBasicPrice(new PriceBean());
        product.setMinOriginalPrice(price);
        product.setMaxOriginalPrice(price);
        // Every other product is on the shelf.
        product.setOnlineStatus(i % 2);
        return product;
    }

    @Override
    protected ProductPageResponse buildResponse() {
        return buildListResponse(new ProductPageResponse(), mParams, this);
    }
}
