package com.welbelor.jdxs.database.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * The local settings row of one account (keyed by the login account name).
 */
@Entity(tableName = "Setting")
public class SettingEntity extends BaseBean {

    @PrimaryKey
    @NonNull
    private String name = "";

    @NonNull
    public String getName() {
        return name;
    }

    public void setName(@NonNull String name) {
        this.name = name;
    }
}
