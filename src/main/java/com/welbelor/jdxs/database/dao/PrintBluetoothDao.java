/*
 * Keeps the Bluetooth printer setting as a single row read with LIMIT 1.
 */
package com.welbelor.jdxs.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.welbelor.jdxs.bean.print.PrintBluetoothBean;

@Dao
public interface PrintBluetoothDao {

    @Query("SELECT * FROM PrintBluetooth LIMIT 1")
    PrintBluetoothBean getSetting();

    /**
     * REPLACE overwrites a row with the same primary key instead of throwing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(PrintBluetoothBean setting);

    @Query("DELETE FROM PrintBluetooth")
    void deleteAll();
}
