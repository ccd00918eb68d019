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
    /** The same case numbers for the log intents of LogCode (declared in the listed order). */
    public static final int[] $SwitchMap$unnamed$LogCode = new int[LogCode.values().length];

    static {
        final LogCode[] order = {LogCode.DEBUG, LogCode.GOOGLE_ERROR, LogCode.GOOGLE_WARNING, LogCode.INFO,
                LogCode.PURCHASE, LogCode.RC_ERROR, LogCode.RC_PURCHASE_SUCCESS, LogCode.RC_SUCCESS, LogCode.USER,
                LogCode.WARNING, LogCode.AMAZON_WARNING, LogCode.AMAZON_ERROR};
        for (int i = 0; i < order.length; i++) {
            $SwitchMap$unnamed$LogCode[order[i].ordinal()] = i + 1;
        }
    }

    private LogLevelMap() {
    }
}
