package unnamed;

/**
 * The label settings module (key LabelSettings). The primary and secondary labels themselves are
 * stored in the app's preferences (PRIMARY_LABEL, SECONDARY_LABEL), where their readers take them.
 */
public final class LabelSettingsImpl implements LabelSettings {
}
