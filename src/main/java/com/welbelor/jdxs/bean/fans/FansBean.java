package com.welbelor.jdxs.bean.fans;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * A follower of the store: WeChat nick name and avatar, the name kept in the address book, and
 * the customer (client) bound to it. Observable: a screen bound to it shows what FansApi.load
 * writes into it.
 */
public class FansBean extends BaseObservable implements Serializable {
    @Expose
    private String id;
    @Expose
    private String nickName;
    @Expose
    private String avatar;
    @Expose
    private String addressBookName;
    @Expose
    private String customerId;
    @Expose
    private String customerName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAddressBookName() {
        return addressBookName;
    }

    public void setAddressBookName(String addressBookName) {
        this.addressBookName = addressBookName;
        notifyChange();
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
        notifyChange();
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
        notifyChange();
    }
}
