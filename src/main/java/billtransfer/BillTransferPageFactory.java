package billtransfer;

import com.welbelor.jdxs.bean.bill.BillBean;
import com.welbelor.jdxs.bean.product.ProductBean;

import base.BaseFragment;

/**
 * Pages of the transfer bill (type 44): blank or an existing bill, or a new transfer of one
 * product between two given warehouses.
 */
public class BillTransferPageFactory {
    private BillTransferPageFactory() {
    }

    /**
     * A null or empty bill id gives a blank bill.
     */
    public static BaseFragment newBillPage(String billId) {
        return BillTransferPageFragment.newInstance(billId, null, null);
    }

    /**
     * transfer holds the source (warehouseId) and destination (inputWarehouseId) warehouses.
     */
    public static BaseFragment newTransferPage(BillBean transfer, ProductBean product) {
        return BillTransferPageFragment.newInstance(null, transfer, product);
    }
}
