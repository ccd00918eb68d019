/*
 * Converts event priorities to and from their stored ints. toInt and fromValue undo each other for
 * 0, 1 and 2, and fromValue maps any other number to DEFAULT.
 */
package unnamed;

/** Wire values of event priorities: DEFAULT 0, VERY_LOW 1, HIGHEST 2. */
public final class PriorityMapper {
    private PriorityMapper() {
    }

    public static int toInt(Priority2 priority) {
        switch (priority) {
            case VERY_LOW:
                return 1;
            case HIGHEST:
                return 2;
            default:
                return 0;
        }
    }

    public static Priority2 fromValue(int value) {
        switch (value) {
            case 1:
                return Priority2.VERY_LOW;
            case 2:
                return Priority2.HIGHEST;
            default:
                return Priority2.DEFAULT;
        }
    }
}
