/*
 * Script value wrapping a double. It converts to text using ECMAScript's limits for plain versus
 * exponent notation, treats NaN and zero as false, and supports only toString as an invokable
 * method.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;

public final class NumberValue implements ScriptValue {

    public final Double value;

    public NumberValue(Double value) {
        // Null becomes NaN, so value is never null and later unboxing never meets null.
        if (value == null) {
            this.value = Double.NaN;
        } else {
            this.value = value;
        }

    }

    @Override
    public final ScriptValue invoke(String name, AssetRelationLoader loader, ArrayList args) {
        // Any name other than "toString" throws; for example, invoking foo on 5 gives the message
        // "5.foo is not a function."
        if (!"toString".equals(name)) {
            throw new IllegalArgumentException(this.asString() + "." + name + " is not a function.");
        } else {
            return new StringValue(this.asString());
        }
    }

    @Override
    public final Iterator iterator2() {
        return null;
    }

    @Override
    public final Double asDouble() {
        return this.value;
    }

    @Override
    public final String asString() {
        if (Double.isNaN(this.value)) {
            return "NaN";
        } else if (Double.isInfinite(this.value)) {
            return this.value > 0.0 ? "Infinity" : "-Infinity";
        } else {
            BigDecimal decimal = BigDecimal.valueOf(this.value);
            // Zero, including -0.0, gets scale 0 so it prints "0". Other values drop trailing
            // zeros, so precision counts only significant digits.
            decimal = decimal.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0) : decimal.stripTrailingZeros();
            DecimalFormat format = new DecimalFormat("0E0");
            format.setRoundingMode(RoundingMode.HALF_UP);
            int precision = decimal.precision();

            // precision - 1 fraction digits keep every significant digit in scientific form; for
            // example, 12345 has precision 5 and formats as "1.2345E4".
            format.setMinimumFractionDigits(precision - 1);
            String formatted = format.format(decimal);
            int index = formatted.indexOf("E");
            // Falls back to the formatted text when no exponent marker is found.
            if (index <= 0) {
                return formatted;
            } else {
                int exponent = Integer.parseInt(formatted.substring(index + 1));
                // Exponents from -6 to 20 use plain notation. For example, 1e-6 prints as
                // "0.000001", 1e21 as "1e+21" and 1.5e-7 as "1.5e-7".
                return exponent < 0 && exponent > -7 || exponent >= 0 && exponent < 21 ? decimal.toPlainString() : formatted.replace("E-", "e-").replace("E", "e+");
            }
        }
    }

    @Override
    public final Boolean asBoolean() {
        // NaN and both zeros are false; every other value, infinities included, is true.
        return !Double.isNaN(this.value) && this.value != 0.0;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof NumberValue)) {
            return false;
        } else {
            NumberValue other = (NumberValue) o;
            // Double.equals compares bit patterns, so NaN equals NaN but 0.0 and -0.0 differ,
            // unlike ==.
            return this.value.equals(other.value);
        }
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final ScriptValue resolve() {
        // Returns a new instance with the same value, not this object.
        return new NumberValue(value);
    }

    @Override
    public final String toString() {
        return this.asString();
    }
}
