package unnamed;

/**
 * The switch map of LogIntent: case number (1-based, in declaration order) of each intent, as the
 * log switches use it (1 DEBUG ... 12 AMAZON_ERROR).
 */
public final class LogIntentMappings {
    public static final int[] $SwitchMap$unnamed$LogIntent = new int[LogIntent.values().length];

    static {
        for (final LogIntent intent : LogIntent.values()) {
            $SwitchMap$unnamed$LogIntent[intent.ordinal()] = intent.ordinal() + 1;
        }
    }

    private LogIntentMappings() {
    }
}
