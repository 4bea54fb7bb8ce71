package app.unit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welbelor.jdxs.host.AppHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J10: a product's units from the list's edit menu: a third unit with its rate, kept through prices and save; a unit's WeChat price from its price dialog. */
@RunWith(RobolectricTestRunner.class)
public class ProductUnitEditTest {
    private final AppHost host = new AppHost().withServer();

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void addsAUnitWithItsRate() {
        host.agreeAndLogIn("13800138000", "123456");
        host.longPress("农夫山泉饮用天然水550ml");
        host.tap("编辑");
        host.settle(1500);
        assertEquals("ProductActivity", host.topName());
        host.tap("@unit31ET");
        host.tap("件");
        host.type("@unit3RateET", "12");
        host.tap("2"); // the base unit's prices
        host.scrollTo("微信价");
        host.type("1.9", "2.1");
        host.tap("确定");
        host.tap("@rightTV");
        assertEquals("ProductPriceActivity", host.topName());
        host.scrollTo("@weixinPriceEdit");
        assertTrue(host.screen(), host.screen().contains("@weixinPriceEdit 2.1"));
        host.tap("@right2TV");
        host.settle(1500);
        assertEquals("MainActivity", host.topName());

        host.longPress("农夫山泉饮用天然水550ml");
        host.tap("编辑");
        host.settle(1500);
        String units = host.screen();
        assertTrue(units, units.contains("@unit31ET 件") && units.contains("@unit3RateET 12"));
    }
}
