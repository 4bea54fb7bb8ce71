/*
 * Keeps the signed-in account in the User table, read once directly or watched through LiveData.
 */
package com.welbelor.jdxs.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.welbelor.jdxs.database.entity.UserEntity;

@Dao
public interface UserDao {

    @Query("SELECT * FROM User LIMIT 1")
    UserEntity getUser();

    /**
     * Room re-emits whenever User changes, and emits null when the table is empty.
     */
    @Query("SELECT * FROM User LIMIT 1")
    LiveData<UserEntity> loadUser();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(UserEntity user);

    @Update
    void update(UserEntity user);

    @Query("DELETE FROM User")
    void deleteAll();
}
