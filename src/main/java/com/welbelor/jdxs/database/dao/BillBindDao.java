/*
 * Stores per-bill-type defaults in the BillBind table and reads one back by bill type.
 */
package com.welbelor.jdxs.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.welbelor.jdxs.database.entity.BillBindEntity;

import java.util.List;

@Dao
public interface BillBindDao {

    /**
     * Returns null when no row has that type.
     */
    @Query("SELECT * FROM BillBind WHERE billType = :billType LIMIT 1")
    BillBindEntity getBillBind(int billType);

    @Insert
    void insertAll(List<BillBindEntity> list);

    @Query("DELETE FROM BillBind")
    void deleteAll();
}
