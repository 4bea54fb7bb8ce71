/*
 * Opens the stock-take list from the More tab and checks a seeded, finished take of 总仓. It checks
 * the summary row, then the per-product differences, then one merged counting bill from the 明细
 * tab. Dates come from AppHost.seedDate, so the row's date text follows whatever date the host
 * gives the seed.
 */
package inventory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welbelor.jdxs.host.AppHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J27: the stock-take list from the More menu; a finished one shows its products' differences and its merged counting bills. */
@RunWith(RobolectricTestRunner.class)
public class StockTakeDoneTest {
    private final AppHost host = new AppHost().withServer();

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void finishedStockTakeProductsAndCountingBills() {
        host.agreeAndLogIn("13800138000", "123456");
        host.tap("更多");
        host.scrollTo("盘点单");
        host.tap("盘点单");
        assertEquals("InventoryActivity", host.topName());
        // The row's quantity -2 is the 2 gained minus the 4 lost, and its amount -18.1 is repeated
        // in the detail header.
        assertTrue(host.screen().contains("@nameText PD202612080011 总仓\n@valueText " + AppHost.seedDate("2026-12-08") + " 数量 -2 金额 -18.1\n已完成"));

        host.tap("PD202612080011 总仓");
        assertEquals("InventoryDoneActivity", host.topName());
        String take = host.screen();
        // 510 counted against 512 on the books nets -2. The water's +2 and the tissue's -3 are
        // shown below, so the remaining 1 of the 4 lost lies in rows not asserted.
        assertTrue(take.contains("实盘 510 账面 512 盘盈 2 盘亏 4 金额 -18.1"));
        assertTrue(take.contains("农夫山泉饮用天然水550ml\n账面 192 实盘 194 差异 2 瓶"));
        assertTrue(take.contains("清风抽纸三层100抽\n账面 80 实盘 77 差异 -3 包"));

        host.tap("明细");
        assertTrue(host.screen().contains("盘点单明细"));
        host.tap("PD202612080011-1");
        assertEquals("InventoryDoneDetailActivity", host.topName());
        String bill = host.screen();
        assertTrue(bill.contains("单号：PD202612080011-1"));
        assertTrue(bill.contains("备注：货架区"));
    }
}
