/*
 * Drives the app end to end against its server and a `CloudPrintHost` that collects each print job
 * as JSON. The test saves a sale with one SKU row and sets a cloud printer and template for both
 * bill types. It then prints the sale and a sale order and checks their `DataSet` payloads. Last,
 * it opens the order's Bluetooth preview, which first needs a printer set up from the preview
 * itself. `cloud.printed()` keeps the jobs in print order, so the sale is job 0 and the order is
 * job 1.
 */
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

/** J19: a sale (SKU row) and a sale order printed on the cloud printers set up from 更多 > 打印设置, the order then previewed for a Bluetooth printer set up from the preview. */
@RunWith(RobolectricTestRunner.class)
public class BillPrintTest {
    private final AppHost host = new AppHost().withServer();
    /**
     * The template names given here are the ones the settings loop later picks as the bill type
     * plus "模板". The test reads the printer's address and port back from the host instead of
     * fixing them.
     */
    private final CloudPrintHost cloud = CloudPrintHost.start(0, "销售订单模板", "销售单模板");

    @After
    public void tearDown() {
        host.close();
        // Both hosts are shut down after each run, the app first and then the printer host.
        cloud.stop();
    }

    @Test
    public void cloudPrintThenBluetoothPreview() {
        host.agreeAndLogIn("13800138000", "123456");
        // A sale of the T-shirt's SKU 白 / M × 3, saved.
        host.tap("更多");
        host.scrollTo("销售单");
        host.tap("销售单");
        host.tap("@addProductTV");
        host.tap("纯棉圆领T恤");
        host.tap("1. 纯棉圆领T恤 0件 × 59 = 0");
        host.tap("编辑");
        host.scrollTo("白(0)");
        host.tap("白(0)");
        host.scrollTo("@quantityET");
        // 18 is typed first so that saving is refused for lack of stock. The line then still reads
        // 18 × 59 = 1062 until it is edited down.
        host.type("@quantityET", "18");
        host.tap("@rightTV");
        // The SKU's own stock is 17: the stand-in refuses 18, and 3 is saved.
        host.tap("@saveTV");
        assertTrue(host.screen().contains("库存不足: 纯棉圆领T恤（库存 17）"));
        host.tap("确定");
        host.tap("1. 纯棉圆领T恤 18件 × 59 = 1062");
        host.tap("编辑");
        host.scrollTo("白(18)");
        host.tap("白(18)");
        host.scrollTo("@quantityET");
        // 3 × 59 gives the 177 that is asserted when the bill is reopened.
        host.type("@quantityET", "3");
        host.tap("@rightTV");
        host.tap("@saveTV");

        host.scrollTo("打印设置");
        host.tap("打印设置");
        host.tap("云打印");
        // Each bill type gets the same address and port, and the template whose name is the type
        // followed by "模板".
        for (String type : new String[]{"销售订单", "销售单"}) {
            host.tap(type);
            host.type("@printerIpET", cloud.address());
            host.type("@printerPortET", String.valueOf(cloud.port()));
            host.tap("确定");
            host.tap(type + "模板");
        }
        String printer = cloud.address() + ":" + cloud.port();
        // The settings list joins the printer and its template with two spaces. The print dialog
        // checked later uses a line break instead.
        assertTrue(host.screen().contains(printer + "  打印模板：销售订单模板"));

        host.back();
        // Reopened and printed, the sale's SKU row keeps its name.
        host.tap("单据");
        host.scrollTo("零售客户");
        host.tap("零售客户");
        assertTrue(host.screen().contains("@lineTV 1. 纯棉圆领T恤 3件 × 59 = 177\n@skuTV 白 / M × 3"));
        host.tap("打印");
        host.tap("云打印");
        host.tap("打印");
        // Job 0 is the sale. Its first `skuBeans` entry must carry the same SKU name that the bill
        // row shows under `@skuTV`.
        assertEquals("白 / M", cloud.printed().get(0).getAsJsonObject("DataSet").getAsJsonArray("skuBeans")
                .get(0).getAsJsonObject().get("skuName").getAsString());
        host.tap("确定");
        host.back();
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
        // Exactly two jobs exist, the sale and the order, so the order's payload is at index 1.
        assertEquals(2, jobs.size());
        assertEquals("XD202612140006", jobs.get(1).getAsJsonObject("DataSet").getAsJsonArray("headerBeans")
                .get(0).getAsJsonObject().get("billNo").getAsString());
        assertEquals(2, jobs.get(1).getAsJsonObject("DataSet").getAsJsonArray("productBeans").size());
        // The product rows carry what the first product's line is printed with.
        JsonObject printed = jobs.get(1).getAsJsonObject("DataSet").getAsJsonArray("productBeans").get(0).getAsJsonObject();
        // Name, unit and barcode are joined with spaces and compared as one string.
        assertEquals("农夫山泉饮用天然水550ml 箱 16921168509253", printed.get("name").getAsString() + " "
                + printed.get("unitName").getAsString() + " " + printed.get("barcode").getAsString());

        host.tap("确定");
        host.back();
        host.tap("打印");
        host.tap("蓝牙打印");
        // Without a saved Bluetooth printer, the preview is refused with this prompt.
        assertTrue(host.screen().contains("请先设置蓝牙打印机"));
        host.tap("确定");
        host.tap("打印设置");
        host.type("打印机名称", "前台小票机");
        host.type("蓝牙地址", "00:11:22:33:44:55");
        // Once the printer is saved from this prompt's settings, the app goes straight to the
        // preview instead of returning to the bill.
        host.tap("保存");
        assertEquals("BluetoothPrintActivity", host.topName());
        String receipt = host.screen();
        assertTrue(receipt, receipt.contains("单号：XD202612140006"));
        assertTrue(receipt.contains("蓝月亮洗衣液2kg"));
        assertTrue(receipt.contains("306.00"));
    }
}
