package billpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import com.welbelor.jdxs.database.repository.UserData;
import com.welbelor.jdxs.host.AppHost;
import com.welbelor.jdxs.sc.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** J15: a purchase bill made from the More menu: supplier, warehouse, a line from the purchase details edited to another unit at its buy price, saved to the server. */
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
        // The line comes from the purchase details: unit, buy price, stock of 总仓, the units.
        host.tap("1. 农夫山泉饮用天然水550ml 1瓶 × 1.2 = 1.2");
        host.tap("编辑");
        assertTrue(host.screen().contains("库存：170"));
        host.scrollTo("箱");
        host.tap("箱");
        host.tap("是");
        host.scrollTo("价格走势");
        host.tap("价格走势");
        // The chart of 箱's recent buy prices (CG202611020001's 28.8) is drawn into the dialog.
        assertNotNull(((ImageView) ShadowDialog.getLatestDialog().findViewById(R.id.ivIcon)).getDrawable());
        host.back();
        host.scrollTo("@quantityET");
        host.type("@quantityET", "2");
        host.tap("@rightTV");
        assertTrue(host.screen().contains("1. 农夫山泉饮用天然水550ml 2箱 × 28.8 = 57.6"));

        host.tap("@saveTV");
        assertEquals("MainActivity", host.topName());
        String stored = purchaseBills();
        assertTrue(stored, stored.contains("\"customerName\":\"四川蜀源食品批发有限公司\"") && stored.contains("\"amount\":57.6"));
    }

    private String purchaseBills() throws Exception {
        HttpURLConnection call = (HttpURLConnection) new URL(host.server().baseUrl("main") + "bill/page?params%5Btype%5D=20").openConnection();
        call.setRequestProperty("Authorization", "Bearer " + UserData.getUser().getAccessToken());
        try (InputStream in = call.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
