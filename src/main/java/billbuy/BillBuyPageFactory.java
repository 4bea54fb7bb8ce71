package billbuy;

import com.welbelor.jdxs.bean.product.ProductBean;

import base.BaseFragment;
import billpage.BillPageFactory;

/**
 * Pages of the purchase bill (type 20): blank or an existing bill, for a client, or starting with
 * one product.
 */
public class BillBuyPageFactory {
    private static final int BILL_TYPE = 20;

    private BillBuyPageFactory() {
    }

    /**
     * A null or empty bill id gives a blank bill.
     */
    public static BaseFragment newBillPage(String billId) {
        return BillPageFactory.newPage(BILL_TYPE, billId, null, null, null);
    }

    public static BaseFragment newClientPage(String clientId, String clientName) {
        return BillPageFactory.newPage(BILL_TYPE, null, clientId, clientName, null);
    }

    public static BaseFragment newProductPage(ProductBean product) {
        return BillPageFactory.newPage(BILL_TYPE, null, null, null, product);
    }
}
