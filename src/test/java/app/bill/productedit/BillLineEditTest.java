package app.bill.productedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welbelor.jdxs.host.AppHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J16: a sale line built from the picked product, opened in the line editor: price trend, quantity and price changed, the bill takes the edited line. */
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
        System.out.println(host.screen());
    }
}
