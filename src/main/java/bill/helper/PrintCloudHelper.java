/*
 * Builds a cloud-print data set from a bill, sends it to the print service and reports the
 * resulting text to a callback. printBill shows the loading dialog, then sendPrintRequest copies
 * the bill into a header bean with computed amounts and account summaries. It copies each product
 * and its SKUs into numbered rows with discounted prices, and posts the request under the print
 * entity's file name. The early return and both API outcomes hide the loading dialog before
 * calling the callback.
 */
package bill.helper;

import android.content.Context;

import com.welbelor.jdxs.bean.bill.BillBean;
import com.welbelor.jdxs.bean.bill.product.BillProduct;
import com.welbelor.jdxs.bean.print.PrintCloudBillBean;
import com.welbelor.jdxs.bean.print.PrintCloudBillHeaderBean;
import com.welbelor.jdxs.bean.print.PrintCloudBillProductBean;
import com.welbelor.jdxs.bean.print.PrintCloudBillSkuBean;
import com.welbelor.jdxs.bean.print.PrintCloudPrintRequest;
import com.welbelor.jdxs.database.entity.PrintCloudEntity;
import com.welbelor.jdxs.database.entity.bill.AccountsEntity;
import com.welbelor.jdxs.database.entity.bill.SkuEntity;
import com.welbelor.jdxs.sc.R;

import java.util.ArrayList;
import java.util.List;

import app.common.util.BeanConverter;
import app.common.util.DialogUtils;
import app.common.util.ResUtils;

import app.http.ApiCallback;
import app.api.PrintCloudApi;

import callback.BillCallback;
import app.common.util.DecimalUtils;

public class PrintCloudHelper {

    private static void sendPrintRequest(PrintCloudEntity printCloudEntity, BillBean bill, BillCallback<String> callback) {
        PrintCloudBillBean billBean = new PrintCloudBillBean();

        // print header
        billBean.headerBeans = new ArrayList<>();
        PrintCloudBillHeaderBean headerBean = BeanConverter.convert(bill, PrintCloudBillHeaderBean.class);
        // If the bill cannot be converted to a header, nothing is sent and the callback gets the
        // copy-error message.
        if (null == headerBean) {
            DialogUtils.hideLoading();
            callback.onResult(ResUtils.getString(R.string.copy_data_error));
            return;
        }
        // Receivable/payable is amount minus change, so 100 and 20 give 80; debt is payable amount
        // minus clearing amount.
        headerBean.receivablePayableAmount = DecimalUtils.formatAmount(DecimalUtils.subtract2(bill.getAmount(), bill.getChange()));
        headerBean.debtAmount = DecimalUtils.formatAmount(DecimalUtils.subtract2(bill.getPayableAmount(), bill.getClearingAmount()));
        List<AccountsEntity> accounts = bill.accounts;
        if (null != accounts && accounts.size() > 0) {
            StringBuilder bankName = new StringBuilder(); // 多个银行名称
            StringBuilder bankMoney = new StringBuilder(); // 多个银行金额
            double total = 0;
            // Only accounts with a positive amount count. Their names and amounts are comma-joined
            // in the same order so the two lists line up by position, and their sum becomes the
            // received/paid amount.
            for (AccountsEntity account : accounts) {
                double money = account.getAmount();
                if (money > 0) {
                    total = DecimalUtils.add2(total, money);

                    bankName.append(account.getName());
                    bankName.append(",");
                    bankMoney.append(DecimalUtils.formatAmount(money));
                    bankMoney.append(",");
                }
            }
            // Removes the trailing comma left by the loop.
            if (bankName.length() > 1) {
                bankName.deleteCharAt(bankName.length() - 1);
            }
            if (bankMoney.length() > 1) {
                bankMoney.deleteCharAt(bankMoney.length() - 1);
            }
            // With accounts present but none positive, the total is 0 and both lists are empty.
            headerBean.receivedPaidAmount = DecimalUtils.formatAmount(total);
            headerBean.bankName = bankName.toString();
            headerBean.bankMoney = bankMoney.toString();
        }

        headerBean.billName = BillTypeUtils.getName(bill.getBillType());

        billBean.headerBeans.add(headerBean);

        // print product
        billBean.productBeans = new ArrayList<>();
        billBean.skuBeans = new ArrayList<>();

        List<BillProduct> productList = bill.products;
        if (null != productList && productList.size() > 0) {

            // Product rows are numbered from 1, and each SKU row reuses its product's number.
            int productIndex = 1; // 产品序号

            for (BillProduct product : productList) {
                PrintCloudBillProductBean productBean = BeanConverter.convert(product, PrintCloudBillProductBean.class);
                productBean.index = String.valueOf(productIndex);
                billBean.productBeans.add(productBean);

                // 折扣
                if (product.discount == 0) {
                    // A discount of 0 is treated as 100, meaning full price. This writes back into
                    // the bill's own product object.
                    product.discount = 100;
                }
                // Discounted unit price is price × discount / 100, so price 50 with discount 80
                // gives 40.
                double discountAmount = DecimalUtils.multiply2(product.price, DecimalUtils.divide2(product.discount, 100));
                productBean.discountPrice = DecimalUtils.formatCostAmount(discountAmount);

                List<SkuEntity> skus = product.skus;
                if (null != skus && skus.size() > 0) {
                    for (SkuEntity sku : skus) {

                        PrintCloudBillSkuBean skuBean = BeanConverter.convert(sku, PrintCloudBillSkuBean.class);
                        skuBean.index = productBean.index;
                        skuBean.discountPrice = DecimalUtils.formatCostAmount(discountAmount);
                        // SKU money is its quantity times the discounted price, so 3 × 40 gives
                        // 120. Price, discount and unit come from the product, not the SKU.
                        skuBean.money = DecimalUtils.formatAmount(DecimalUtils.multiply2(sku.quantity, discountAmount));
                        skuBean.price = DecimalUtils.formatCostAmount(product.price); // 原价
                        skuBean.discount = DecimalUtils.formatQuantity(product.discount); // 折扣
                        skuBean.unitName = product.unitName; // 单位

                        billBean.skuBeans.add(skuBean);
                    }
                }

                productIndex++;
            }
        }

        PrintCloudPrintRequest printCloudPrintRequest = new PrintCloudPrintRequest();
        // The print entity's file name selects the template, and the bill bean is sent as its data
        // set.
        printCloudPrintRequest.FileName = printCloudEntity.getFileName();
        printCloudPrintRequest.DataSet = billBean;

        PrintCloudApi.create().printCloud(printCloudEntity, printCloudPrintRequest, new ApiCallback<String>() {
            @Override
            public void onSuccess(String data) {
                DialogUtils.hideLoading();
                // Both outcomes pass plain text to the same callback, so the caller gets response
                // data and error messages alike as a string.
                callback.onResult(data);
            }

            @Override
            public void onFailure(String message) {
                DialogUtils.hideLoading();
                callback.onResult(message);
            }
        });
    }

    /**
     * Shows loading on the given context first; sendPrintRequest is what hides it.
     */
    public static void printBill(Context context, BillBean bill, PrintCloudEntity printCloudEntity, BillCallback<String> callback) {
        DialogUtils.showLoading(context);
        sendPrintRequest(printCloudEntity, bill, callback);
    }


}
