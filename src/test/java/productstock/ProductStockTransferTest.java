package productstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welbelor.jdxs.host.AppHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J21: a product's stock report per warehouse; a row's transfer makes a saved transfer bill, its detail opens the warehouse detail. */
@RunWith(RobolectricTestRunner.class)
public class ProductStockTransferTest {
    private final AppHost host = new AppHost().withServer();

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void stockPerWarehouseTransferAndDetail() {
        host.agreeAndLogIn("13800138000", "123456");
        host.tap("农夫山泉饮用天然水550ml");
        assertEquals("ReportActivity", host.topName());
        String report = host.screen();
        assertTrue(report.contains("@nameTV 总仓\n@stockTV 7箱2瓶"));
        assertTrue(report.contains("@nameTV 春熙路门店仓\n@stockTV 2箱"));

        host.longPress("总仓");
        host.tap("调拨");
        host.tap("春熙路门店仓");
        assertEquals("BillTransferActivity", host.topName());
        String bill = host.screen();
        assertTrue(bill.contains("调入仓库：春熙路门店仓"));
        assertTrue(bill.contains("调出仓库：总仓"));
        host.tap("@saveTV");
        assertEquals("ReportActivity", host.topName());

        host.back();
        host.tap("农夫山泉饮用天然水550ml");
        // The bottle is on its way: out of 总仓, not yet into the shop until the transfer is received.
        report = host.screen();
        assertTrue(report, report.contains("@stockTotalTV 库存：217"));
        assertTrue(report.contains("@nameTV 总仓\n@stockTV 7箱1瓶"));
        assertTrue(report.contains("@nameTV 春熙路门店仓\n@stockTV 2箱"));

        host.longPress("春熙路门店仓");
        host.tap("明细");
        assertEquals("WarehouseProductDetailActivity", host.topName());
        assertTrue(host.screen().contains("@warehouseName 春熙路门店仓"));
    }
}
