/*
 * Edits the shop profile reached from the More tab's store row: the name, the area, the detailed
 * address and a logo picked through the host's gallery, then saves. After saving it checks the
 * name shown on MainActivity and reopens the store page to check the area and address. It then
 * downloads the logo from ScreenMetrics.imageUrlPrefix plus the shop's stored image path and
 * compares the bytes with the picked file.
 */
package shop.edit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.welbelor.jdxs.database.repository.SystemConfigData;
import com.welbelor.jdxs.host.AppHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.config.ScreenMetrics;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

/** J14: the shop profile from the More page's store row: name, area, address, logo, saved. */
@RunWith(RobolectricTestRunner.class)
public class ShopEditTest {
    private final AppHost host = new AppHost().withServer().withGallery();

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void editShopProfileAndSave() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File photo = new File(app.getCacheDir(), "shop-logo.jpg");
        // The file must exist before answerOutside returns its uri.
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});

        host.agreeAndLogIn("13800138000", "123456");
        host.tap("更多");
        host.tap("@storeLL");
        assertEquals("StoreActivity", host.topName());
        host.type("@storeNameET", "好邻居便利(武侯店)");
        host.tap("@row3LL");
        host.tap("四川省成都市武侯区");
        host.tap("@selectAddressIV");
        host.type("@addressET", "成都市武侯区人民南路4段1号");
        host.tap("确定");
        host.tap("@addCL");
        // The file's uri goes back as a RESULT_OK result to the pick started by tapping addCL.
        host.answerOutside(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        host.tap("保存");

        assertEquals("MainActivity", host.topName());
        // Back on MainActivity, the More page already shows the new name.
        assertTrue(host.screen().contains("@storeNameTV 好邻居便利(武侯店)"));
        host.tap("@storeLL");
        String reopened = host.screen();
        assertTrue(reopened, reopened.contains("@storeName 四川省成都市武侯区"));
        assertTrue(reopened.contains("@addressET 成都市武侯区人民南路4段1号"));
        // The logo was uploaded: the server serves the picked photo under the saved path.
        try (InputStream in = new URL(ScreenMetrics.imageUrlPrefix + SystemConfigData.getShop().getImageUrl()).openStream()) {
            // Byte-for-byte equality shows that the upload and the server's copy match the picked
            // file exactly.
            assertArrayEquals(Files.readAllBytes(photo.toPath()), in.readAllBytes());
        }
    }
}
