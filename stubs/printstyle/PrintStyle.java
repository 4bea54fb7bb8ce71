package printstyle;

/**
 * Stand-in for the Bluetooth printer library's receipt style (not served by any registry).
 * lineBreak ends each line of the preview text; the printer itself always gets a line feed.
 */
public class PrintStyle {

    public String lineBreak = "\n";
}
