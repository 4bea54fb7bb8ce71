package printer;

/**
 * Stand-in for the Bluetooth printer library's 80 mm receipt printer (not served by any
 * registry): 48 columns a line.
 */
public class LargePaperPrinter extends BillPrinter {

    private static final LargePaperPrinter INSTANCE = new LargePaperPrinter();

    private LargePaperPrinter() {
        super(48);
    }

    public static LargePaperPrinter getInstance() {
        return INSTANCE;
    }
}
