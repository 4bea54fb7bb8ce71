/*
 * Holds the app-wide system configuration from a SystemBean in static fields and uses it to fill
 * defaults into new bills. initData must run first. It stores the config list, default client,
 * warehouse and employee shop, and hands the function codes to PermissionChecker. It then applies
 * the decimal and stock settings, copies address-book details onto the stored user and saves the
 * employee's bill bindings. initBill then reads the saved binding for a bill type and falls back
 * on the stored store, warehouse and client wherever the binding leaves a field unset.
 */
package com.welbelor.jdxs.database.repository;

import android.text.TextUtils;

import com.welbelor.jdxs.bean.bill.BillBean;
import com.welbelor.jdxs.bean.system.ConfigBean;
import com.welbelor.jdxs.bean.system.DefaultClientBean;
import com.welbelor.jdxs.bean.system.DefaultWarehouseBean;
import com.welbelor.jdxs.bean.system.StoreBean;
import com.welbelor.jdxs.bean.system.SystemBean;
import com.welbelor.jdxs.bean.system.UserInfo;
import com.welbelor.jdxs.database.entity.BillBindEntity;
import com.welbelor.jdxs.database.entity.UserEntity;

import callback.BillCallback;
import java.util.ArrayList;
import app.common.util.DecimalUtils;
import util.PermissionChecker;


public class SystemConfigData {

    /**
     * Set by initData from the yxfkc entry: true only when its value equals 是 ignoring case. If
     * that entry is absent, the field keeps its earlier value.
     */
    public static boolean isStorageQuantityUnderZero;

    private static ArrayList<ConfigBean> config;
    private static DefaultClientBean client;
    private static DefaultWarehouseBean warehouse;
    private static UserInfo userInfo;
    private static StoreBean store;
    private static StoreBean shop;
    private static String defaultImage;

    public static void initData(SystemBean systemBean) {
        config = systemBean.getBasicList();
        client = systemBean.getCustomer();
        warehouse = systemBean.getWarehouse();
        // store and shop both start as the employee shop, but setStore and setShop can change them
        // separately, and only store is read by initStore.
        store = systemBean.getEmpShop();
        shop = systemBean.getEmpShop();
        PermissionChecker.getInstance().setCodes(systemBean.getFunctionCodes());

        // Entries are applied in list order, so slxssfqy only affects decimal entries that come
        // after it; a decimal entry listed before it is passed false.
        if (config != null && config.size() > 0) {
            boolean decimalLookByProductList = false;
            for (ConfigBean bean : config) {
                // A switch on a String throws NullPointerException when getFieldName returns null;
                // names not listed are ignored.
                switch (bean.getFieldName()) {
                    case "slxssfqy":
                        decimalLookByProductList = "是".equalsIgnoreCase(bean.getValue());
                        break;
                    case "xtLogo":
                        defaultImage = bean.getValue();
                        break;
                    case "yxfkc":
                        isStorageQuantityUnderZero = "是".equalsIgnoreCase(bean.getValue());
                        break;
                    case "slxsdws":
                    case "jexsdws":
                    case "jsxsdws":
                    case "qtxsdws":
                    case "djxsdws":
                        // Each of the five decimal settings reaches DecimalUtils in its own call,
                        // keyed by its field name.
                        DecimalUtils.setDecimalConfig(bean.getFieldName(), bean.getValue(), decimalLookByProductList);
                        break;
                }
            }
        }

        userInfo = systemBean.getAddressBook();
        // The stored user is fetched once and reused below for the bill bindings, so the empId
        // they receive is the one just copied from userInfo.
        UserEntity user = UserData.getUser();
        if (user != null && userInfo != null) {
            String name = userInfo.getName();
            // An empty address-book name keeps the current user name, while the department, shop,
            // image and employee fields below are overwritten even with empty values.
            if (!TextUtils.isEmpty(name)) {
                user.setUserName(name);
            }
            user.setDeptId(userInfo.getDeptId());
            user.setDeptName(userInfo.getDeptName());
            user.setShopId(userInfo.getShopId());
            user.setShopName(userInfo.getShopName());
            user.setHeadImage(userInfo.getHeadImage());
            user.setEmpId(userInfo.getEmpId());

            // The user id is only filled in when missing, so an existing id is never replaced by
            // the address book's.
            if (TextUtils.isEmpty(user.getUserId())) {
                user.setUserId(userInfo.getUserId());
            }

            UserData.getInstance().updateUser(user);
        }

        ArrayList<BillBindEntity> billSetupList = systemBean.getEmployeeBasicBillList();
        if (billSetupList != null && billSetupList.size() > 0) {
            // Without a stored user, the bindings are saved with whatever employee and user ids
            // they arrived with.
            if (user != null) {
                for (BillBindEntity entity : billSetupList) {
                    entity.setEmpId(user.getEmpId());
                    entity.setUserId(user.getUserId());
                }
            }
            // A null or empty binding list skips this save, leaving the earlier bindings in place.
            BillBindData.getInstance().updateServerBillBindData(billSetupList);
        }
    }

    public static DefaultClientBean getClient() {
        return client;
    }

    public static DefaultWarehouseBean getWarehouse() {
        return warehouse;
    }

    public static void setStore(StoreBean store) {
        SystemConfigData.store = store;
    }

    public static void setShop(StoreBean shop) {
        SystemConfigData.shop = shop;
    }

    public static UserInfo getUserInfo() {
        return userInfo;
    }

    public static String getDefaultImage() {
        return defaultImage;
    }

    public static ArrayList<ConfigBean> getConfig() {
        return config;
    }

    public static StoreBean getShop() {
        return shop;
    }

    public static StoreBean getStore() {
        return store;
    }

    /**
     * Fills unset header fields of a bill and hands the same bill object to callback. A bill type
     * of 0 is passed back unchanged at once; otherwise the callback runs once getBillBindData
     * delivers the binding for that type.
     */
    public static void initBill(final BillBean bill, final BillCallback<BillBean> callback) {
        final int billType = bill.getBillType();
        if (billType != 0) {
            BillBindData.getInstance().getBillBindData(billType, billBindEntity -> {
                // With no binding, only the warehouse is taken from the store, and it replaces any
                // warehouse the bill already had; customer, input warehouse and comment are left
                // untouched.
                if (billBindEntity == null) {
                    initStore(bill);
                    callback.onResult(bill);
                } else {
                    if (TextUtils.isEmpty(bill.getCustomerId())) {
                        String customerId = billBindEntity.getCustomerId();
                        // A bound customer id that is empty or "0" counts as unset, and the
                        // default client is used instead; if client is null, the customer stays
                        // empty.
                        if (!TextUtils.isEmpty(customerId) && !"0".equalsIgnoreCase(customerId)) {
                            bill.setCustomerId(customerId);
                            bill.setCustomerName(billBindEntity.getCustomerName());
                        } else if (client != null) {
                            bill.setCustomerId(client.getId());
                            bill.setCustomerName(client.getName());
                        }
                    }

                    if (TextUtils.isEmpty(bill.getWarehouseId())) {
                        String warehouseId = billBindEntity.getWarehouseId();
                        // Warehouse fallback order: the bound warehouse, then the store via
                        // initStore, then the default warehouse. For example, a binding with
                        // warehouse id "0" and a store whose sid is empty ends with the default
                        // warehouse.
                        if (!TextUtils.isEmpty(warehouseId) && !"0".equalsIgnoreCase(warehouseId)) {
                            bill.setWarehouseId(warehouseId);
                            bill.setWarehouseName(billBindEntity.getWarehouseName());
                        } else {
                            if (!initStore(bill)) {
                                if (warehouse != null) {
                                    bill.setWarehouseId(warehouse.getId());
                                    bill.setWarehouseName(warehouse.getName());
                                }
                            }
                        }
                    }

                    // The input warehouse and comment are copied from the binding even when they
                    // are null, replacing whatever the bill held.
                    bill.setInputWarehouseId(billBindEntity.getInputWarehouseId());
                    bill.setInputWarehouseName(billBindEntity.getInputWarehouseName());
                    bill.setComment(billBindEntity.getComment());

                    callback.onResult(bill);
                }
            });
        } else {
            callback.onResult(bill);
        }
    }

    /**
     * Copies the store's sid and sname into the bill's warehouse fields and returns true. It
     * returns false, leaving the bill untouched, when store is null or its sid is empty.
     */
    public static boolean initStore(BillBean bill) {
        if (store != null && !TextUtils.isEmpty(store.getSid())) {
            bill.setWarehouseId(store.getSid());
            bill.setWarehouseName(store.getSname());
            return true;
        }

        return false;
    }
}
