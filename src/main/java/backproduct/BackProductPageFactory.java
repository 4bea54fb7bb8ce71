package backproduct;

import base.BaseFragment;

/**
 * The page that picks the products of a return bill without an original bill.
 */
public class BackProductPageFactory {
    private BackProductPageFactory() {
    }

    public static BaseFragment newPage(long billKey, boolean backBuy, String scanCode, String warehouse,
                                       String client) {
        return BackProductPage.newInstance(billKey, backBuy, scanCode, warehouse, client);
    }
}
