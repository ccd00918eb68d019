package unnamed;

/** A snapshot of the crash-reporting settings handed to a report request. */
public final class SettingsSnapshot {
    public final SettingsValue settings;

    public SettingsSnapshot(SettingsValue settings) {
        this.settings = settings;
    }
}
