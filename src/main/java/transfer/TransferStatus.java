package transfer;

/**
 * Status of a transfer bill, as the server numbers it: 2 draft, 3 in transit, 4 received.
 * The names are those of the array transfer_filter_type_name.
 */
public class TransferStatus {
    public static final int DRAFT = 2;
    public static final int IN_TRANSIT = 3;
    public static final int RECEIVED = 4;

    private TransferStatus() {
    }

    /**
     * The status of a name; "全部" (all) and any other text give null, i.e. no status filter.
     */
    public static Integer parse(String name) {
        if ("草稿".equals(name)) {
            return DRAFT;
        } else if ("在途".equals(name)) {
            return IN_TRANSIT;
        } else if ("已收货".equals(name)) {
            return RECEIVED;
        }
        return null;
    }

    public static String getName(int status) {
        switch (status) {
            case DRAFT:
                return "草稿";
            case IN_TRANSIT:
                return "在途";
            case RECEIVED:
                return "已收货";
            default:
                return "";
        }
    }
}
