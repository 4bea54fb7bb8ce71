package app.bill;

import com.welbelor.jdxs.bean.bill.BillBean;
import com.welbelor.jdxs.bean.bill.product.BillProduct;
import com.welbelor.jdxs.database.entity.bill.SkuEntity;

import java.util.ArrayList;
import java.util.List;

import app.model.BillItem;

/**
 * Builds the rows of an expandable bill list: bills first, each opened bill followed by its
 * products and each product by its SKUs.
 */
public class BillFilter {
    private BillFilter() {
    }

    /**
     * One row per bill; bills that were open stay open with their rows below them.
     */
    public static List<BillItem> toItems(List<BillBean> bills) {
        List<BillItem> items = new ArrayList<>();
        if (bills != null) {
            for (BillBean bill : bills) {
                items.add(BillItem.ofBill(bill));
                if (bill.isOpened) {
                    addChildren(items, bill);
                }
            }
        }
        return items;
    }

    /**
     * Opens the bill at position (its products and SKUs follow it) or, when it is open, closes it.
     * Returns a new list; the given one is left as it is.
     */
    public static List<BillItem> expandItems(List<BillItem> items, Integer position) {
        List<BillItem> result = new ArrayList<>();
        if (items == null) {
            return result;
        }
        for (int i = 0; i < items.size(); i++) {
            BillItem item = items.get(i);
            if (i != position) {
                result.add(item);
                continue;
            }
            BillBean bill = item.getBill();
            result.add(item);
            // Skips the rows of this bill that follow it.
            int next = i + 1;
            while (next < items.size() && items.get(next).getType() != BillItem.TYPE_BILL) {
                next++;
            }
            bill.isOpened = !bill.isOpened;
            if (bill.isOpened) {
                addChildren(result, bill);
            }
            i = next - 1;
        }
        return result;
    }

    private static void addChildren(List<BillItem> items, BillBean bill) {
        if (bill.products == null) {
            return;
        }
        for (BillProduct product : bill.products) {
            items.add(BillItem.ofProduct(bill, product));
            if (product.isSku && product.skus != null) {
                for (SkuEntity sku : product.skus) {
                    items.add(BillItem.ofSku(bill, product, sku));
                }
            }
        }
    }
}
