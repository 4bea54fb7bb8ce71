package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.welbelor.jdxs.host.AppHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J06: the home shell's four tabs, the "+" sheet filtered by the role's codes, the exit confirm. */
@RunWith(RobolectricTestRunner.class)
public class HomeShellTest {
    private final AppHost host = new AppHost().withServer();

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void fourTabsPermittedShortcutsAndExitConfirm() {
        // The accountant's role holds the purchase bill's code but not the sale, product or transfer codes.
        host.agreeAndLogIn("13900002222", "abc12345");
        assertEquals("MainActivity", host.topName());
        String home = host.screen();
        for (String tab : new String[]{"首页", "单据", "往来单位", "更多"}) {
            assertTrue(tab, home.contains(tab));
        }
        host.tap("@centerIcon");
        String sheet = host.screen();
        assertTrue(sheet.contains("采购单"));
        assertFalse(sheet.contains("销售单"));
        assertFalse(sheet.contains("新增商品"));
        assertFalse(sheet.contains("调拨单"));

        host.tap("@functionCloseIV");
        host.back();
        assertTrue(host.screen().contains("@quitTV"));
        host.tap("@quitTV");
        assertEquals(null, host.top());
    }
}
