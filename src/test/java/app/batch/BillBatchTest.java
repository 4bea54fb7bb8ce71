package app.batch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welbelor.jdxs.database.repository.UserData;
import com.welbelor.jdxs.host.AppHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** J20: a batch product's purchase line: the batch picker lists its batches, a new batch is made in the new-batch dialog and chosen over a ticked one; a sale line takes another of its batches, kept on the saved bill. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class BillBatchTest {
    private final AppHost host = new AppHost().withServer();

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void newBatchIsMadeAndChosenForTheLine() throws Exception {
        host.agreeAndLogIn("13800138000", "123456");
        host.tap("更多");
        host.scrollTo("采购单");
        host.tap("采购单");
        host.tap("@addProductTV");
        host.tap("特仑苏纯牛奶250ml");
        host.tap("1. 特仑苏纯牛奶250ml 1箱 × 30 = 30");
        host.tap("批次");
        assertEquals("BatchActivity", host.topName());
        assertTrue(host.screen().contains("B20261101"));

        // The line takes one batch: a new batch replaces the one ticked before it.
        host.tap("B20261101");
        host.tap("新增批次");
        host.type("@batchNoET", "B20261216");
        host.tap("@rightTV");
        host.tap("@doneButTV");
        assertEquals("BillBuyActivity", host.topName());
        assertTrue(host.screen().contains("1. 特仑苏纯牛奶250ml 1箱 × 30 = 30（批次 B20261216）"));

        // A sale line takes another of the product's batches.
        host.back();
        host.scrollTo("销售单");
        host.tap("销售单");
        host.tap("@addProductTV");
        host.tap("特仑苏纯牛奶250ml");
        host.tap("1. 特仑苏纯牛奶250ml 1箱 × 42 = 42（批次 B20261201）");
        host.tap("批次");
        host.tap("B20261101");
        host.tap("@doneButTV");
        assertTrue(host.screen().contains("1. 特仑苏纯牛奶250ml 1箱 × 42 = 42（批次 B20261101）"));

        host.tap("@saveTV");
        String page = get("bill/page?params%5Btype%5D=10");
        String id = page.replaceFirst("(?s).*?\"id\":\"([^\"]+)\".*", "$1");
        String saved = get("bill/detail?billId=" + id);
        assertTrue(saved, saved.contains("\"batchNo\":\"B20261101\""));
    }

    private String get(String path) throws Exception {
        HttpURLConnection call = (HttpURLConnection) new URL(host.server().baseUrl("main") + path).openConnection();
        call.setRequestProperty("Authorization", "Bearer " + UserData.getUser().getAccessToken());
        try (InputStream in = call.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
