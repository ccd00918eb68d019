package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Number helpers. */
public final class ValueUtils {

    private ValueUtils() {
    }

    /** Rounds half up to the given number of decimals, e.g. round(1, 2.45f) = 2.5f. */
    public static float round(int decimals, float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return value;
        }
        return new BigDecimal(Float.toString(value)).setScale(decimals, RoundingMode.HALF_UP).floatValue();
    }
}
