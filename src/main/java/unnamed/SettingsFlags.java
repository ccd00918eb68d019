package unnamed;

/** Settings flag of the measurement service. */
public final class SettingsFlags {
    public static final Flag enabled = new Flag("measurement.settings.enabled", false);
}
