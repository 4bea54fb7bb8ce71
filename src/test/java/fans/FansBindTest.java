/*
 * Opens the follower list from the home page's follower count. It binds 小美 to a customer and
 * saves, then unbinds 赵经理 from his customer and saves. The saved state is read from the list,
 * where a bound follower shows "name - customer" and an unbound one shows only the name.
 */
package fans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.welbelor.jdxs.host.AppHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J25: a follower from the product list's follower count: bound to a customer, another unbound, saved. */
@RunWith(RobolectricTestRunner.class)
public class FansBindTest {
    private final AppHost host = new AppHost().withServer();

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void bindAndUnbindCustomer() {
        host.agreeAndLogIn("13800138000", "123456");
        host.tap("粉丝总数");
        assertEquals("FansActivity", host.topName());

        host.tap("小美");
        host.tap("@clientLL");
        host.tap("李四便利店");
        assertEquals("FansDetailActivity", host.topName());
        // The detail page shows the chosen customer before anything is saved.
        assertTrue(host.screen(), host.screen().contains("李四便利店"));
        // rightTV saves the binding and returns to the list.
        host.tap("@rightTV");
        assertTrue(host.screen(), host.screen().contains("小美 - 李四便利店"));

        host.tap("赵经理 - 成都好又多超市");
        host.tap("@deleteBindingClientLL");
        // The customer disappears from the detail page as soon as the binding is deleted.
        assertFalse(host.screen(), host.screen().contains("成都好又多超市"));
        host.tap("@rightTV");
        String list = host.screen();
        // The newline after the name means the row ends there, so no " - customer" follows.
        assertTrue(list, list.contains("@text1 赵经理\n"));
        assertFalse(list, list.contains("成都好又多超市"));
    }
}
