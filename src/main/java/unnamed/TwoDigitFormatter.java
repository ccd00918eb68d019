/*
 * Formats an int with at least two digits, padded with a leading zero, in the default locale. One
 * StringBuilder, argument array and Formatter are reused across calls and shared with no locking.
 */
package unnamed;

import java.text.DecimalFormatSymbols;
import java.util.Formatter;
import java.util.Locale;

public final class TwoDigitFormatter implements StringResolver {
    public final StringBuilder sb = new StringBuilder();
    public final Object[] args = new Object[1];
    public Formatter formatter;
    public char zeroDigit;
    
    public TwoDigitFormatter() {
        final Locale default1 = Locale.getDefault();
        this.formatter = new Formatter(this.sb, default1);
        this.zeroDigit = new DecimalFormatSymbols(default1).getZeroDigit();
    }
    
    @Override
    public final String resolve(final int n) {
        final Locale default1 = Locale.getDefault();
        // Recreate the formatter when the locale's zero digit changed
        if (this.zeroDigit != new DecimalFormatSymbols(default1).getZeroDigit()) {
            // Only the zero digit is compared, so a locale change that keeps the same zero digit
            // keeps the old formatter.
            this.formatter = new Formatter(this.sb, default1);
            this.zeroDigit = new DecimalFormatSymbols(default1).getZeroDigit();
        }
        final Object[] args = this.args;
        args[0] = n;
        // Clearing the shared buffer makes toString below return only this call's output; for
        // example 7 gives "07" and 123 gives "123".
        this.sb.delete(0, this.sb.length());
        this.formatter.format("%02d", args);
        return this.formatter.toString();
    }
}
