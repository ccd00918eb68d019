package unnamed;

/**
 * The key of a stored setting: an entry of the app's SharedPreferences (PrefEntry) or of a
 * preferences data store.
 */
public interface PreferenceKey {
}
