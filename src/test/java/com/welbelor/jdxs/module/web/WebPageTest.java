package com.welbelor.jdxs.module.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.welbelor.jdxs.host.AppHost;
import com.welbelor.jdxs.sc.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** J30: a sale order's cloud-print records open as a web page showing the bill; back closes it. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {
    private final AppHost host = new AppHost().withServer();

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void cloudPrintRecordsOpenAsWebPage() throws Exception {
        host.agreeAndLogIn("13800138000", "123456");
        host.tap("单据");
        host.scrollTo("XD202612140006");
        host.tap("XD202612140006");
        host.tap("@recordLL");
        assertEquals("WebActivity", host.topName());

        // Robolectric's WebView neither lays out nor loads, so the page is read as it would fetch it.
        WebView page = host.top().findViewById(R.id.webView);
        String url = shadowOf(page).getLastLoadedUrl();
        assertTrue(url, url.endsWith("cloud-print?billId=b6"));
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("XD202612140006"));
        }

        host.tap("@backIV");
        assertEquals("BillOrderDetailActivity", host.topName());
    }
}
