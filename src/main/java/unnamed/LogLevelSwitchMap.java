package unnamed;

/** Case numbers of the log-level switches (the same table as LogLevelMappings). */
public final class LogLevelSwitchMap {
    public static final int[] $SwitchMap$unnamed$LogLevel = LogLevelMappings.$SwitchMap$unnamed$LogLevel;

    private LogLevelSwitchMap() {
    }
}
