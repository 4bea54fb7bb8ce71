/*
 * Drives the warehouse stock screens on a host backed by its server. It logs in and opens the
 * stock list from the More tab, then goes into one product's detail, its bill tab and one bill.
 * After that it applies the stock filter twice. Each assertion reads host.screen() text, where a
 * row joins product, warehouse and quantity with newlines and a view with an id appears as "@id
 * text". The three back() calls must unwind to the stock list before 筛选 is tapped, because the
 * filter steps work on that list.
 */
package com.welbelor.jdxs.module.warehouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.welbelor.jdxs.host.AppHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J22: warehouse stock from the More menu, a product's detail there, its in/out bills, and the stock filter (state, category, scanned code). */
@RunWith(RobolectricTestRunner.class)
public class WarehouseStockTest {
    /**
     * JUnit builds a new instance for each test method, so each run gets its own host and server,
     * and tearDown closes them.
     */
    private final AppHost host = new AppHost().withServer();

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void stockListProductDetailBillsAndFilter() {
        host.agreeAndLogIn("13800138000", "123456");
        host.tap("更多");
        host.scrollTo("商品库存");
        host.tap("商品库存");
        assertEquals("WarehouseActivity", host.topName());
        // The list row shows the product, then its warehouse, then its quantity of 170.
        assertTrue(host.screen().contains("农夫山泉饮用天然水550ml\n总仓\n170"));

        host.tap("农夫山泉饮用天然水550ml");
        assertEquals("WarehouseProductDetailActivity", host.topName());
        assertTrue(host.screen().contains("@warehouseName 总仓"));
        host.tap("明细");
        String bills = host.screen();
        assertTrue(bills.contains("@stockTV 库存：170"));
        assertTrue(bills.contains("@billNoTV XS202612100004"));
        host.tap("XS202612100004");
        assertEquals("BillDetailActivity", host.topName());
        assertTrue(host.screen().contains("单号：XS202612100004"));

        host.back();
        host.back();
        host.back();
        host.tap("筛选");
        host.tap("无库存");
        host.tap("确定");
        String empty = host.screen();
        // With 无库存 chosen, only zero-stock rows stay: the detergent row with 0 is listed and the
        // water row with 170 is gone.
        assertTrue(empty.contains("蓝月亮洗衣液2kg\n春熙路门店仓\n0"));
        assertFalse(empty.contains("农夫山泉饮用天然水550ml"));

        // A category chosen and cleared again, then a scanned code: 清风 alone.
        host.tap("筛选");
        // 重置 drops the earlier 无库存 choice, so only the scanned code can narrow the list that
        // follows.
        host.tap("重置");
        host.tap("分类：全部");
        host.tap("服装");
        host.tap("服装");
        host.tap("@ivClear");
        host.tap("商品：全部");
        host.tap("扫码");
        host.type("@barcodeET", "6922266446641");
        host.tap("@okBT");
        host.tap("搜索");
        host.tap("确定");
        String scanned = host.screen();
        // Passing the screen text as the message prints the whole screen when the check fails.
        assertTrue(scanned, scanned.contains("清风抽纸三层100抽\n春熙路门店仓\n15"));
        assertFalse(scanned, scanned.contains("蓝月亮洗衣液2kg"));
    }
}
