/*
 * Opens the industry submit activity directly after login and sets 允许负库存 to 是. It answers a
 * picture parameter by returning a cached file's uri through the host's gallery, picks last month
 * and submits. It then asks the test server for that month's report, using the logged-in user's
 * bearer token, and checks that the edited value is in it. The host is built withGallery because
 * the edit step asks for an outside result.
 */
package industry.submit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.welbelor.jdxs.database.repository.UserData;
import com.welbelor.jdxs.host.AppHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.YearMonth;

/** J13: the industry data step started by the host: values edited, a month picked, submitted; the server holds that month's report. */
@RunWith(RobolectricTestRunner.class)
public class IndustrySubmitTest {
    private final AppHost host = new AppHost().withServer().withGallery();

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void editPickMonthAndSubmit() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "industry.jpg");
        // The file must exist before answerOutside hands its uri back to the app.
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        host.agreeAndLogIn("13800138000", "123456");
        host.launchActivity("com.welbelor.jdxs.module.industry.IndustrySubmitActivity");
        host.tap("允许负库存");
        host.tap("是");
        host.tap("下一步");
        // The first 下一步 stops on the picture parameter that has no value yet, with the prompt
        // 请设置值; 确定 dismisses it.
        assertTrue(host.screen().contains("参数：系统默认图片\n请设置值"));
        host.tap("确定");
        host.tap("系统默认图片");
        host.tap("编辑");
        // answerOutside returns the file's uri as a RESULT_OK result to the request started by the
        // 编辑 tap.
        host.answerOutside(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        host.tap("下一步");
        assertEquals("IndustryMonthActivity", host.topName());

        // YearMonth.toString gives the year-month text, which is used both as the list entry to
        // tap and as the report's month query, so the two always match.
        String month = YearMonth.now().minusMonths(1).toString();
        host.tap(month);
        host.scrollTo("提交");
        host.tap("提交");
        assertTrue(host.screen().contains("@tvDone 提交成功"));
        // The report is read from the server's main base URL with the same access token the app
        // received at login.
        HttpURLConnection call = (HttpURLConnection) new URL(host.server().baseUrl("main") + "industry/report?month=" + month).openConnection();
        call.setRequestProperty("Authorization", "Bearer " + UserData.getUser().getAccessToken());
        try (InputStream in = call.getInputStream()) {
            String report = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(report, report.contains("\"name\":\"允许负库存\"") && report.contains("\"value\":\"是\""));
        }
    }
}
