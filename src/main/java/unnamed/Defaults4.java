package unnamed;

import java.util.Map;

public abstract class Defaults4 {
    /**
     * ZERO is set to 0 once, when the class is first initialised.
     */
    public static final int ZERO;

    static {
        ZERO = 0;
        Map defaults = MapConstants.EMPTY;
        Float.floatToRawIntBits(1.0f);
        Float.floatToRawIntBits(1.0f);
        Float.floatToRawIntBits(1.0f);
        Float.floatToRawIntBits(1.0f);
        Map defaultsAgain = MapConstants.EMPTY;
    }
}
