package bill;

import base.BaseFragment;
import com.welbelor.jdxs.module.bill.detail.BillDetailActivity;
import com.welbelor.jdxs.module.bill.detail.order.BillOrderDetailActivity;
import com.welbelor.jdxs.module.settlement.detail.SettlementDetailActivity;
import com.welbelor.jdxs.module.transfer.detail.DetailActivity;

/**
 * Opens the detail page of one bill by its type, the same choice the client statement makes for
 * its rows.
 */
public class BillOpener {

    private BillOpener() {
    }

    /**
     * 按单据类型打开对应的详情页. The status travels with the bill id in links and lists; every
     * detail page reads the bill's current status from the server itself, so it does not pick the
     * page.
     */
    public static void open(BaseFragment fragment, int billType, int status, String billId) {
        switch (billType) {
            case 14:
                BillOrderDetailActivity.start(fragment, billId);
                break;
            case 15:
            case 23:
            case 60:
            case 61:
                SettlementDetailActivity.start(fragment.getContext(), billId);
                break;
            case 44:
                DetailActivity.start(fragment, billId);
                break;
            default:
                BillDetailActivity.start(fragment, billId);
                break;
        }
    }
}
