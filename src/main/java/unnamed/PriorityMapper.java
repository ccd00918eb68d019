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
}
