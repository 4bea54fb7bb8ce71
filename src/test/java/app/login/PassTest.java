/*
 * Registers an account through PassActivity with an SMS code read from the server, then resets its
 * password on the same screen. It then checks that only the new password logs in. Each step must
 * follow the one before: reset needs the registered phone, and the final logins need the changed
 * password.
 */
package app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.welbelor.jdxs.database.repository.UserData;
import com.welbelor.jdxs.host.AppHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J03: register a new account with an SMS code, change its password, log in with the new one. */
@RunWith(RobolectricTestRunner.class)
public class PassTest {
    /**
     * The new account's phone, used for registering, resetting and logging in.
     */
    private static final String PHONE = "13700001111";
    private final AppHost host = new AppHost().withServer();

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void registerThenChangePasswordThenLogIn() {
        // Launches with nulls, accepts consent and waits 1500 ms before the register link is
        // tapped.
        host.launch(null, null);
        host.tap("同意");
        host.settle(1500);

        host.tap("没有账号？立即注册");
        assertEquals("PassActivity", host.topName());
        host.type("@passPhoneEdit", PHONE);
        host.tap("获取验证码");
        // The code is taken from the server for this phone, so no SMS is needed.
        host.type("@passCodeEdit", host.server().lastValidCode(PHONE));
        host.type("@passPasswordEdit", "first123");
        host.type("@passCompanyEdit", "新开小店");
        host.tap("提交");
        assertEquals("LoginActivity", host.topName());

        host.tap("忘记密码");
        assertEquals("PassActivity", host.topName());
        // The reset form has no company field, which sets it apart from registration.
        assertFalse(host.screen().contains("@passCompanyEdit"));
        host.type("@passPhoneEdit", PHONE);
        host.tap("获取验证码");
        host.type("@passCodeEdit", host.server().lastValidCode(PHONE));
        host.type("@passPasswordEdit", "second456");
        host.tap("提交");
        assertEquals("LoginActivity", host.topName());

        host.logIn(PHONE, "first123");
        // The first password is refused, which shows the change took effect.
        assertTrue(host.screen().contains("账号或密码错误"));
        host.tap("@sureTV");
        host.logIn(PHONE, "second456");
        assertEquals("MainActivity", host.topName());
        assertEquals(PHONE, UserData.getUser().getName());
    }
}
