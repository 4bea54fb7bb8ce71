/*
 * Ties a user id to that user's list of search entries, kept as ProductIndexEntity items, in a
 * form Gson can write and read back.
 */
package com.welbelor.jdxs.bean.product.key;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;
import com.welbelor.jdxs.database.entity.ProductIndexEntity;

import java.util.ArrayList;

/**
 * The product search history of one user.
 */
public class KeyWords extends BaseBean {
    @Expose
    private String userId;
    /**
     * Typed as ArrayList, not List, so callers must pass an ArrayList. The setter keeps the
     * caller's list itself, so later changes to that list show here.
     */
    @Expose
    private ArrayList<ProductIndexEntity> keyList;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public ArrayList<ProductIndexEntity> getKeyList() {
        return keyList;
    }

    public void setKeyList(ArrayList<ProductIndexEntity> keyList) {
        this.keyList = keyList;
    }
}
