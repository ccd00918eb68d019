package unnamed;

/**
 * Case numbers of the log intents for the log switches: DEBUG 1, GOOGLE_ERROR 2, GOOGLE_WARNING 3,
 * INFO 4, PURCHASE 5, RC_ERROR 6, RC_PURCHASE_SUCCESS 7, RC_SUCCESS 8, USER 9, WARNING 10,
 * AMAZON_WARNING 11, AMAZON_ERROR 12; any other level 0 (no case).
 */
public final class LogLevelMap {
    public static final int[] $SwitchMap$unnamed$LogLevel = LogLevelMappings.$SwitchMap$unnamed$LogLevel;
    public static final int[] levelMap = $SwitchMap$unnamed$LogLevel;
    public static final int[] codeMap = $SwitchMap$unnamed$LogLevel;

    private LogLevelMap() {
    }
}
