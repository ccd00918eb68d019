package unnamed;

/**
 * Case numbers of the switches over LogLevel intents: 1 DEBUG, 2 GOOGLE_ERROR, 3 GOOGLE_WARNING,
 * 4 INFO, 5 PURCHASE, 6 RC_ERROR, 7 RC_PURCHASE_SUCCESS, 8 RC_SUCCESS, 9 USER, 10 WARNING,
 * 11 AMAZON_WARNING, 12 AMAZON_ERROR; other constants stay 0.
 */
public abstract class LogLevelMappings {
    public static final int[] $SwitchMap$unnamed$LogLevel;

    static {
        final int[] cases = new int[LogLevel.values().length];
        cases[LogLevel.DEBUG.ordinal()] = 1;
        cases[LogLevel.GOOGLE_ERROR.ordinal()] = 2;
        cases[LogLevel.GOOGLE_WARNING.ordinal()] = 3;
        cases[LogLevel.INFO.ordinal()] = 4;
        cases[LogLevel.PURCHASE.ordinal()] = 5;
        cases[LogLevel.RC_ERROR.ordinal()] = 6;
        cases[LogLevel.RC_PURCHASE_SUCCESS.ordinal()] = 7;
        cases[LogLevel.RC_SUCCESS.ordinal()] = 8;
        cases[LogLevel.USER.ordinal()] = 9;
        cases[LogLevel.WARNING.ordinal()] = 10;
        cases[LogLevel.AMAZON_WARNING.ordinal()] = 11;
        cases[LogLevel.AMAZON_ERROR.ordinal()] = 12;
        $SwitchMap$unnamed$LogLevel = cases;
    }
}
