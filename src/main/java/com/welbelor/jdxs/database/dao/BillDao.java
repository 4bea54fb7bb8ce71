/*
 * Stores draft bills locally as a tree: header rows in Bill, product rows linked by billKey, and
 * SKU and price rows linked by productKey. insertBill and insertProduct return the new SQLite row
 * id; reads walk down the same keys, from getBill to getProducts to getSkus and getPrices.
 */
package com.welbelor.jdxs.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.welbelor.jdxs.database.entity.bill.BillEntity;
import com.welbelor.jdxs.database.entity.bill.PriceEntity;
import com.welbelor.jdxs.database.entity.bill.ProductEntity;
import com.welbelor.jdxs.database.entity.bill.SkuEntity;

import java.util.List;

/**
 * The draft bills: headers, their products, and each product's SKUs and prices.
 */
@Dao
public interface BillDao {

    @Insert
    long insertBill(BillEntity bill);

    /**
     * REPLACE lets a product whose key already exists overwrite that row; the other inserts use
     * the default strategy and abort on a key clash.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertProduct(ProductEntity product);

    @Insert
    void insertSkus(List<SkuEntity> skus);

    @Insert
    void insertPrices(List<PriceEntity> prices);

    @Query("SELECT * FROM Bill")
    List<BillEntity> getAllBill();

    /**
     * Backticks quote key, an SQLite keyword, so it parses as a column name; returns null when no
     * row matches.
     */
    @Query("SELECT * FROM Bill WHERE `key` = :billKey")
    BillEntity getBill(long billKey);

    @Query("SELECT * FROM Product WHERE billKey = :billKey")
    List<ProductEntity> getProducts(long billKey);

    @Query("SELECT * FROM Sku WHERE productKey = :productKey")
    List<SkuEntity> getSkus(long productKey);

    @Query("SELECT * FROM Price WHERE productKey = :productKey")
    List<PriceEntity> getPrices(long productKey);

    /**
     * Together with insertSkus, lets a product's SKU list be rewritten in full.
     */
    @Query("DELETE FROM Sku WHERE productKey = :productKey")
    void deleteSkus(long productKey);

    @Query("DELETE FROM Price WHERE productKey = :productKey")
    void deletePrices(long productKey);

    @Query("DELETE FROM Bill")
    void deleteAllBill();

    @Query("DELETE FROM Product")
    void deleteAllProduct();

    @Query("DELETE FROM Sku")
    void deleteAllSku();

    @Query("DELETE FROM Price")
    void deleteAllPrice();

    @Update
    void updateBill(BillEntity bill);

    @Update
    void updateProduct(ProductEntity product);

    @Update
    void updateSku(SkuEntity sku);

    @Query("DELETE FROM Bill WHERE `key` = :billKey")
    void deleteBill(long billKey);

    @Query("DELETE FROM Product WHERE billKey = :billKey")
    void deleteProducts(long billKey);

    @Query("DELETE FROM Product WHERE `key` = :productKey")
    void deleteProduct(long productKey);

    @Query("DELETE FROM Sku WHERE `key` = :skuKey")
    void deleteSku(long skuKey);
}
