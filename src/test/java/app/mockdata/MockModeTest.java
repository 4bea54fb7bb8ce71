package app.mockdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welbelor.jdxs.database.repository.UserData;
import com.welbelor.jdxs.host.AppHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.config.ScreenMetrics;

/** J32: with mock mode on, the login page takes only the mock account; its login, token, settings, lists and a client's statement come from the factories. */
@RunWith(RobolectricTestRunner.class)
public class MockModeTest {
    private final AppHost host = new AppHost().withServer();

    @After
    public void tearDown() {
        ScreenMetrics.mockMode = false;
        host.close();
    }

    @Test
    public void onlyTheMockAccountLogsIn() {
        ScreenMetrics.mockMode = true;
        // The server knows this account, but in mock mode the login never reaches it.
        host.agreeAndLogIn("13800138000", "123456");
        assertEquals("LoginActivity", host.topName());
        assertTrue(host.screen().contains("测试版，登录失败！"));

        host.tap("@sureTV");
        host.logIn("13812345678", "MOCK_PASSWORD");
        assertEquals("测试员", UserData.getUser().getUserName());

        // The factories answer the settings and lists on to a client's statement.
        host.tap("往来单位");
        host.tap("客户名称0");
        assertEquals("ClientReportActivity", host.topName());
        String statement = host.screen();
        assertTrue(statement, statement.contains("@searchAccount 交易往来") && statement.contains("M-10"));
    }
}
