package printer;

import android.text.TextUtils;
import android.util.Log;

import com.welbelor.jdxs.bean.bill.BillBean;
import com.welbelor.jdxs.bean.bill.product.BillProduct;
import com.welbelor.jdxs.bean.print.PrintBluetoothBean;
import com.welbelor.jdxs.database.entity.bill.AccountsEntity;

import java.util.List;
import java.util.Locale;

import printdata.PrintBuffer;
import printstyle.PrintStyle;

/**
 * Stand-in for the Bluetooth printer library's bill printer (not served by any registry).
 * prepare lays the bill out as receipt lines in the buffer with the ESC/POS basics (initialise,
 * centre, bold, feed and cut); print hands the bytes to the printer, which here is only a log:
 * there is no Bluetooth device behind it.
 */
public abstract class BillPrinter {

    private static final String TAG = "BillPrinter";

    private static final byte ESC = 0x1B;

    private static final byte GS = 0x1D;

    private final int lineWidth;

    private PrintBuffer buffer;

    protected BillPrinter(int lineWidth) {
        this.lineWidth = lineWidth;
    }

    /**
     * Writes the receipt of the bill into buffer: the title (when not empty) centred in bold, the
     * bill number, one block per product (name, then quantity x price and amount), the paid
     * accounts and the total.
     */
    public void prepare(PrintBuffer buffer, PrintBluetoothBean setting, String title, BillBean bill,
                        PrintStyle style) {
        this.buffer = buffer;
        String lineBreak = style.lineBreak;
        buffer.addCommand(new byte[]{ESC, '@'});
        if (!TextUtils.isEmpty(title)) {
            buffer.addCommand(new byte[]{ESC, 'a', 1});
            buffer.addCommand(new byte[]{ESC, 'E', 1});
            buffer.addText(title);
            buffer.addLineBreak(lineBreak);
            buffer.addCommand(new byte[]{ESC, 'E', 0});
            buffer.addCommand(new byte[]{ESC, 'a', 0});
        }
        addLine(buffer, "单号：" + text(bill.getBillNo()), lineBreak);
        addDivider(buffer, lineBreak);
        List<BillProduct> products = bill.products;
        if (null != products) {
            for (BillProduct product : products) {
                addLine(buffer, text(product.getName()), lineBreak);
                String quantity = formatNumber(product.quantity)
                        + (TextUtils.isEmpty(product.unitName) ? "" : product.unitName)
                        + " x " + formatMoney(product.price);
                addColumns(buffer, quantity, formatMoney(product.amount), lineBreak);
            }
        }
        addDivider(buffer, lineBreak);
        List<AccountsEntity> accounts = bill.accounts;
        if (null != accounts) {
            for (AccountsEntity account : accounts) {
                if (account.getAmount() > 0) {
                    addColumns(buffer, text(account.getName()), formatMoney(account.getAmount()),
                            lineBreak);
                }
            }
        }
        addColumns(buffer, "合计", formatMoney(bill.getAmount()), lineBreak);
        // Feeds three lines and cuts the paper.
        buffer.addCommand(new byte[]{ESC, 'd', 3});
        buffer.addCommand(new byte[]{GS, 'V', 1});
    }

    /**
     * Sends the prepared bytes to the printer; the stand-in writes their size to the log.
     */
    public void print() {
        Log.i(TAG, "print " + buffer.getBytes().length + " bytes, " + lineWidth + " columns");
    }

    private void addLine(PrintBuffer buffer, String value, String lineBreak) {
        buffer.addText(value);
        buffer.addLineBreak(lineBreak);
    }

    private void addDivider(PrintBuffer buffer, String lineBreak) {
        addLine(buffer, repeat('-', lineWidth), lineBreak);
    }

    /**
     * Puts left at the start of the line and right at its end; when both don't fit, right goes
     * on a line of its own.
     */
    private void addColumns(PrintBuffer buffer, String left, String right, String lineBreak) {
        int gap = lineWidth - columns(left) - columns(right);
        if (gap < 1) {
            addLine(buffer, left, lineBreak);
            gap = lineWidth - columns(right);
            left = "";
        }
        addLine(buffer, left + repeat(' ', Math.max(gap, 0)) + right, lineBreak);
    }

    /**
     * Printer columns of the text: a Chinese (full-width) character takes two.
     */
    private static int columns(String value) {
        int count = 0;
        for (int i = 0; i < value.length(); i++) {
            count += value.charAt(i) >= 0x2E80 ? 2 : 1;
        }
        return count;
    }

    private static String repeat(char c, int count) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < count; i++) {
            builder.append(c);
        }
        return builder.toString();
    }

    private static String formatNumber(double value) {
        if (value == Math.rint(value)) {
            return String.valueOf((long) value);
        }
        return String.format(Locale.US, "%.2f", value);
    }

    private static String formatMoney(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    private static String text(String value) {
        return null == value ? "" : value;
    }
}
