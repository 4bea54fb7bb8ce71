/*
 * Makes a sale return for a chosen customer, with one product picked at 1.8. It saves through the
 * settlement page, then asks the server's bill page for type 11 to confirm what was stored. The
 * server check uses the login's access token, so it must run after `agreeAndLogIn`.
 */
package backproduct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welbelor.jdxs.database.repository.UserData;
import com.welbelor.jdxs.host.AppHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** J15: a sale return from the More menu, its products picked on the return product page at the customer's price, settled and saved. */
@RunWith(RobolectricTestRunner.class)
public class SaleReturnTest {
    private final AppHost host = new AppHost().withServer();

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void saleReturnWithPickedProductsIsSettledAndSaved() throws Exception {
        host.agreeAndLogIn("13800138000", "123456");
        host.tap("更多");
        host.scrollTo("销售退货");
        host.tap("销售退货");
        assertEquals("BillBackSaleActivity", host.topName());
        host.tap("@clientTV");
        host.tap("成都好又多超市");
        host.tap("@addProductTV");
        assertEquals("BackProductActivity", host.topName());
        host.tap("农夫山泉饮用天然水550ml");
        host.back();
        String bill = host.screen();
        // One bottle at the customer's price: 1 × 1.8 = 1.8.
        assertTrue(bill, bill.contains("1. 农夫山泉饮用天然水550ml 1瓶 × 1.8 = 1.8"));

        host.tap("@saveTV");
        assertEquals("BackSettlementActivity", host.topName());
        host.tap("保存");
        assertEquals("MainActivity", host.topName());
        String stored = bills(11);
        // The JSON is matched as text, so `amount` and `clearingAmount` must be adjacent and in
        // this order.
        assertTrue(stored, stored.contains("\"customerName\":\"成都好又多超市\"") && stored.contains("\"amount\":1.8,\"clearingAmount\":1.8"));
    }

    private String bills(int type) throws Exception {
        // "%5B" and "%5D" are the URL encoding of "[" and "]", so the query is
        // `params[type]=<type>`.
        HttpURLConnection call = (HttpURLConnection) new URL(host.server().baseUrl("main") + "bill/page?params%5Btype%5D=" + type).openConnection();
        // The bearer token is read from `UserData` at call time.
        call.setRequestProperty("Authorization", "Bearer " + UserData.getUser().getAccessToken());
        try (InputStream in = call.getInputStream()) {
            // The whole response is read as one UTF-8 string and the stream is closed by
            // try-with-resources.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
