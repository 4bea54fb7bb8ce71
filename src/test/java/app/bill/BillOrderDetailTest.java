package app.bill;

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

/** J17: a sale order from the bill list: its lines, change its freight (kept by the server), turn it into a sale bill, void it. */
@RunWith(RobolectricTestRunner.class)
public class BillOrderDetailTest {
    private final AppHost host = new AppHost().withServer();

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void freightTurnToSaleAndVoid() throws Exception {
        host.agreeAndLogIn("13800138000", "123456");
        host.tap("单据");
        host.scrollTo("XD202612140006");
        host.tap("XD202612140006");
        assertEquals("BillOrderDetailActivity", host.topName());
        assertTrue(host.screen().contains("@payableTV 应收：306"));
        // At the default screen size the lines scroll under the bill's head, the actions stay below.
        host.scrollTo("1. 农夫山泉饮用天然水550ml");
        host.scrollTo("2. 蓝月亮洗衣液2kg");
        String lines = host.screen();
        assertTrue(lines, lines.contains("@amount 3瓶\n@money 96\n@name 2. 蓝月亮洗衣液2kg") && lines.contains("@turnSaleBillLL 转销售单"));
        host.scrollTo("@freightLL");

        host.tap("@freightLL");
        host.type("0", "12.5");
        host.tap("确定");
        assertTrue(host.screen().contains("@payableTV 应收：318.5"));
        host.back();
        host.tap("XD202612140006");
        String reloaded = host.screen();
        assertTrue(reloaded, reloaded.contains("@payableTV 应收：318.5\n@carriageTV 运费：12.5"));

        // The sale bill takes what is still to deliver: 2 of the 5 boxes have gone.
        host.tap("@turnSaleBillLL");
        host.tap("总仓");
        assertEquals("BillSaleActivity", host.topName());
        assertTrue(host.screen().contains("1. 农夫山泉饮用天然水550ml 3箱 × 42 = 126\n2. 蓝月亮洗衣液2kg 3瓶 × 32 = 96"));
        // Saved, it keeps the freight apart: 应收 = 金额 + 运费.
        host.tap("@saveTV");
        String sale = sales();
        assertTrue(sale, sale.contains("\"amount\":222,") && sale.contains("\"payableAmount\":234.5,") && sale.contains("\"carriage\":\"12.5\""));

        host.scrollTo("XD202612140006");
        host.tap("XD202612140006");
        host.tap("@invalidLL");
        assertTrue(host.screen().contains("确定作废订单 XD202612140006 吗？"));
        host.tap("确定");
        assertEquals("MainActivity", host.topName());
        host.scrollTo("XD202612140006");
        assertTrue(host.screen().contains("@billNoText XD202612140006\n@billStatusText 已作废"));
    }

    private String sales() throws Exception {
        HttpURLConnection call = (HttpURLConnection) new URL(host.server().baseUrl("main") + "bill/page?params%5Btype%5D=10").openConnection();
        call.setRequestProperty("Authorization", "Bearer " + UserData.getUser().getAccessToken());
        try (InputStream in = call.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
