/*
 * Fills, clears and watches the local product index table, exposing its rows as LiveData.
 */
package com.welbelor.jdxs.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.welbelor.jdxs.database.entity.ProductIndexEntity;

import java.util.List;

@Dao
public interface ProductIndexDao {

    @Query("SELECT * FROM ProductIndex")
    LiveData<List<ProductIndexEntity>> loadAllProduct();

    @Query("SELECT COUNT(*) FROM ProductIndex WHERE p_id = :pId")
    int countByProductId(String pId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<ProductIndexEntity> list);

    @Query("DELETE FROM ProductIndex")
    void deleteAll();
}
