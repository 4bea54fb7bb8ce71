/*
 * Checks the Room database two ways. First, a hand-built version 1 file is upgraded to version 4
 * while the product index still inserts, looks up and deletes. Second, a draft bill with a
 * product, an SKU and a price is stored through `BillData`, read back whole and deleted.
 * `AppDatabase` and every repository listed here cache a static `sInstance`, so each test starts
 * and ends by closing and clearing them. Otherwise a later `getInstance` would return a database
 * bound to an earlier file or already closed.
 */
package com.welbelor.jdxs.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import androidx.room.Room;

import com.welbelor.jdxs.bean.bill.BillBean;
import com.welbelor.jdxs.bean.bill.product.BillProduct;
import com.welbelor.jdxs.bean.bill.product.PricesBean;
import com.welbelor.jdxs.database.base.AppDatabase;
import com.welbelor.jdxs.database.base.DataRepository;
import com.welbelor.jdxs.database.entity.ProductIndexEntity;
import com.welbelor.jdxs.database.entity.bill.SkuEntity;
import com.welbelor.jdxs.database.repository.BillBindData;
import com.welbelor.jdxs.database.repository.BillData;
import com.welbelor.jdxs.database.repository.PrintBluetoothData;
import com.welbelor.jdxs.database.repository.PrintCloudData;
import com.welbelor.jdxs.database.repository.ProductIndexData;
import com.welbelor.jdxs.database.repository.UserData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

    @Before
    @After
    public void forgetOpenDatabase() throws Exception {
        // The repositories keep the database in static singletons; every test starts from a file
        // of its own, and leaves no closed database behind for later tests.
        Field field = AppDatabase.class.getDeclaredField("sInstance");
        // `sInstance` is read reflectively, which is why access has to be forced.
        field.setAccessible(true);
        AppDatabase open = (AppDatabase) field.get(null);
        if (open != null) {
            open.close();
        }
        field.set(null, null);
        // Each repository holds its own singleton, and clearing only the database would leave them
        // holding the closed one.
        for (Class<?> type : Arrays.asList(DataRepository.class, ProductIndexData.class, BillData.class,
                UserData.class, BillBindData.class, PrintBluetoothData.class, PrintCloudData.class)) {
            Field instance = type.getDeclaredField("sInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    @Test
    public void versionOneFileIsMigratedAndKeepsTheProductIndex() {
        Context context = RuntimeEnvironment.getApplication();
        // Version 1 had every table of version 2 but ProductIndex, which MIGRATION_1_2 creates
        // (MIGRATION_2_3 then adds its barcode column), and Product had no unitsJson (MIGRATION_3_4).
        List<String> versionOneTables = new ArrayList<>();
        // An in-memory database with the current schema supplies the `CREATE TABLE` statements.
        // Leaving out `ProductIndex` and the Room, Android and SQLite bookkeeping tables leaves
        // the version 1 set.
        AppDatabase reference = Room.inMemoryDatabaseBuilder(context, AppDatabase.class).build();
        try (Cursor cursor = reference.getOpenHelper().getWritableDatabase().query(
                "SELECT sql FROM sqlite_master WHERE type = 'table' AND name NOT IN "
                        + "('ProductIndex', 'room_master_table', 'android_metadata', 'sqlite_sequence')")) {
            while (cursor.moveToNext()) {
                versionOneTables.add(cursor.getString(0));
            }
        }
        reference.close();

        // The file is created at `DATABASE_NAME`, the same path that `AppDatabase.getInstance`
        // opens later.
        File file = context.getDatabasePath(AppDatabase.DATABASE_NAME);
        // The databases directory may not exist yet in a fresh environment.
        file.getParentFile().mkdirs();
        SQLiteDatabase versionOne = SQLiteDatabase.openOrCreateDatabase(file, null);
        for (String sql : versionOneTables) {
            // The removed text must match Room's column definition for `unitsJson` exactly. If it
            // did not, Product would keep that column, and the column added by `MIGRATION_3_4`
            // would already exist.
            versionOne.execSQL(sql.replace(", `unitsJson` TEXT", ""));
        }
        // Version 1 is written into the file header so that Room runs migrations 1 through 4 when
        // it opens it.
        versionOne.setVersion(1);
        versionOne.close();

        ProductIndexEntity apple = new ProductIndexEntity();
        apple.setP_id("p-1");
        apple.setName("苹果");
        ProductIndexEntity pear = new ProductIndexEntity();
        pear.setP_id("p-2");
        pear.setName("梨");

        // The path UpdateTokenService takes with a downloaded index.
        ProductIndexData indexData = ProductIndexData.getInstance();
        indexData.deleteAll();
        indexData.insertAll(Arrays.asList(apple, pear));

        // `checkExist` gives 1 for a stored `p_id` and 0 for one that is absent.
        assertEquals(1, indexData.checkExist("p-2"));
        assertEquals(0, indexData.checkExist("p-3"));
        // Version 4 shows that Room opened the hand-built file and migrated it, rather than
        // creating a new database.
        assertEquals(4, AppDatabase.getInstance(context).getOpenHelper().getReadableDatabase().getVersion());

        indexData.deleteAll();
        // After `deleteAll`, a row inserted earlier is no longer found.
        assertEquals(0, indexData.checkExist("p-1"));
    }

    @Test
    public void draftBillIsStoredWithItsProductsAndDeleted() throws Exception {
        SkuEntity sku = new SkuEntity();
        sku.setSkuId("sku-1");
        sku.quantity = 3;
        PricesBean price = new PricesBean();
        price.setUnitId("unit-1");
        price.setPrice(12.5);
        BillProduct product = new BillProduct();
        product.setProductId("p-1");
        product.setName("苹果");
        product.quantity = 3;
        product.skus = new ArrayList<>(Collections.singletonList(sku));
        product.prices = new ArrayList<>(Collections.singletonList(price));
        BillBean bill = new BillBean();
        bill.setBillType(10);
        bill.setOrderId("order-1");
        bill.products = new ArrayList<>(Collections.singletonList(product));

        BillData billData = BillData.getInstance();
        AtomicReference<BillBean> stored = new AtomicReference<>();
        // `deleteAndInitBill` reports through a callback, and the callback fills `stored` once the
        // bill is saved.
        billData.deleteAndInitBill(bill, stored::set);
        long deadline = System.currentTimeMillis() + 5000;
        // The main looper is idled every 10 ms for up to 5 s, because the callback may be posted
        // there. Without idling, `stored` could stay null until the deadline.
        while (stored.get() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(stored.get() != null);
        // Saving gives the caller's own bill a nonzero key and copies it to each product's
        // `billKey`, which ties the products to their bill.
        assertNotEquals(0, bill.getKey());
        assertEquals(bill.getKey(), product.getBillKey());

        List<BillBean> bills = billData.getAllBill();
        assertEquals(1, bills.size());
        assertEquals("order-1", bills.get(0).getOrderId());
        BillProduct read = bills.get(0).products.get(0);
        assertEquals("p-1", read.getProductId());
        // The zero delta makes the double-valued quantity compare exactly to 3.
        assertEquals(3, read.skus.get(0).quantity, 0);
        assertEquals("unit-1", read.prices.get(0).getUnitId());

        billData.deleteBill();
        // `deleteBill` leaves no drafts, so `getAllBill` returns an empty list.
        assertTrue(billData.getAllBill().isEmpty());
    }
}
