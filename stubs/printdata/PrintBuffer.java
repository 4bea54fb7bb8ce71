package printdata;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;

/**
 * Stand-in for the Bluetooth printer library's data buffer (not served by any registry). It holds
 * the ESC/POS bytes sent to a receipt printer (text in GBK, line feeds, commands) and, beside
 * them, the same receipt as text for a preview.
 */
public class PrintBuffer {

    private static final Charset PRINTER_CHARSET = Charset.forName("GBK");

    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

    private final StringBuilder text = new StringBuilder();

    private PrintBuffer() {
    }

    public static PrintBuffer create() {
        return new PrintBuffer();
    }

    /**
     * Adds a printer command; it goes to the bytes only.
     */
    public void addCommand(byte[] command) {
        bytes.write(command, 0, command.length);
    }

    public void addText(String value) {
        byte[] data = value.getBytes(PRINTER_CHARSET);
        bytes.write(data, 0, data.length);
        text.append(value);
    }

    /**
     * Ends a line: a line feed for the printer, lineBreak in the preview text.
     */
    public void addLineBreak(String lineBreak) {
        bytes.write('\n');
        text.append(lineBreak);
    }

    public byte[] getBytes() {
        return bytes.toByteArray();
    }

    public String getText() {
        return text.toString();
    }
}
