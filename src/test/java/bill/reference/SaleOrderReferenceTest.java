/*
 * Starts a sale bill for a customer and takes its lines from that customer's sale order
 * XD202612140006. The check is that the bill keeps the customer, each line's unit and quantity,
 * and the total. The taller `h1600dp` screen lets the bill's lines and total show in one screen
 * dump.
 */
package bill.reference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welbelor.jdxs.host.AppHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J18: a sale bill takes its lines from one of the customer's sale orders. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class SaleOrderReferenceTest {
    private final AppHost host = new AppHost().withServer();

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void saleOrderLinesAreTakenIntoTheBill() {
        host.agreeAndLogIn("13800138000", "123456");
        host.tap("更多");
        host.scrollTo("销售单");
        host.tap("销售单");
        host.tap("@clientTV");
        host.tap("成都好又多超市");
        // The customer is chosen before 引用订单, and the reference list then offers XD202612140006.
        host.tap("引用订单");
        assertEquals("BillReferenceActivity", host.topName());
        host.tap("XD202612140006");
        assertEquals("BillReferenceProductActivity", host.topName());
        host.tap("引用原单");
        assertEquals("BillSaleActivity", host.topName());
        String bill = host.screen();
        // The quantities stay in the order's units, 3箱 and 3瓶, not the products' base units.
        assertTrue(bill, bill.contains("客户：成都好又多超市") && bill.contains("农夫山泉饮用天然水550ml 3箱") && bill.contains("蓝月亮洗衣液2kg 3瓶") && bill.contains("合计：222"));
    }
}
