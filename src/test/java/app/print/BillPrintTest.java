package app.print;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.welbelor.jdxs.host.AppHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import printer.CloudPrintHost;

/** J19: a sale order printed on the cloud printer set up from 更多 > 打印设置, then previewed for a Bluetooth printer set up from the preview. */
@RunWith(RobolectricTestRunner.class)
public class BillPrintTest {
    private final AppHost host = new AppHost().withServer();
    private final CloudPrintHost cloud = CloudPrintHost.start(0, "销售订单模板");

    @After
    public void tearDown() {
        host.close();
        cloud.stop();
    }

    @Test
    public void cloudPrintThenBluetoothPreview() {
        host.agreeAndLogIn("13800138000", "123456");
        host.tap("更多");
        host.scrollTo("打印设置");
        host.tap("打印设置");
        host.tap("云打印");
        host.tap("销售订单");
        host.type("@printerIpET", cloud.address());
        host.type("@printerPortET", String.valueOf(cloud.port()));
        host.tap("确定");
        host.tap("销售订单模板");
        String printer = cloud.address() + ":" + cloud.port();
        assertTrue(host.screen().contains(printer + "  打印模板：销售订单模板"));

        host.back();
        host.tap("单据");
        host.tap("销售订单");
        host.tap("XD202612140006");
        host.tap("打印");
        host.tap("云打印");
        assertTrue(host.screen().contains(printer + "\n打印模板：销售订单模板"));
        host.tap("打印");
        assertTrue(host.screen().contains("打印成功"));
        List<JsonObject> jobs = cloud.printed();
        assertEquals(1, jobs.size());
        assertEquals("XD202612140006", jobs.get(0).getAsJsonObject("DataSet").getAsJsonArray("headerBeans")
                .get(0).getAsJsonObject().get("billNo").getAsString());
        assertEquals(2, jobs.get(0).getAsJsonObject("DataSet").getAsJsonArray("productBeans").size());
        // The product rows carry what the first product's line is printed with.
        JsonObject printed = jobs.get(0).getAsJsonObject("DataSet").getAsJsonArray("productBeans").get(0).getAsJsonObject();
        assertEquals("农夫山泉饮用天然水550ml 箱 16921168509253", printed.get("name").getAsString() + " "
                + printed.get("unitName").getAsString() + " " + printed.get("barcode").getAsString());

        host.tap("确定");
        host.back();
        host.tap("打印");
        host.tap("蓝牙打印");
        assertTrue(host.screen().contains("请先设置蓝牙打印机"));
        host.tap("确定");
        host.tap("打印设置");
        host.type("打印机名称", "前台小票机");
        host.type("蓝牙地址", "00:11:22:33:44:55");
        host.tap("保存");
        assertEquals("BluetoothPrintActivity", host.topName());
        String receipt = host.screen();
        assertTrue(receipt, receipt.contains("单号：XD202612140006"));
        assertTrue(receipt.contains("蓝月亮洗衣液2kg"));
        assertTrue(receipt.contains("306.00"));
    }
}
