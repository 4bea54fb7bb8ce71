package com.welbelor.jdxs.database.repository;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welbelor.jdxs.bean.bill.BillBean;
import com.welbelor.jdxs.bean.bill.product.BillProduct;
import com.welbelor.jdxs.bean.bill.product.PricesBean;
import com.welbelor.jdxs.bean.bill.product.UnitsBean;
import com.welbelor.jdxs.database.base.AppDatabase;
import com.welbelor.jdxs.database.base.DataRepository;
import com.welbelor.jdxs.database.dao.BillDao;
import com.welbelor.jdxs.database.entity.bill.BillEntity;
import com.welbelor.jdxs.database.entity.bill.PriceEntity;
import com.welbelor.jdxs.database.entity.bill.ProductEntity;
import com.welbelor.jdxs.database.entity.bill.SkuEntity;

import java.util.ArrayList;
import java.util.List;

import callback.BillCallback;
import listener.InsertProductCallback;
/**
 * The draft bill being edited, kept in Room so it survives the screens that build it: the header
 * (Bill), its products (Product, by billKey) and each product's SKUs and prices (Sku, Price, by
 * productKey).
 */
public class BillData {

    private static volatile BillData sInstance;

    private final DataRepository repository;
    private final AppDatabase database;
    private final BillDao billDao;
    private final Gson gson = new Gson();

    private BillData(DataRepository repository) {
        this.repository = repository;
        this.database = repository.getDatabase();
        this.billDao = database.billDao();
    }

    public static BillData getInstance() {
        if (sInstance == null) {
            synchronized (BillData.class) {
                if (sInstance == null) {
                    sInstance = new BillData(DataRepository.getInstance());
                }
            }
        }
        return sInstance;
    }

    /**
     * Removes every draft bill with its products, SKUs and prices.
     */
    public void deleteBill() {
        database.runInTransaction(this::deleteAll);
    }

    /**
     * Replaces the stored draft with this bill (header, products, SKUs, prices) on the disk thread,
     * filling in the keys, then hands the bill to the callback on the main thread.
     */
    public void deleteAndInitBill(BillBean bill, BillCallback<BillBean> callback) {
        repository.runOnDiskThread(() -> {
            database.runInTransaction(() -> {
                deleteAll();
                long billKey = billDao.insertBill(bill);
                bill.setKey(billKey);
                if (bill.products != null) {
                    for (BillProduct product : bill.products) {
                        product.setBillKey(billKey);
                        product.setKey(0);
                        insertProduct(product);
                    }
                }
            });
            repository.runOnMainThread(() -> callback.onResult(bill));
        });
    }

    /**
     * Writes one product of the draft (replacing the stored row with the same key, and its SKUs and
     * prices), then tells the callback on the main thread.
     */
    public void insertProductCallback(Context context, BillProduct product, InsertProductCallback callback) {
        repository.runOnDiskThread(() -> {
            database.runInTransaction(() -> {
                if (product.getKey() != 0) {
                    billDao.deleteSkus(product.getKey());
                    billDao.deletePrices(product.getKey());
                }
                insertProduct(product);
            });
            repository.runOnMainThread(callback::onInserted);
        });
    }

    /**
     * Reads one draft header by its key on the disk thread; the callback gets it (or null) on the
     * main thread.
     */
    public void getBillHeader(long billKey, BillCallback<BillEntity> callback) {
        repository.runOnDiskThread(() -> {
            BillEntity bill = billDao.getBill(billKey);
            repository.runOnMainThread(() -> callback.onResult(bill));
        });
    }

    /**
     * Every stored draft with its products, SKUs and prices. Runs on the caller's thread.
     */
    public List<BillBean> getAllBill() {
        List<BillBean> bills = new ArrayList<>();
        for (BillEntity entity : billDao.getAllBill()) {
            BillBean bill = gson.fromJson(gson.toJson(entity), BillBean.class);
            bill.products = new ArrayList<>();
            for (ProductEntity productEntity : billDao.getProducts(entity.getKey())) {
                BillProduct product = gson.fromJson(gson.toJson(productEntity), BillProduct.class);
                product.skus = billDao.getSkus(productEntity.getKey());
                product.units = gson.fromJson(productEntity.unitsJson, new TypeToken<List<UnitsBean>>() {}.getType());
                product.prices = new ArrayList<>();
                for (PriceEntity price : billDao.getPrices(productEntity.getKey())) {
                    product.prices.add(gson.fromJson(gson.toJson(price), PricesBean.class));
                }
                bill.products.add(product);
            }
            bills.add(bill);
        }
        return bills;
    }

    /**
     * Adds these bills to the stored draft (header, products, SKUs, prices). Runs on the caller's
     * thread.
     */
    public void addBills(List<BillBean> bills) {
        database.runInTransaction(() -> {
            for (BillBean bill : bills) {
                bill.setKey(0);
                long billKey = billDao.insertBill(bill);
                bill.setKey(billKey);
                if (bill.products != null) {
                    for (BillProduct product : bill.products) {
                        product.setBillKey(billKey);
                        product.setKey(0);
                        insertProduct(product);
                    }
                }
            }
        });
    }

    /**
     * Removes one draft bill with its products, SKUs and prices. Runs on the caller's thread.
     */
    public void removeBill(BillBean bill) {
        database.runInTransaction(() -> {
            if (bill.products != null) {
                for (BillProduct product : bill.products) {
                    billDao.deleteSkus(product.getKey());
                    billDao.deletePrices(product.getKey());
                }
            }
            billDao.deleteProducts(bill.getKey());
            billDao.deleteBill(bill.getKey());
        });
    }

    /**
     * Removes one product of the draft with its SKUs and prices. Runs on the caller's thread.
     */
    public void removeProduct(ProductEntity product) {
        database.runInTransaction(() -> {
            billDao.deleteSkus(product.getKey());
            billDao.deletePrices(product.getKey());
            billDao.deleteProduct(product.getKey());
        });
    }

    public void removeSku(SkuEntity sku) {
        billDao.deleteSku(sku.getKey());
    }

    public void updateBill(BillEntity bill) {
        billDao.updateBill(bill);
    }

    public void updateProduct(ProductEntity product) {
        billDao.updateProduct(product);
    }

    public void updateSku(SkuEntity sku) {
        billDao.updateSku(sku);
    }

    private void insertProduct(BillProduct product) {
        product.unitsJson = gson.toJson(product.units);
        long productKey = billDao.insertProduct(product);
        product.setKey(productKey);
        if (product.skus != null && product.skus.size() > 0) {
            for (SkuEntity sku : product.skus) {
                sku.setKey(0);
                sku.setProductKey(productKey);
            }
            billDao.insertSkus(product.skus);
        }
        if (product.prices != null && product.prices.size() > 0) {
            List<PriceEntity> prices = new ArrayList<>();
            for (PricesBean price : product.prices) {
                price.setKey(0);
                price.setProductKey(productKey);
                prices.add(price);
            }
            billDao.insertPrices(prices);
        }
    }

    private void deleteAll() {
        billDao.deleteAllPrice();
        billDao.deleteAllSku();
        billDao.deleteAllProduct();
        billDao.deleteAllBill();
    }
}
