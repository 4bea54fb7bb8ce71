/*
 * Opens a client's statement, widens it to 30 days and checks a receipt's detail page. That page
 * shows the header, the cash account, a hidden edit icon and the sale bill it settled. The test
 * then creates a 50 cash settlement, finds its SK number on the refreshed statement and checks
 * that nothing is settled yet. It also checks that its edit icon opens the create page prefilled.
 */
package app.settlement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.welbelor.jdxs.host.AppHost;
import com.welbelor.jdxs.sc.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** J29: settlement bills from a client's statement: a receipt that settled a sale bill; a new one, not yet settling any, opens for editing. */
@RunWith(RobolectricTestRunner.class)
public class SettlementDetailTest {
    private final AppHost host = new AppHost().withServer();

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void receiptDetailsAndEdit() {
        host.agreeAndLogIn("13800138000", "123456");
        host.tap("往来单位");
        host.tap("成都好又多超市");
        // The range control is switched to 近30天 so that SK202612150007 falls inside it.
        host.tap("近7天");
        host.tap("近30天");
        host.tap("SK202612150007");
        assertEquals("SettlementDetailActivity", host.topName());
        String detail = host.screen();
        assertTrue(detail, detail.startsWith("== SettlementDetailActivity\n收款单\n往来单位\n成都好又多超市\n单据编号\nSK202612150007"));
        assertTrue(detail.contains("备注\n收货款\n结算账户\n现金\n100\n"));
        // For this receipt, which already settled a bill, the edit icon is hidden.
        assertEquals(View.GONE, host.top().findViewById(R.id.rightIV).getVisibility());
        host.scrollTo("销售单 XS202612100004");
        // The date is formatted through `AppHost.seedDate` rather than compared as a literal.
        assertTrue(host.screen().contains("销售单 XS202612100004\n" + AppHost.seedDate("2026-12-10") + "\n单据金额：\n390.8\n"));
        host.tap("@backIV");

        host.tap("结算单");
        host.type("@amountEdit", "50");
        host.tap("@addAccountTV");
        host.tap("现金");
        host.tap("@right2TV");
        host.tap("近30天");
        host.tap("近30天");
        // The first SK number plus twelve digits on screen is taken as the new bill. The later
        // amount check of 50 confirms that it is.
        Matcher latest = Pattern.compile("SK\\d{12}").matcher(host.screen());
        assertTrue(latest.find());
        host.tap(latest.group());
        assertTrue(host.screen().contains("金额\n50\n结算单据金额\n0\n"));
        host.tap("@rightIV");
        assertEquals("SettlementCreateActivity", host.topName());
        assertTrue(host.screen().contains("@amountEdit 50\n备注\n@commentEdit \n结算账户\n现金\n@amount 50"));
    }
}
