/*
 * Drives the login screen through AppHost against its server. A wrong password stays on
 * LoginActivity with the server's message. After the message is dismissed, the right password
 * reaches MainActivity and stores the user.
 */
package app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welbelor.jdxs.database.repository.UserData;
import com.welbelor.jdxs.host.AppHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J02: a wrong password shows the server's message; the seeded account reaches the home screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * A new host for each test, closed in tearDown.
     */
    private final AppHost host = new AppHost().withServer();

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void wrongPasswordIsRefusedAndSeededAccountReachesHome() {
        host.agreeAndLogIn("13800138000", "wrong");
        assertEquals("LoginActivity", host.topName());
        assertTrue(host.screen().contains("账号或密码错误"));

        // Dismisses the message before the second attempt.
        host.tap("@sureTV");
        // logIn skips the consent step already done by agreeAndLogIn.
        host.logIn("13800138000", "123456");
        assertEquals("MainActivity", host.topName());
        assertEquals("13800138000", UserData.getUser().getName());
    }
}
