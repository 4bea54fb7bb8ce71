package com.welbelor.jdxs.module.product.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welbelor.jdxs.host.AppHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J10: a new product from "+" → 新增商品: name, base unit and retail price, saved and listed. */
@RunWith(RobolectricTestRunner.class)
public class ProductCreateTest {
    private final AppHost host = new AppHost().withServer();

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void createsAProductWithNameUnitAndPrice() {
        host.agreeAndLogIn("13800138000", "123456");
        host.tap("@centerIcon");
        host.tap("新增商品");
        host.type("@nameEdit", "怡宝纯净水555ml");
        host.tap("@rightTV");
        host.tap("@unit1ET");
        host.tap("瓶");
        host.tap("@rightTV");
        assertEquals("ProductPriceActivity", host.topName());
        host.scrollTo("@retailPriceEdit");
        host.type("@retailPriceEdit", "1.5");
        host.tap("@right2TV");
        host.settle(1500);
        assertEquals("MainActivity", host.topName());

        host.tap("@statusLL"); // opening and closing a filter reloads the list
        host.tap("@statusLL");
        host.tap("@priceLL"); // the list shows the retail price
        host.tap("零售价");
        host.scrollTo("怡宝纯净水555ml");
        String list = host.screen();
        assertTrue(list, list.contains("@nameTV 怡宝纯净水555ml\n@priceTV 1.5"));
    }
}
