package product.visitor;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.welbelor.jdxs.host.AppHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J23: a product report's visitors tab lists the week's visitors by day; the date menu narrows it to yesterday. */
@RunWith(RobolectricTestRunner.class)
public class ProductVisitorReportTest {
    private final AppHost host = new AppHost().withServer();

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void weekOfVisitorsThenYesterday() {
        // The seed's visits of this product fall on the last three days.
        host.agreeAndLogIn("13800138000", "123456");
        host.tap("农夫山泉饮用天然水550ml");
        host.tap("访客");
        String week = host.screen();
        assertTrue(week, week.contains("@dateFilterTV 近7天"));
        assertTrue(week.contains("@totalTV 3"));
        assertTrue(week.contains("@tvName 微信用户C"));
        assertTrue(week.contains("@tvName 微信用户B"));

        host.tap("近7天");
        host.tap("昨天");
        String yesterday = host.screen();
        assertTrue(yesterday.contains("@dateFilterTV 昨天"));
        assertTrue(yesterday.contains("@totalTV 1"));
        assertTrue(yesterday.contains("@tvName 微信用户B"));
        assertFalse(yesterday.contains("微信用户C"));
    }
}
