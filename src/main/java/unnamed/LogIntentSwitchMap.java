package unnamed;

/** Case numbers of the log-intent switches (the same table as LogLevelMappings). */
public final class LogIntentSwitchMap {
    public static final int[] $SwitchMap$unnamed$tq3 = LogLevelMappings.$SwitchMap$unnamed$LogLevel;

    private LogIntentSwitchMap() {
    }
}
