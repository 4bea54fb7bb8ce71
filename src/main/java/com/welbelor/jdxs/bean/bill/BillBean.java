/*
 * Holds a bill as Gson exchanges it, adding accounts, product lines and list flags to BillEntity.
 * Fields marked @Expose(serialize = false) are read from JSON but never written back. isSelected
 * and isOpened carry no @Expose, so a Gson built to skip unexposed fields ignores them.
 * getProducts and getSaleOrderMoneyTitle turn the parsed state into what the screen shows.
 */
package com.welbelor.jdxs.bean.bill;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welbelor.jdxs.bean.bill.product.BillProduct;
import com.welbelor.jdxs.database.entity.bill.AccountsEntity;
import com.welbelor.jdxs.database.entity.bill.BillEntity;
import com.welbelor.jdxs.sc.R;

import java.util.Collections;
import java.util.List;

import app.common.util.ResUtils;

public class BillBean extends BillEntity {
    @Expose
    public List<AccountsEntity> accounts;
    @Expose(serialize = false)
    public boolean deleted;
    @Expose
    public double deliveryQty;
    public boolean isSelected = false;
    public boolean isOpened = false;
    @Expose
    @SerializedName(value = "products", alternate = {"productList"})
    public List<BillProduct> products;
    @Expose
    public int status = 2;

    @Expose(serialize = false)
    public String receivedPaidAmount;
    @Expose(serialize = false)
    public String receivablePayableAmount;
    @Expose()
    public double inputQty;
    @Expose(serialize = false)
    public String handler;
    @Expose(serialize = false)
    public String inputOperator;
    @Expose(serialize = false)
    public String outputOperator;

    public List<BillProduct> getProducts() {
        // Sorts the stored list in place by BillProduct's natural order on every call, so callers
        // see the same reordered list; a null list throws.
        Collections.sort(products);
        return products;
    }

    public String getSaleOrderMoneyTitle() {
        String moneyTitle;

        // Status 0 gives the paid-all title whatever clearingStatus is; otherwise clearingStatus 0
        // gives the owed title, 1 the paid title, and any other value an empty string.
        if (status==0){
            moneyTitle= ResUtils.getString(R.string.order_paid_all_money_symbol);
        }
        else {
            if (clearingStatus==0){
                moneyTitle= ResUtils.getString(R.string.order_owe_money_symbol);
            }else if (clearingStatus==1){
                moneyTitle= ResUtils.getString(R.string.order_paid_money_symbol);
            }
            else {
                moneyTitle="";
            }
        }
        return moneyTitle;
    }
}
