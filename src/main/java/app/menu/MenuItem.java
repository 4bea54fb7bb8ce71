/*
 * Declares every entry of the "more" menu as a constant. Each constant carries the resource ids of
 * its group heading, title and icon, an optional permission code and an optional screen to open.
 * MoreFragment walks values() in declaration order, drops entries whose code the user lacks, and
 * groups the rest by group id. The order of constants here therefore sets both the group order and
 * the item order on screen. Entries with no screen class are handled by name in
 * MoreFragment.onItemClick.
 */
package app.menu;

import com.welbelor.jdxs.module.base.activity.ContainerActivity;
import com.welbelor.jdxs.module.bill.back.bill.BillBackBuyActivity;
import com.welbelor.jdxs.module.bill.back.bill.BillBackSaleActivity;
import com.welbelor.jdxs.module.bill.buy.BillBuyActivity;
import com.welbelor.jdxs.module.bill.sale.BillSaleActivity;
import com.welbelor.jdxs.module.bill.transfer.BillTransferActivity;
import com.welbelor.jdxs.module.check.list.AccountCheckListActivity;
import com.welbelor.jdxs.module.code.CodeActivity;
import com.welbelor.jdxs.module.delivery.DeliveryActivity;
import com.welbelor.jdxs.module.delivery.management.DeliveryManageActivity;
import com.welbelor.jdxs.module.inventory.InventoryActivity;
import com.welbelor.jdxs.module.other.OtherActivity;
import com.welbelor.jdxs.module.setting.SettingActivity;
import com.welbelor.jdxs.module.settlement.create.activity.GeneralCostBillActivity;
import com.welbelor.jdxs.module.settlement.create.activity.GetMoneyBillActivity;
import com.welbelor.jdxs.module.settlement.create.activity.MoneyCostBillActivity;
import com.welbelor.jdxs.module.settlement.create.activity.PayMoneyBillActivity;
import com.welbelor.jdxs.module.transfer.TransferActivity;
import com.welbelor.jdxs.module.warehouse.WarehouseActivity;
import com.welbelor.jdxs.sc.R;


public enum  MenuItem {
    // 报表
    report02(1, R.string.report, R.string.product_storage, R.drawable.ic_product_storage, "200310", WarehouseActivity.class),
    /**
     * Report entries are declared first, so the report group is shown first. A group's position
     * comes from where its id first appears, not from where its other constants are declared.
     */
    report07(2, R.string.report, R.string.transfer_manage, R.drawable.ic_transfer_manage, "400344", TransferActivity.class),
    report12(3, R.string.report, R.string.delivery_management, R.drawable.ic_delivery_management, "400301", DeliveryManageActivity.class),
    report13(4, R.string.report, R.string.account_check_search, R.drawable.ic_search_reconciliation, "400491", AccountCheckListActivity.class),
    //单据
    bill01(5, R.string.bill, R.string.bill_buy, R.drawable.ic_bill_buy, "40022000", BillBuyActivity.class),
    bill02(6, R.string.bill, R.string.bill_sale, R.drawable.ic_bill_sale, "40011000", BillSaleActivity.class),
    bill03(7, R.string.bill, R.string.back_buy, R.drawable.ic_back_buy, "40022100", BillBackBuyActivity.class),
    bill04(8, R.string.bill, R.string.back_sale, R.drawable.ic_back_sale, "40011100", BillBackSaleActivity.class),
    bill05(9, R.string.bill, R.string.get_money_bill, R.drawable.ic_get_money_bill, "40041503", GetMoneyBillActivity.class),
    bill06(10, R.string.bill, R.string.pay_money_bill, R.drawable.ic_pay_money_bill, "40042303", PayMoneyBillActivity.class),
    bill07(11, R.string.bill, R.string.general_cost, R.drawable.ic_general_cost, "40043103", GeneralCostBillActivity.class),
    bill08(12, R.string.bill, R.string.money_cost, R.drawable.ic_money_cost, "40046003", MoneyCostBillActivity.class),
    bill09(13, R.string.bill, R.string.inventory_bill, R.drawable.ic_inventory_bill, "40035000", InventoryActivity.class),
    bill10(14, R.string.bill, R.string.bill_transfer, R.drawable.ic_bill_transfer, "40034400", BillTransferActivity.class),
    bill11(15, R.string.bill, R.string.delivery_bill, R.drawable.ic_delivery_bill, "40030100", DeliveryActivity.class),
    /**
     * bill13 has no permission code, so every user sees it, yet it still opens its screen
     * directly.
     */
    bill13(16, R.string.bill, R.string.scan_cancel, R.drawable.ic_scan_cancel, null, CodeActivity.class),
    //数据
    data01(17, R.string.data, R.string.product_data, R.drawable.ic_product_data, null, null),
    /**
     * data01 and data02 have neither a code nor a screen. They are always shown, and a tap is
     * routed by constant name in MoreFragment to methods on the main activity, so renaming them
     * breaks that switch.
     */
    data02(18, R.string.data, R.string.client_name, R.drawable.ic_client_name, null, null),
    //设置
    setting01(19, R.string.setting, R.string.print_setting, R.drawable.ic_print_setting, null, null),
    /**
     * setting03 and setting05 are the only setting entries gated by a code and the only ones with
     * a screen. The rest of this group is always visible and is dispatched by name in
     * MoreFragment.
     */
    setting03(20, R.string.setting, R.string.system_config, R.drawable.ic_system_config, "500100", SettingActivity.class),
    setting04(21, R.string.setting, R.string.invite_employee, R.drawable.ic_invite_employee, null, null),
    setting05(22, R.string.setting, R.string.other, R.drawable.ic_other, "600300", OtherActivity.class),
    setting06(23, R.string.setting, R.string.customer_service, R.drawable.ic_customer_service, null, null),
    /**
     * A new constant with a null screen and no matching case in MoreFragment's switch falls
     * through to the default "wait" message.
     */
    setting07(24, R.string.setting, R.string.delete_account, R.drawable.ic_delete_account, null, null);

    /**
     * A string resource id used both as the grouping key and, through ResUtils.getString, as the
     * group heading. Entries sharing this id end up in one group.
     */
    private int group;
    /**
     * Resource ids for the entry's label and picture, exposed through the getters below.
     */
    private int title;
    private int icon;
    /**
     * Permission code. A null code means the item is always shown; otherwise it is shown only when
     * PermissionChecker.has(code) is true.
     */
    private String code;
    /**
     * Null means the entry has no screen of its own, and MoreFragment then dispatches on the
     * constant itself.
     */
    private Class<? extends ContainerActivity> activityClass;

    /**
     * The id (1, 2, ... in declaration order) is not stored.
     */
    MenuItem(int id, int group, int title, int icon, String code, Class<? extends ContainerActivity> activityClass) {
        this.group = group;
        this.title = title;
        this.icon = icon;
        this.code = code;
        this.activityClass = activityClass;
    }

    public Class<? extends ContainerActivity> getActivityClass() {
        return activityClass;
    }

    public  int getGroup() {
        return group;
    }

    public int getIcon() {
        return icon;
    }

    public int getTitle() {
        return title;
    }

    public String getCode() {
        return code;
    }
}
