package billpage;

import com.welbelor.jdxs.bean.client.ClientBean;
import com.welbelor.jdxs.bean.product.ProductBean;

import base.BaseFragment;

/**
 * Pages of the bill entry screens: purchase returns (21), sale returns (11) and sales (10), all on
 * the one bill page.
 */
public class BillPageFactory {
    private BillPageFactory() {
    }

    public static BaseFragment newPage(int billType, String billId, String clientId, String clientName,
                                       ProductBean product) {
        return BillPageFragment.newInstance(billType, billId, clientId, clientName, product, false);
    }

    /**
     * A return for a client given as a bean (a supplier, type 2, gets a purchase return) or only by
     * name, a sale return (either may be null).
     */
    public static BaseFragment newClientPage(ClientBean client, String clientName) {
        if (client != null) {
            return newPage(client.getType() == 2 ? 21 : 11, null, client.getId(), client.getName(), null);
        }
        return newPage(11, null, null, clientName, null);
    }

    /**
     * A sale return opened to show the bill itself.
     */
    public static BaseFragment newShowBillPage(boolean showBill) {
        return newPage(11, null, null, null, null);
    }

    public static BaseFragment newBackBuyPage() {
        return newPage(21, null, null, null, null);
    }

    public static BaseFragment newBackSalePage() {
        return newPage(11, null, null, null, null);
    }

    /**
     * A sale bill: blank, for a client, or (draft) the sale draft stored on this device.
     */
    public static BaseFragment newSalePage(String clientId, String clientName, boolean draft) {
        return BillPageFragment.newInstance(10, null, clientId, clientName, null, draft);
    }
}
