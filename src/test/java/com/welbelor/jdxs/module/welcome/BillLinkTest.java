package com.welbelor.jdxs.module.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welbelor.jdxs.database.LocalRepository;
import com.welbelor.jdxs.host.AppHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J04: a bill link is stored at start and opens its bill once the user has logged in. */
@RunWith(RobolectricTestRunner.class)
public class BillLinkTest {
    private final AppHost host = new AppHost().withServer();

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void linkIsStoredAndOpensItsBillAfterLogin() {
        host.launch("jdxs://bill?billId=b6&billtype=14&status=2&messageNumber=100", null);
        // Settling gives the start time to route to the login screen.
        host.settle(1000);
        assertEquals("LoginActivity", host.topName());
        assertTrue(LocalRepository.getInstance().getBillOpenJson().contains("b6"));

        host.logIn("13800138000", "123456");
        assertEquals("BillOrderDetailActivity", host.topName());
        // The stored link is used up: it is an empty string once the bill has opened.
        assertEquals("", LocalRepository.getInstance().getBillOpenJson());
        // Back from the bill lands on MainActivity, so the bill opened on top of the main screen.
        host.back();
        assertEquals("MainActivity", host.topName());
    }
}
