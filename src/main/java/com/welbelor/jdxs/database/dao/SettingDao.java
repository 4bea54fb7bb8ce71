/*
 * Reads and writes one Setting row per account name.
 */
package com.welbelor.jdxs.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.welbelor.jdxs.database.entity.SettingEntity;

@Dao
public interface SettingDao {

    @Query("SELECT * FROM Setting WHERE name = :name")
    SettingEntity getSetting(String name);

    /**
     * REPLACE overwrites an account's existing row; getSetting returns null before the first
     * insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(SettingEntity setting);
}
