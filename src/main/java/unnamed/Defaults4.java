/*
 * Holds one int constant, ZERO, which the static initializer sets to 0; nothing else in the
 * initializer is stored.
 */
package unnamed;

import java.util.Map;

public abstract class Defaults4 {
    public static final int ZERO;

    static {
        ZERO = 0;
        Map defaults = java.util.Collections.EMPTY_MAP;
        Float.floatToRawIntBits(1.0f);
        Float.floatToRawIntBits(1.0f);
        Float.floatToRawIntBits(1.0f);
        Float.floatToRawIntBits(1.0f);
        Map defaultsAgain = java.util.Collections.EMPTY_MAP;
    }
}
