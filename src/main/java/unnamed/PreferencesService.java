package unnamed;

/**
 * The premium state kept in the preferences (premium, trial possible, purchase session).
 */
public interface PreferencesService extends Product2 {
}
