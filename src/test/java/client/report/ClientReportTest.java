package client.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.welbelor.jdxs.host.AppHost;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import util.PermissionChecker;

/** J24: a client's report hub from the home tab 往来单位, its statement with a date range and sorting, its header. */
@RunWith(RobolectricTestRunner.class)
public class ClientReportTest {
    private final AppHost host = new AppHost().withServer();

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void clientReportAndStatement() {
        host.agreeAndLogIn("13800138000", "123456");
        host.tap("往来单位");
        host.tap("成都好又多超市");
        assertEquals("ClientReportActivity", host.topName());
        String hub = host.screen();
        assertTrue(hub.contains("成都好又多超市\n13688880001\n欠款：\n¥80"));
        assertTrue(hub.contains("期末余额\n80"));
        // A customer (type 1): its tabs leave out the purchase bill.
        assertTrue(hub.contains("@nameText 销售单") && hub.contains("@nameText 结算单"));
        assertFalse(hub.contains("采购单"));

        host.tap("近7天");
        host.tap("近30天");
        assertTrue(host.screen().contains("近30天"));
        host.tap("@moneyTab");
        assertTrue(host.screen().contains("@moneyTab 金额 ↓\n@billTab 单号\nXS202612100004\n" + AppHost.seedDate("2026-12-10") + "\n390.8\n190.8"));
        host.tap("@moneyTab");
        assertTrue(host.screen().contains("@moneyTab 金额 ↑\n@billTab 单号\nXT202612130009"));
        // A statement row that is not an order opens on the plain bill page, without the order's actions.
        host.tap("XT202612130009");
        assertEquals("BillDetailActivity", host.topName());
        String bill = host.screen();
        assertTrue(bill, bill.contains("@titleTV 销售退货单") && bill.contains("@lineTV 1. 农夫山泉饮用天然水550ml 6瓶 × 1.8 = 10.8\n@amountTV 金额：10.8"));
        assertFalse(bill.contains("转销售单"));
        host.back();

        host.tap("成都好又多超市");
        assertEquals("ClientDetailActivity", host.topName());
        assertTrue(host.screen().contains("联系人\n赵经理"));

        // 退货单: a customer gets a sale return, a supplier (type 2) a purchase return.
        host.back();
        host.tap("退货单");
        assertTrue(host.screen().contains("@titleTV 销售退货单"));
        host.back();
        host.back();
        host.tap("四川蜀源食品批发有限公司");
        host.tap("退货单");
        assertTrue(host.screen().contains("@titleTV 采购退货单\n@saveTV 保存\n@clientTV 供应商：四川蜀源食品批发有限公司"));

        // Without the statement's permission its page is left out; each header still opens its own page.
        host.back();
        host.back();
        PermissionChecker.getInstance().setCodes(Arrays.asList("20012004", "30041004"));
        host.tap("成都好又多超市");
        host.tap("欠货记录");
        assertTrue(host.screen(), host.screen().contains("欠货：3"));
        host.tap("销售记录");
        assertTrue(host.screen(), host.screen().contains("销售合计"));
    }
}
