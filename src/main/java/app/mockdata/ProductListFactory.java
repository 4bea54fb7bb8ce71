package app.mockdata;

import com.welbelor.jdxs.bean.settlement.SettlementClientBillBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Mock bill rows settled by a mock settlement bill.
 */
public class ProductListFactory {

    /**
     * Ten rows whose ids take BillDataFactory's "type-id-status" form (sale bills, status 2), so
     * each opens as a mock bill.
     */
    public List<SettlementClientBillBean> createProducts() {
        List<SettlementClientBillBean> products = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            SettlementClientBillBean product = new SettlementClientBillBean();
            product.id = 10 + "-" + i + "-" + 2;
            products.add(product);
        }
        return products;
    }
}
