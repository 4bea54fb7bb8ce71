/*
 * Does arithmetic on doubles through BigDecimal, and rounds, parses and formats numbers at four
 * configurable precisions. Each precision is a static scale and pattern pair that setDecimalConfig
 * replaces at runtime, so every later parse or format call in the process uses the new values. All
 * the parse and format methods pass through formatString, which rounds half-up to the scale and
 * then renders the result with the pattern. The arithmetic helpers build BigDecimals from
 * Double.toString text and return a double.
 */
package app.common.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class DecimalUtils {
    /**
     * 20 significant digits with MathContext's default HALF_UP rounding, so a non-terminating
     * quotient is rounded instead of throwing.
     */
    private static final MathContext mathContext = new MathContext(20);

    // 数量精度
    private static int quantityScale = 2;
    /**
     * Each scale pairs with the pattern next to it: the scale sets how many decimals formatString
     * rounds to, and the pattern sets how they print. setDecimalConfig always rewrites a pair
     * together.
     */
    private static String quantityPattern = "0.##";

    // 单价精度
    private static int costScale = 2;
    private static String costPattern = "0.##";

    // 金额精度
    private static int amountScale = 2;
    private static String amountPattern = "0.##";

    // 其他精度
    private static int displayScale = 2;
    private static String displayPattern = "0.##";

    public static double multiply2(double arg1, double arg2) {
        BigDecimal result = multiplyDecimal(arg1, arg2);
        return result.doubleValue();
    }

    private static BigDecimal multiplyDecimal(double arg1, double arg2) {
        // Going through Double.toString uses the short decimal text of the double instead of its
        // exact binary value, so multiply2(0.1, 3) gives 0.3 rather than 0.30000000000000004.
        BigDecimal n1 = new BigDecimal(Double.toString(arg1));
        BigDecimal n2 = new BigDecimal(Double.toString(arg2));
        return n1.multiply(n2, mathContext);
    }

    public static double add2(double arg1, double arg2) {
        BigDecimal result = addDecimal(arg1, arg2);
        return result.doubleValue();
    }

    private static BigDecimal addDecimal(double arg1, double arg2) {
        BigDecimal n1 = new BigDecimal(Double.toString(arg1));
        BigDecimal n2 = new BigDecimal(Double.toString(arg2));
        return n1.add(n2, mathContext);
    }

    public static double divide2(double arg1, double arg2) {
        BigDecimal result = divideDecimal(arg1, arg2);
        return result.doubleValue();
    }

    public static String divideToString(double a, double b) {
        // With the default quantity precision, divideToString(1, 3) divides to 0.333… and formats
        // as "0.33"; a zero divisor gives "0".
        double result = divide2(a, b);
        return formatQuantity(result);
    }

    public static String roundAmountString(String amount) {
        double value = parseAmount(amount);
        return formatAmount(value);
    }

    public static double normalizeDouble(double a) {
        // Round-trips through the cost precision to drop extra decimals: with scale 2, 3.14159
        // becomes "3.14" and then 3.14.
        String result = formatCostAmount(a);
        return parseCostAmount(result);
    }

    public static String normalizeString(String a) {
        double value = parseCostAmount(a);
        return formatCostAmount(value);
    }

    // 安全解析
    public static double parseDoubleSafe(String str) {
        // Empty or null text gives 0; any other text BigDecimal rejects, such as "1,5", is logged
        // and also gives 0.
        if (TextUtils.isEmpty(str)) {
            return 0;
        }
        BigDecimal decimal;
        try {
            decimal = new BigDecimal(str);
        } catch (Exception e) {
            e.printStackTrace();
            decimal = new BigDecimal("0");
        }
        return decimal.doubleValue();
    }

    // 转整数部分
    public static int parseIntegerPart(String str) {
        if (TextUtils.isEmpty(str)) {
            return 0;
        }
        // Only the text before the first '.' is parsed, so the value is truncated, not rounded:
        // "3.9" gives 3, "-2.5" gives -2, and ".5" leaves an empty string that fails to parse and
        // gives 0.
        int pos = str.indexOf(".");
        if (pos != -1) {
            str = str.substring(0, pos);
        }
        int result = 0;
        try {
            result = Integer.parseInt(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    // 超过一万时显示为“万+”
    public static String formatTenThousand(long amount) {
        // The test is strictly greater, so 10000 prints as "10000". Above it, integer division
        // truncates, so 25999 becomes "2万+". Negative values print unchanged.
        if (amount > 10000) {
            amount = amount / 10000;
            return amount + "万+";
        }
        return String.valueOf(amount);
    }

    // 解析金额
    public static double parseAmount(String num) {
        String str = formatString(amountScale, amountPattern,  num);
        BigDecimal decimal = new BigDecimal(str);
        return decimal.doubleValue();
    }

    public static String formatAmount(double num) {
        return formatWithPattern(amountScale, amountPattern, num);
    }

    // 按其他精度格式化
    public static String formatDisplayAmount(double num) {
        return formatWithPattern(displayScale, displayPattern, num);
    }

    // 按其他精度格式化字符串
    public static String formatDisplayString(String num) {
        return formatString(displayScale, displayPattern, num);
    }

    public static double parseCostAmount(String num) {
        String str = formatString(costScale, costPattern, num);
        BigDecimal decimal = new BigDecimal(str);
        return decimal.doubleValue();
    }

    public static String formatCostAmount(double num) {
        return formatWithPattern(costScale, costPattern, num);
    }

    public static double parseQuantity(String num) {
        String str = formatString(quantityScale, quantityPattern, num);
        BigDecimal decimal = new BigDecimal(str);
        return decimal.doubleValue();
    }

    public static String formatQuantity(double num) {
        return formatWithPattern(quantityScale, quantityPattern, num);
    }

    /**
     * Like formatDisplayAmount, but 0 gives an empty text, so an empty field shows its hint.
     */
    public static String formatZeroNullString(double num) {
        // Exact comparison, so only zero of either sign is blanked; a tiny value such as 0.001
        // still formats as "0" at the default display scale.
        if (num == 0) {
            return "";
        }
        return formatDisplayAmount(num);
    }

    public static String formatQuantityString(String num) {
        return formatString(quantityScale, quantityPattern,  num);
    }

    private static String formatWithPattern(int scale, String pattern, double num) {
        // Double.toString may use exponent form, such as "1.0E-4" or "1.0E7", which BigDecimal
        // parses, so large and tiny values still round to the scale.
        String str = Double.toString(num);
        return formatString(scale, pattern, str);
    }

    private static String formatString(int scale, String pattern, String str){
        if (scale < 0) {
            scale = 0;
        }
        if (pattern == null) {
            pattern = "#";
        }
        BigDecimal decimal;
        try {
            decimal = new BigDecimal(str);
        } catch (Exception e) {
            e.printStackTrace();
            decimal = new BigDecimal("0");
        }
        // The rounding happens here, half-up at the scale: "2.345" with scale 2 becomes 2.35. When
        // the pattern's fraction digits match the scale, as in the pairs setDecimalConfig builds,
        // the pattern only controls display: "0.##" prints 2.50 as "2.5" and "0.00" prints "2.50".
        decimal = decimal.setScale(scale, RoundingMode.HALF_UP);
        // Locale.US fixes '.' as the decimal separator whatever the device locale, so the output
        // parses back with BigDecimal. Grouping is off, so no thousands separators appear.
        DecimalFormat format = new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US));
        format.setGroupingUsed(false);
        return format.format(decimal.doubleValue());
    }

    // 根据配置项设置小数位数和格式
    public static void setDecimalConfig(String key, String num, boolean force) {
        int scale = parseIntegerPart(num);

        // 不符合条件，直接返回
        if (scale < 0) {
            return;
        }

        StringBuilder builder = new StringBuilder("0.");
        // With force, every decimal is printed, so scale 3 builds "0.000". Without it, trailing
        // zeros are dropped and scale 3 builds "0.###".
        String pattern = force ? "0" : "#";

        for (int index = 0; index < scale; ++index) {
            builder.append(pattern);
        }
        // For scale 0 nothing was appended, so the bare "0." loses its dot and the pattern becomes
        // "0", which prints whole numbers.
        if (builder.toString().endsWith(".")) {
            builder.deleteCharAt(builder.length() - 1);
        }

        switch (key) {
            case "jexsdws": // 金额
                amountScale = scale;
                amountPattern = builder.toString();
                break;
            case "djxsdws": // 单价
                costScale = scale;
                costPattern = builder.toString();
                break;
            case "slxsdws": // 数量
                quantityScale = scale;
                quantityPattern = builder.toString();
                break;
            case "qtxsdws": // 其他
                displayScale = scale;
                displayPattern = builder.toString();
                break;
        }
    }

    private static BigDecimal subtractDecimal(double arg1, double arg2) {
        BigDecimal n1 = new BigDecimal(Double.toString(arg1));
        BigDecimal n2 = new BigDecimal(Double.toString(arg2));
        return n1.subtract(n2, mathContext);
    }

    public static double subtract2(double arg1, double arg2) {
        BigDecimal result = subtractDecimal(arg1, arg2);
        return result.doubleValue();
    }

    // 除数为0时返回0
    private static BigDecimal divideDecimal(double arg1, double arg2) {
        // A zero divisor gives 0 rather than an ArithmeticException; 1/3 rounds to 20 digits,
        // 0.33333333333333333333.
        if (arg2 != 0) {
            BigDecimal n1 = new BigDecimal(Double.toString(arg1));
            BigDecimal n2 = new BigDecimal(Double.toString(arg2));
            return n1.divide(n2, mathContext);
        }
        return new BigDecimal(Double.toString(0.0));
    }
}
