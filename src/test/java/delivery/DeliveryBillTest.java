/*
 * Builds a delivery bill from the More tab for one client's owed goods, edits its lines, sends it
 * by 送货上门, and then checks 发货管理 and its way filter. The "@sku 发货数量" total is checked after each
 * change. It is 6 after the owed lines are picked and 5 after one line drops from 3 to 2. It is 2
 * after another line is deleted, so that line held 3.
 */
package delivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.welbelor.jdxs.host.AppHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J26: a delivery for a client's owed sale order, one line's quantity lowered and one deleted, sent by van; 发货管理 and its way filter find it. */
@RunWith(RobolectricTestRunner.class)
public class DeliveryBillTest {
    private final AppHost host = new AppHost().withServer();

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void deliverPartOfAnOrderThenFilterByWay() {
        host.agreeAndLogIn("13800138000", "123456");
        host.tap("更多");
        host.scrollTo("发货单");
        host.tap("发货单");
        host.tap("@name");
        host.tap("成都好又多超市");
        host.tap("选择欠货商品");
        host.tap("@selectIV");
        host.tap("确定");
        assertTrue(host.screen().contains("@sku 发货数量：6"));

        host.tap("XD202612140006");
        // tapIn picks the quantity view inside the water row rather than any other row's.
        host.tapIn("农夫山泉饮用天然水550ml", "@quantityTV");
        // The dialog field is found by its current text 3 and set to 2, which lowers the total
        // from 6 to 5.
        host.type("3", "2");
        host.tap("确定");
        assertTrue(host.screen().contains("@quantityTV 2\n@sku 发货数量：5"));
        host.tap("批量删除");
        host.scrollTo("蓝月亮洗衣液2kg");
        host.tapIn("蓝月亮洗衣液2kg", "@selectIV");
        host.tap("删除");
        // The total falls from 5 to 2, so the deleted detergent line carried 3.
        assertTrue(host.screen().contains("@sku 发货数量：2"));

        host.tap("@tvFoot");
        assertEquals("WayActivity", host.topName());
        assertFalse("the address request's loading dialog is closed", ShadowDialog.getLatestDialog().isShowing());
        assertTrue(host.screen().contains("本次发货：2"));
        host.tap("@wayTV");
        host.tap("送货上门");
        host.type("@phoneET", "13688880001");
        host.type("@addressET", "人民南路1号");
        host.tap("确认发货");
        assertTrue(host.screen().contains("发货成功"));
        // Closing the success dialog leaves the page where 发货管理 is reached by scrolling.
        host.tap("@sureTV");

        host.scrollTo("发货管理");
        host.tap("发货管理");
        String list = host.screen();
        // The new bill is listed with its way, its client and the quantity of 2.
        assertTrue(list.contains("送货上门\n@customerTV 成都好又多超市  发货数量：2"));
        assertTrue(list.contains("@wayTV 收货地址：人民南路1号"));
        host.tap("@rightIV");
        host.tap("@wayTV");
        host.tap("快递物流");
        host.tap("确定");
        // Filtering by 快递物流 finds nothing, because the only bill was sent by 送货上门.
        assertTrue(host.screen().contains("没有发货单"));
    }
}
