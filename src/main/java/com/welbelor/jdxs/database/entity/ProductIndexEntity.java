package com.welbelor.jdxs.database.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * One row of the product index used by product search: the table MIGRATION_1_2 creates
 * (id, p_id, name), with the barcode column MIGRATION_2_3 adds.
 */
@Entity(tableName = "ProductIndex")
public class ProductIndexEntity extends BaseBean {

    @PrimaryKey(autoGenerate = true)
    @Expose
    private int id;
    @Expose
    private String p_id;
    @Expose
    private String name;
    @Expose
    private String barcode;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getP_id() {
        return p_id;
    }

    public void setP_id(String p_id) {
        this.p_id = p_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }
}
