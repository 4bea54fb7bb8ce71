/*
 * Opens 调拨管理 from the More tab, receives a seeded in-transit transfer after deleting one of its
 * lines, and then filters the list. The header tip counts received, in transit and total: 0, 2 and
 * 2 before, and 1, 0 and 2 after. The filter first narrows the list to 已收货 and finds the row.
 * Then, with that status kept, it adds 总仓 as the inbound warehouse and expects an empty list.
 */
package transfer.confirm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.welbelor.jdxs.host.AppHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J28: from 调拨管理, a transfer in transit is received with one bottle less; the filter then finds it by status and warehouse. */
@RunWith(RobolectricTestRunner.class)
public class TransferReceiveTest {
    private final AppHost host = new AppHost().withServer();

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void receiveLessThanSentThenFilter() {
        // The bill number joined with the seed date, as AppHost.seedDate shows it, forms the row
        // title; a status is appended to it.
        String row = "DB202612160013 " + AppHost.seedDate("2026-12-16");
        host.agreeAndLogIn("13800138000", "123456");
        host.tap("更多");
        host.scrollTo("调拨管理");
        host.tap("调拨管理");
        assertEquals("TransferActivity", host.topName());
        assertTrue(host.screen().contains("@tip 已收货 0 在途 2 合计 2"));

        host.tap(row + " 在途");
        assertTrue(host.screen().contains("状态：在途"));
        host.scrollTo("@deleteIV");
        host.tap("@deleteIV");
        // Deleting one line drops the quantity to be received to 1.
        assertTrue(host.screen().contains("@totalTV 合计数量：1"));
        host.tap("确认收货");
        assertEquals("TransferActivity", host.topName());
        String list = host.screen();
        assertTrue(list.contains("@titleTV " + row + " 已收货"));
        assertTrue(list.contains("@tip 已收货 1 在途 0 合计 2"));

        host.tap("筛选");
        host.tap("@statusLL");
        host.tap("已收货");
        host.tap("确定");
        assertTrue(host.screen().contains("@titleTV " + row + " 已收货"));
        host.tap("筛选");
        // Reopening the filter still shows 已收货, so the warehouse choice is added on top of the
        // status.
        assertTrue(host.screen().contains("@statusTV 已收货"));
        host.tap("@warehouseInLL");
        host.tap("总仓");
        host.tap("确定");
        list = host.screen();
        // No received transfer comes into 总仓, so the combined filter leaves the list empty.
        assertTrue(list.contains("暂无调拨单"));
        assertFalse(list.contains("DB202612160013"));
    }
}
