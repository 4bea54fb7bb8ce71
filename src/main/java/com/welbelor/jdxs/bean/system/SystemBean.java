/*
 * Gathers the payload of the system settings reply, which SystemResponse wraps, into one bean that
 * Gson fills. The single objects give defaults for new bills and the employee's identity; the
 * lists give settings, per-bill-type defaults and permissions. Any field with no key in the reply
 * stays null, lists included, so readers check before use.
 */
package com.welbelor.jdxs.bean.system;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;
import com.welbelor.jdxs.database.entity.BillBindEntity;

import java.util.ArrayList;

/**
 * The system settings sent after login: the setting list, the default client and warehouse, the
 * employee's store, address book entry and per-bill-type defaults.
 */
public class SystemBean extends BaseBean {
    @Expose
    private ArrayList<ConfigBean> basicList;
    /**
     * These are bill-wide defaults; a BillBindEntity in employeeBasicBillList holds the per-type
     * ones.
     */
    @Expose
    private DefaultClientBean customer;
    @Expose
    private DefaultWarehouseBean warehouse;
    @Expose
    private StoreBean empShop;
    /**
     * Reuses UserInfo's type, so the employee's ids, department and shop arrive here.
     */
    @Expose
    private UserInfo addressBook;
    @Expose
    private ArrayList<BillBindEntity> employeeBasicBillList;
    /**
     * The function codes the employee's role may use (PermissionChecker).
     */
    @Expose
    private ArrayList<String> functionCodes;

    public ArrayList<ConfigBean> getBasicList() {
        return basicList;
    }

    public void setBasicList(ArrayList<ConfigBean> basicList) {
        this.basicList = basicList;
    }

    public DefaultClientBean getCustomer() {
        return customer;
    }

    public void setCustomer(DefaultClientBean customer) {
        this.customer = customer;
    }

    public DefaultWarehouseBean getWarehouse() {
        return warehouse;
    }

    public void setWarehouse(DefaultWarehouseBean warehouse) {
        this.warehouse = warehouse;
    }

    public StoreBean getEmpShop() {
        return empShop;
    }

    public void setEmpShop(StoreBean empShop) {
        this.empShop = empShop;
    }

    public UserInfo getAddressBook() {
        return addressBook;
    }

    public void setAddressBook(UserInfo addressBook) {
        this.addressBook = addressBook;
    }

    public ArrayList<BillBindEntity> getEmployeeBasicBillList() {
        return employeeBasicBillList;
    }

    public void setEmployeeBasicBillList(ArrayList<BillBindEntity> employeeBasicBillList) {
        this.employeeBasicBillList = employeeBasicBillList;
    }

    public ArrayList<String> getFunctionCodes() {
        return functionCodes;
    }

    public void setFunctionCodes(ArrayList<String> functionCodes) {
        this.functionCodes = functionCodes;
    }
}
