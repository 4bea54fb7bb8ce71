package printstyle;

/**
 * Stand-in for the Bluetooth printer library's style factory (not served by any registry).
 */
public class PrintStyleFactory {

    public static PrintStyle create() {
        return new PrintStyle();
    }
}
