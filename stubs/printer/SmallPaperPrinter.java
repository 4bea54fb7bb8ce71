package printer;

/**
 * Stand-in for the Bluetooth printer library's 58 mm receipt printer (not served by any
 * registry): 32 columns a line.
 */
public class SmallPaperPrinter extends BillPrinter {

    private static final SmallPaperPrinter INSTANCE = new SmallPaperPrinter();

    private SmallPaperPrinter() {
        super(32);
    }

    public static SmallPaperPrinter getInstance() {
        return INSTANCE;
    }
}
