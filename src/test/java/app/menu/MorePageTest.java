package app.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.welbelor.jdxs.host.AppHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J11: the More page: user card and page, bill totals, store card and menu filtered by the role's codes, print-type choice. */
@RunWith(RobolectricTestRunner.class)
public class MorePageTest {
    private final AppHost host = new AppHost().withServer();

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void cardMenuByCodesAndPrintType() {
        // The accountant's role lacks the store code (100503) and the sale bill's code.
        host.agreeAndLogIn("13900002222", "abc12345");
        host.tap("更多");
        String more = host.screen();
        assertTrue(more, more.contains("@userNameTV 李会计") && more.contains("@accountTV 13900002222"));
        assertFalse(more, more.contains("@storeNameTV"));
        // Today's totals: the seed's transfer b13 is today's one done transfer.
        assertTrue(more, more.contains("@transferTotalTV 调拨单\n1笔"));
        host.tap("@userLL");
        assertTrue(host.screen(), host.screen().contains("@nameText 李会计"));
        host.back();
        host.scrollTo("采购单");
        assertFalse(host.screen(), host.screen().contains("@titleTV 销售单"));
        host.scrollTo("打印设置");
        assertFalse(host.screen(), host.screen().contains("系统配置"));

        host.tap("打印设置");
        host.tap("云打印");
        assertEquals("PrintCloudSettingActivity", host.topName());
    }
}
