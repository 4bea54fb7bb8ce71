package com.welbelor.jdxs.bean.client.statement;

import android.graphics.Color;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;
import com.welbelor.jdxs.sc.R;

import app.common.util.ResUtils;

public class AccountBillBean extends BaseBean {
    @Expose
    public String id;
    /**
     * 1 销售订单, 2 采购订单, 3 放货令, 4 提货单, 5 物流单, 6 入库单, 7 出库单, 8 仓库盘点单, 9 仓库移库单,
     * 10 采购单, 11 采购退货单, 14 空间上架单, 13 空间下架单, 15 销售单, 16 零售单, 20 客户回款,
     * 21 给客户退款, 22 给供应商回款, 23 收到供应商退款, 25 到货计划, 30 调价单, 40 报损单, 41 报溢单, 45 返点单，
     * 50  应收款, 51 应收款核销, 53 退款核销, 55  应付款, 60 销售买出退货, 61 采购卖出退货, 64 采购返点冲减,
     * 66 销售返点冲减, 70 收款, 71 收款核销, 72 收到供应商退款核销, 75  付款, 76 付款核销, 77 客户退款核销
     */
    @Expose
    public int billType;
    @Expose
    public String billNo;
    /**
     * 发生金额
     */
    @Expose
    public double amount;
    /**
     * 未核销金额
     */
    @Expose
    public double debtAmount;
    @Expose
    public String billDate; // 单据日期
    @Expose
    public int clearingStatus; // 0:未核销， 2：已核销

    /**
     * Colour for the not-yet-cleared amount. Bill types 15, 10 and 21 give red, and 11, 23, 60, 61
     * and 20 give green. Cases 15 and 10 fall through to the return under 21.
     */
    public int getNotClearingAmountColor() {
        switch (billType) {
            //销售单
            case 15:
                //采购单
            case 10:
            case 21:
                return ResUtils.getColor(R.color.text_red);
            //采购退货
            case 11:
            case 23:
            case 60:
            case 61:
            case 20:
                return ResUtils.getColor(R.color.text_green);
        }
        // Every other type, including 0 when billType is missing from the JSON, gets the fixed
        // Color.GRAY rather than a resource colour.
        return Color.GRAY;
    }

}
