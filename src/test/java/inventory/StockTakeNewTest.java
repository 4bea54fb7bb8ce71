/*
 * Creates a stock-take of 总仓 from the list's add button and first checks that saving it empty only
 * shows a toast. It then adds the water from the list and the tissue by barcode, enters counts of
 * 195 and 70, merges and finishes. Back on InventoryActivity, the new row's generated number is
 * taken from the screen text and used to check today's summary and to open the take.
 */
package inventory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welbelor.jdxs.host.AppHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.common.util.DateUtils;

/** J27: a new stock-take of 总仓 counts two products (list and scan), merges, finishes; the list shows it done with its gain and loss. */
@RunWith(RobolectricTestRunner.class)
public class StockTakeNewTest {
    private final AppHost host = new AppHost().withServer();

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void newStockTakeCountedMergedAndFinished() {
        host.agreeAndLogIn("13800138000", "123456");
        host.tap("更多");
        host.scrollTo("盘点单");
        host.tap("盘点单");
        host.tap("@right2IV");
        host.tap("@warehouseText");
        host.tap("总仓");
        host.tap("新增盘点单");
        host.tap("@right2TV");
        // Saving with no products is refused with this toast.
        assertEquals("请添加盘点商品", ShadowToast.getTextOfLatestToast());

        host.tap("@addButton");
        host.tap("农夫山泉饮用天然水550ml");
        host.tap("@scanIcon");
        host.type("@barcodeET", "6922266446641");
        host.tap("@okBT");
        host.tap("农夫山泉饮用天然水550ml");
        // The count field is found by its current text 1 and set to 195.
        host.type("1", "195");
        host.tap("确定");
        host.tap("清风抽纸三层100抽");
        host.type("1", "70");
        host.tap("确定");
        // 195 for the water plus 70 for the tissue gives the total of 265.
        assertTrue(host.screen().contains("@totalText 合计：265"));
        host.tap("@right2TV");
        host.tap("合并");
        host.tap("合并");
        host.tap("确定");
        host.tap("完成盘点");

        assertEquals("InventoryActivity", host.topName());
        // The lazy prefix skips to the first "@nameText PD<digits> 总仓" line, and the match
        // replaces the whole screen with its digits group, so row holds that number. If nothing
        // matches, the screen text is returned unchanged.
        String row = host.screen().replaceAll("(?s).*?@nameText (PD\\d+) 总仓\n.*", "$1");
        // Quantity 18 is the 25 gained minus the 7 lost.
        assertTrue(host.screen().contains("@nameText " + row + " 总仓\n@valueText " + DateUtils.today() + " 数量 18 金额 -12\n已完成"));
        host.tap(row + " 总仓");
        String take = host.screen();
        // The book total of 247 against 265 counted gives +18. The water goes from 170 to 195
        // (+25), so the tissue's 247 − 170 = 77 on the books against 70 counted gives the 7 lost.
        assertTrue(take.contains("实盘 265 账面 247 盘盈 25 盘亏 7 金额 -12"));
        assertTrue(take.contains("农夫山泉饮用天然水550ml\n账面 170 实盘 195 差异 25 瓶"));
    }
}
