package app.productsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welbelor.jdxs.host.AppHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J08: product search from the list: a typed name's suggestion opens its report, the product is kept in the history, and a scanned barcode finds its product. */
@RunWith(RobolectricTestRunner.class)
public class ProductSearchTest {
    private final AppHost host = new AppHost().withServer();

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void suggestionOpensReportAndStaysInHistory() {
        host.agreeAndLogIn("13800138000", "123456");
        host.settle(2000); // the product index is stored after login
        host.tap("@searchIV");
        assertEquals("SearchActivity", host.topName());
        host.focus("@search");
        host.type("@search", "特仑苏");
        host.settle(1000);
        host.tap("特仑苏纯牛奶250ml");
        assertEquals("ReportActivity", host.topName());
        assertTrue(host.screen(), host.screen().contains("库存：335"));

        host.back();
        host.back();
        host.tap("@searchIV");
        assertTrue(host.screen(), host.screen().contains("特仑苏纯牛奶250ml"));
        host.tap("特仑苏纯牛奶250ml");
        assertEquals("ReportActivity", host.topName());

        host.back();
        host.focus("@search");
        host.tap("@scanIV");
        host.type("@barcodeET", "6921168509256");
        host.tap("@okBT");
        assertTrue(host.screen(), host.screen().contains("@titleTV 农夫山泉饮用天然水550ml"));
    }
}
