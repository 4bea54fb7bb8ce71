package app.bill.productedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import com.welbelor.jdxs.host.AppHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J16: a sale line built from the picked product, opened in the line editor: price trend, unit with its price, quantity, the bill takes the edited line; a SKU picked in the grid. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class BillLineEditTest {
    private final AppHost host = new AppHost().withServer();

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void lineEditedInEditorComesBackToBill() {
        host.agreeAndLogIn("13800138000", "123456");
        host.tap("更多");
        host.scrollTo("销售单");
        host.tap("销售单");
        host.tap("@addProductTV");
        host.tap("农夫山泉饮用天然水550ml");
        host.tap("1. 农夫山泉饮用天然水550ml 1瓶 × 2 = 2");
        host.tap("编辑");
        assertEquals("ProductEditActivity", host.topName());
        host.tap("价格走势");
        // The chart of the recent prices is drawn into the dialog's image.
        assertNotNull(((ImageView) host.find("@ivIcon")).getDrawable());
        host.back();
        assertEquals("ProductEditActivity", host.topName());
        // Another unit, taking that unit's price along.
        host.tap("箱");
        host.tap("是");
        assertTrue(host.screen().contains("@priceET 45"));
        host.type("@quantityET", "6");
        host.tap("@rightTV");
        assertEquals("BillSaleActivity", host.topName());
        String bill = host.screen();
        assertTrue(bill, bill.contains("1. 农夫山泉饮用天然水550ml 6箱 × 45 = 270") && bill.contains("合计：270"));
        // A SKU of the T-shirt: header 白, then the M row's quantity (the first quantity field).
        host.tap("@addProductTV");
        host.tap("纯棉圆领T恤");
        host.tap("2. 纯棉圆领T恤 1件 × 59 = 59");
        host.tap("编辑");
        host.tap("白(0)");
        host.type("@quantityET", "3");
        host.tap("@rightTV");
        assertTrue(host.screen().contains("2. 纯棉圆领T恤 4件 × 59 = 236"));
    }
}
