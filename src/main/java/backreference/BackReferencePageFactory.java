package backreference;

import com.welbelor.jdxs.bean.bill.BillBean;

import base.BaseFragment;

/**
 * The page that picks the original bill of a return bill.
 */
public class BackReferencePageFactory {
    private BackReferencePageFactory() {
    }

    public static BaseFragment newPage(BillBean bill) {
        return BackReferencePage.newInstance(bill);
    }
}
