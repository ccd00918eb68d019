package unnamed;

import java.util.Objects;

/** Small helpers of the window-insets wrappers. */
public final class InsetsHelper {
    private InsetsHelper() {
    }

    /** Two insets values are equal when both are null or they hold the same sizes. */
    public static boolean equalsInsets(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
