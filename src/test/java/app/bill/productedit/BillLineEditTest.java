package app.bill.productedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;
import android.widget.TextView;

import com.welbelor.jdxs.database.repository.UserData;
import com.welbelor.jdxs.host.AppHost;
import com.welbelor.jdxs.sc.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** J16: a sale line built from the picked product, opened in the line editor: price trend, unit with its price, quantity, discount; a gift line; a SKU picked in the grid; the bill and the saved bill take the edited lines. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class BillLineEditTest {
    private final AppHost host = new AppHost().withServer();

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void lineEditedInEditorComesBackToBill() throws Exception {
        host.agreeAndLogIn("13800138000", "123456");
        host.tap("更多");
        host.scrollTo("销售单");
        host.tap("销售单");
        host.tap("@addProductTV");
        host.tap("农夫山泉饮用天然水550ml");
        host.tap("1. 农夫山泉饮用天然水550ml 1瓶 × 2 = 2");
        host.tap("编辑");
        assertEquals("ProductEditActivity", host.topName());
        // Another unit, taking that unit's price along.
        host.tap("箱");
        host.tap("是");
        assertTrue(host.screen().contains("@priceET 45"));
        host.tap("价格走势");
        // The chart of the unit's recent purchase prices is drawn into the dialog's image.
        assertNotNull(((ImageView) ShadowDialog.getLatestDialog().findViewById(R.id.ivIcon)).getDrawable());
        host.back();
        assertEquals("ProductEditActivity", host.topName());
        host.type("@quantityET", "4");
        host.type("@discountET", "60");
        host.tap("@rightTV");
        assertEquals("BillSaleActivity", host.topName());
        // A second line made a gift.
        host.tap("@addProductTV");
        host.tap("清风抽纸三层100抽");
        host.tap("2. 清风抽纸三层100抽 1包 × 12 = 12");
        host.tap("编辑");
        host.tap("@donateIV");
        host.tap("@rightTV");
        String bill = host.screen();
        assertTrue(bill, bill.contains("1. 农夫山泉饮用天然水550ml 4箱 × 27 = 108")
                && bill.contains("2. 清风抽纸三层100抽 1包 × 12 = 0") && bill.contains("合计：108"));
        // A SKU of the T-shirt: header 白, then the M row's quantity (the first quantity field).
        host.tap("@addProductTV");
        host.tap("纯棉圆领T恤");
        // A SKU product's quantity is the sum of its SKUs: the line starts at 0.
        host.tap("3. 纯棉圆领T恤 0件 × 59 = 0");
        host.tap("编辑");
        host.tap("白(0)");
        host.type("@quantityET", "3");
        assertTrue(host.screen().contains("白(3)"));
        host.tap("@rightTV");
        String total = ((TextView) host.find("@totalTV")).getText().toString().replace("合计：", "");
        assertTrue(host.screen().contains("3. 纯棉圆领T恤 3件 × 59 = 177"));
        host.tap("@saveTV");
        String stored = bills(10);
        assertTrue(stored, stored.contains("\"amount\":" + total + ","));
        // Reopened, the discounted line shows its served amount, and no freight reads 0.
        host.back();
        host.tap("单据");
        host.scrollTo("零售客户");
        host.tap("零售客户");
        String reopened = host.screen();
        assertTrue(reopened, reopened.contains("@lineTV 1. 农夫山泉饮用天然水550ml 4箱 × 27 = 108") && reopened.contains("运费：0"));
    }

    private String bills(int type) throws Exception {
        HttpURLConnection call = (HttpURLConnection) new URL(host.server().baseUrl("main") + "bill/page?params%5Btype%5D=" + type).openConnection();
        call.setRequestProperty("Authorization", "Bearer " + UserData.getUser().getAccessToken());
        try (InputStream in = call.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
