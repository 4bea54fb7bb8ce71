package backsettlement;

import com.welbelor.jdxs.bean.bill.BillBean;

import base.BaseFragment;

/**
 * The page that settles a return bill.
 */
public class BackSettlementPageFactory {
    private BackSettlementPageFactory() {
    }

    public static BaseFragment newPage(BillBean bill) {
        return BackSettlementPage.newInstance(bill);
    }
}
