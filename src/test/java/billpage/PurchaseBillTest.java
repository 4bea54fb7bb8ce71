package billpage;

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

/** J15: a purchase bill made from the More menu: supplier, warehouse, a product twice, saved to the server. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseBillTest {
    private final AppHost host = new AppHost().withServer();

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void purchaseBillFromMoreMenuIsSaved() throws Exception {
        host.agreeAndLogIn("13800138000", "123456");
        host.tap("更多");
        host.scrollTo("采购单");
        host.tap("采购单");
        assertEquals("BillBuyActivity", host.topName());
        assertTrue(host.screen().contains("供应商：四川蜀源食品批发有限公司"));
        host.tap("@addProductTV");
        host.tap("农夫山泉饮用天然水550ml");
        host.tap("@addProductTV");
        host.tap("农夫山泉饮用天然水550ml");
        assertTrue(host.screen().contains("合计：2.4"));

        host.tap("@saveTV");
        assertEquals("MainActivity", host.topName());
        String stored = purchaseBills();
        assertTrue(stored, stored.contains("\"customerName\":\"四川蜀源食品批发有限公司\"") && stored.contains("\"amount\":2.4"));
    }

    private String purchaseBills() throws Exception {
        HttpURLConnection call = (HttpURLConnection) new URL(host.server().baseUrl("main") + "bill/page?params%5Btype%5D=20").openConnection();
        call.setRequestProperty("Authorization", "Bearer " + UserData.getUser().getAccessToken());
        try (InputStream in = call.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
