/*
 * Checks DecimalUtils formatting and parsing. Setting "jexsdws" changes amounts and "slxsdws"
 * changes quantities. The second argument sets the number of places, and true pads with trailing
 * zeros.
 */
package app.common.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DecimalUtilsTest {
    /**
     * Captured when each test's instance is created, so it is the locale before the test changes
     * it.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void restoreDefaults() {
        Locale.setDefault(locale);
        // Restores 2 places without padding, so the next test starts from the same settings.
        DecimalUtils.setDecimalConfig("jexsdws", "2", false);
        DecimalUtils.setDecimalConfig("slxsdws", "2", false);
    }

    @Test
    public void amountsRoundHalfUpToTheConfiguredPlaces() {
        // A device language that writes a decimal comma changes neither the text nor the parse.
        Locale.setDefault(Locale.GERMANY);
        // Half-up to 2 places: 2.345 gives "2.35". Without padding, 2.5 keeps one place.
        assertEquals("2.35", DecimalUtils.formatAmount(2.345));
        assertEquals("2.5", DecimalUtils.formatAmount(2.5));

        DecimalUtils.setDecimalConfig("jexsdws", "3", true);
        assertEquals("2.500", DecimalUtils.formatAmount(2.5));
        // Parsing also rounds: 1.2345 at 3 places gives 1.235.
        assertEquals(1.235, DecimalUtils.parseAmount("1.2345"), 0);

        DecimalUtils.setDecimalConfig("jexsdws", "0", false);
        // At 0 places, 2.5 rounds half-up to "3".
        assertEquals("3", DecimalUtils.formatAmount(2.5));
    }

    @Test
    public void configKeysAreSeparateAndUnparseableTextIsZero() {
        DecimalUtils.setDecimalConfig("slxsdws", "1", false);
        // Quantity at 1 place gives 1.3, while amount stays at 2 places and gives "1.25".
        assertEquals("1.3", DecimalUtils.formatQuantity(1.25));
        assertEquals("1.25", DecimalUtils.formatAmount(1.25));
        assertEquals("0", DecimalUtils.formatQuantityString("abc"));
        // A zero delta requires exactly 0.3, which plain double multiplication
        // (0.30000000000000004) would miss.
        assertEquals(0.3, DecimalUtils.multiply2(0.1, 3), 0);
    }
}
