package unnamed;

/** Modules key of the displayed-weight settings (bound to DisplayModeSettingsImpl). */
public interface DisplayModeSettings {
}
