package unnamed;

/**
 * The streak settings module (key StreakSettings) that the settings screen resolves on create.
 * Whether the streak is shown on the weight screen is kept in the app's preferences.
 */
public final class StreakSettingsImpl implements StreakSettings {
}
