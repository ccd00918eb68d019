package unnamed;

/** Modules key of the premium account state (bound to Account2, as is PreferencesService). */
public interface AccountService extends Product2 {
}
