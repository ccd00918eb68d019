package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Rounds to a number of decimal places, halves away from zero (2.345 to 2 places is 2.35).
 */
public final class NumberRounding {

    private NumberRounding() {
    }

    public static float round(int decimals, float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return value;
        }
        return new BigDecimal(Float.toString(value)).setScale(decimals, RoundingMode.HALF_UP).floatValue();
    }
}
