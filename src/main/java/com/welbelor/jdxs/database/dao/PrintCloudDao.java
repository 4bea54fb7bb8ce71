/*
 * Saves and looks up the LAN print settings of each bill type, one row per type.
 */
package com.welbelor.jdxs.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.welbelor.jdxs.database.entity.PrintCloudEntity;

@Dao
public interface PrintCloudDao {

    /**
     * Returns null for a type never saved.
     */
    @Query("SELECT * FROM PrintCloud WHERE billType = :billType")
    PrintCloudEntity getPrintCloud(int billType);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(PrintCloudEntity entity);
}
