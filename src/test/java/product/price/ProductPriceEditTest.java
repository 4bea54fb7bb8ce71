package product.price;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;
import android.widget.TextView;

import com.welbelor.jdxs.host.AppHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J09: a product's price per unit, copied by rate to its other unit, with a unit's barcode, saved from the edit flow. */
@RunWith(RobolectricTestRunner.class)
public class ProductPriceEditTest {
    private final AppHost host = new AppHost().withServer();

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void pricesPerUnitAreSaved() {
        host.agreeAndLogIn("13800138000", "123456");
        host.longPress("农夫山泉饮用天然水550ml");
        host.tap("编辑");
        host.settle(1500);
        host.tap("@rightTV");
        assertEquals("ProductPriceActivity", host.topName());
        if (!((CompoundButton) host.find("@scaleCB")).isChecked()) {
            host.tap("价格按单位换算同步");
        }
        host.focus("@originalPriceEdit");
        host.type("@originalPriceEdit", "1.5");
        host.settle(500);
        host.tap("箱");
        assertEquals("36", ((TextView) host.find("@originalPriceEdit")).getText().toString());
        host.type("@barCodeEdit", "16921168500001");
        host.tap("@right2TV");
        host.settle(1500);
        assertEquals("MainActivity", host.topName());
        assertTrue(host.screen(), host.screen().contains("@priceTV 1.5"));

        host.longPress("农夫山泉饮用天然水550ml");
        host.tap("编辑");
        host.settle(1500);
        assertTrue(host.screen(), host.screen().contains("16921168500001"));
    }
}
