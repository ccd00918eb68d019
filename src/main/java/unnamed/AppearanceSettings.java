package unnamed;

/** Modules key of the appearance settings (bound to AppearanceSettingsImpl). */
public interface AppearanceSettings {
}
