package app.batch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welbelor.jdxs.host.AppHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J20: a batch product's purchase line: the batch picker lists its batches, a new batch is made in the new-batch dialog and chosen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class BillBatchTest {
    private final AppHost host = new AppHost().withServer();

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void newBatchIsMadeAndChosenForTheLine() {
        host.agreeAndLogIn("13800138000", "123456");
        host.tap("更多");
        host.scrollTo("采购单");
        host.tap("采购单");
        host.tap("@addProductTV");
        host.tap("特仑苏纯牛奶250ml");
        host.tap("1. 特仑苏纯牛奶250ml 1 × 30 = 30");
        host.tap("批次");
        assertEquals("BatchActivity", host.topName());
        assertTrue(host.screen().contains("B20261101"));

        host.tap("新增批次");
        host.type("@batchNoET", "B20261216");
        host.tap("@rightTV");
        host.tap("@doneButTV");
        assertEquals("BillBuyActivity", host.topName());
        assertTrue(host.screen().contains("1. 特仑苏纯牛奶250ml 1 × 30 = 30（批次 B20261216）"));
    }
}
