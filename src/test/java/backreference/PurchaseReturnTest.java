package backreference;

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

/** J15: a purchase return from the More menu: a line from the purchase details, lines referenced from an original bill (through the filter), settled and saved; a second return against that bill is held to what is left. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseReturnTest {
    private final AppHost host = new AppHost().withServer();

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void purchaseReturnReferencingOriginalIsSettledAndSaved() throws Exception {
        host.agreeAndLogIn("13800138000", "123456");
        host.tap("更多");
        host.scrollTo("采购退货");
        host.tap("采购退货");
        assertEquals("BillBackBuyActivity", host.topName());
        host.tap("@warehouseTV");
        host.tap("总仓");
        // A line picked without an original bill comes from the purchase details: unit, buy price.
        host.tap("@addProductTV");
        host.tap("农夫山泉饮用天然水550ml");
        host.back();
        assertTrue(host.screen().contains("1. 农夫山泉饮用天然水550ml 1瓶 × 1.2 = 1.2"));
        // The line read back from the draft keeps its units: 箱 at its buy price.
        host.tap("1. 农夫山泉饮用天然水550ml 1瓶 × 1.2 = 1.2");
        host.tap("编辑");
        host.scrollTo("箱");
        host.tap("箱");
        host.tap("是");
        host.tap("@rightTV");
        assertTrue(host.screen().contains("1. 农夫山泉饮用天然水550ml 1箱 × 28.8 = 28.8"));
        host.tap("@referenceTV");
        assertEquals("BackReferenceActivity", host.topName());
        host.tap("筛选");
        assertEquals("BackReferenceFilterActivity", host.topName());
        host.tap("@resetTV");
        host.tap("@sureTV");
        host.tap("CG202612010002 四川蜀源食品批发有限公司 300");
        String bill = host.screen();
        assertTrue(bill, bill.contains("供应商：四川蜀源食品批发有限公司") && bill.contains("特仑苏纯牛奶250ml 10箱 × 30 = 300"));
        editQuantity("2. 特仑苏纯牛奶250ml 10箱 × 30 = 300（批次 B20261201）", "4");
        assertTrue(host.screen().contains("2. 特仑苏纯牛奶250ml 4箱 × 30 = 120"));

        host.tap("@saveTV");
        assertEquals("BackSettlementActivity", host.topName());
        host.tap("保存");
        assertEquals("MainActivity", host.topName());
        String stored = bills(21);
        assertTrue(stored, stored.contains("\"customerName\":\"四川蜀源食品批发有限公司\"") && stored.contains("\"amount\":148.8"));
        // A second return against the bill is offered what is left, 6箱, and takes no more.
        host.tap("更多");
        host.scrollTo("采购退货");
        host.tap("采购退货");
        host.tap("@warehouseTV");
        host.tap("总仓");
        host.tap("@referenceTV");
        host.tap("筛选");
        host.tap("@resetTV");
        host.tap("@sureTV");
        host.tap("CG202612010002 四川蜀源食品批发有限公司 300");
        editQuantity("1. 特仑苏纯牛奶250ml 6箱 × 30 = 180（批次 B20261201）", "7");
        assertTrue(host.screen().contains("数量不能超过原单未退数量：\n原：6.0 现：7.0"));
    }

    /** Opens the line in the line editor and confirms it with the quantity typed. */
    private void editQuantity(String line, String quantity) {
        host.tap(line);
        host.tap("编辑");
        host.scrollTo("@quantityET");
        host.type("@quantityET", quantity);
        host.tap("@rightTV");
    }

    private String bills(int type) throws Exception {
        HttpURLConnection call = (HttpURLConnection) new URL(host.server().baseUrl("main") + "bill/page?params%5Btype%5D=" + type).openConnection();
        call.setRequestProperty("Authorization", "Bearer " + UserData.getUser().getAccessToken());
        try (InputStream in = call.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
