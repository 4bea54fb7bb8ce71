/*
 * Edits prices through the home list's long-press 编辑 flow and checks them on the server through
 * the report endpoint. The first product gets its original price set per bottle with unit-rate
 * sync on, which fills in the box price, and a unit barcode is scanned in; reopening the product
 * shows the barcode was kept. The second product has four SKUs and only the first one's price is
 * changed. The server must still list all four SKUs in order, with the other three unchanged. The
 * prices helper makes the authenticated request that both checks use.
 */
package product.price;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welbelor.jdxs.database.repository.UserData;
import com.welbelor.jdxs.host.AppHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * J09: a product's price per unit, copied by rate to its other unit, with a unit's barcode scanned, saved
 * from the edit flow; a product with four SKUs keeps all four and their prices when one is edited.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductPriceEditTest {
    private final AppHost host = new AppHost().withServer();

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void pricesPerUnitAreSaved() throws Exception {
        host.agreeAndLogIn("13800138000", "123456");
        host.longPress("农夫山泉饮用天然水550ml");
        host.tap("编辑");
        host.settle(1500);
        host.tap("@rightTV");
        assertEquals("ProductPriceActivity", host.topName());
        // The original price's label is no scan button.
        host.tap("原价¥");
        // The activity is unchanged after the tap, so the label opened nothing.
        assertEquals("ProductPriceActivity", host.topName());
        // A tap always toggles the checkbox, so it is tapped only when unchecked; this way the run
        // does not depend on the saved state.
        if (!((CompoundButton) host.find("@scaleCB")).isChecked()) {
            host.tap("价格按单位换算同步");
        }
        host.focus("@originalPriceEdit");
        host.type("@originalPriceEdit", "1.5");
        host.settle(500);
        host.tap("箱");
        // 1.5 per bottle became 36 for the box, which means a rate of 24 bottles per box: 1.5 × 24
        // = 36.
        assertEquals("36", ((TextView) host.find("@originalPriceEdit")).getText().toString());
        host.tap("@stateIcon");
        host.type("@barcodeET", "16921168500001");
        host.tap("@okBT");
        // right2TV saves, and settling lets the flow return to MainActivity.
        host.tap("@right2TV");
        host.settle(1500);
        assertEquals("MainActivity", host.topName());
        // The first entry of p1's prices on the server holds 1.5.
        assertEquals(1.5, prices("p1").get(0).getAsJsonObject().get("originalPrice").getAsDouble(), 0);

        host.longPress("农夫山泉饮用天然水550ml");
        host.tap("编辑");
        host.settle(1500);
        // The scanned barcode appears again on reopening, so it was saved with the product.
        assertTrue(host.screen(), host.screen().contains("16921168500001"));

        // Back leaves the editor for the list, so that the second product can be long-pressed.
        host.back();
        host.longPress("纯棉圆领T恤");
        host.tap("编辑");
        host.settle(1500);
        host.tap("@rightTV");
        // The first SKU shown for editing is 红 / M.
        assertTrue(host.screen(), host.screen().contains("@itemNamesEdit 红 / M"));
        host.scrollTo("@originalPriceEdit");
        host.focus("@originalPriceEdit");
        host.type("@originalPriceEdit", "26");
        host.tap("@right2TV");
        host.settle(1500);
        JsonArray prices = prices("p2");
        assertEquals(prices.toString(), 4, prices.size());
        for (int i = 0; i < 4; i++) {
            JsonObject price = prices.get(i).getAsJsonObject();
            assertEquals(prices.toString(), "sk" + (i + 1), price.get("skuId").getAsString());
            // Only index 0 (sk1) changes, to 26; sk2 to sk4 keep 25, and the order of skuId values
            // must stay sk1 to sk4.
            assertEquals(prices.toString(), i == 0 ? 26 : 25, price.get("originalPrice").getAsDouble(), 0);
        }
    }

    /**
     * Sends a GET to the report base URL plus product?productId=… with the current user's bearer
     * token, parses the body as JSON and returns data.prices. HttpURLConnection throws an
     * IOException from getInputStream on an error status, which fails the test.
     */
    private JsonArray prices(String productId) throws Exception {
        HttpURLConnection call = (HttpURLConnection) new URL(host.server().baseUrl("report") + "product?productId=" + productId).openConnection();
        call.setRequestProperty("Authorization", "Bearer " + UserData.getUser().getAccessToken());
        try (InputStream in = call.getInputStream()) {
            JsonObject body = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            return body.getAsJsonObject("data").getAsJsonArray("prices");
        }
    }
}
