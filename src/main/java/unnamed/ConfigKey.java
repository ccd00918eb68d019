package unnamed;

/** Remote-config keys the purchase screens read. */
public enum ConfigKey {
    /** Any value lets the user close the expired screen. */
    CLOSE_OPTION,
    /** Any value shows the status line under the offer's purchase cards. */
    STATUS,
    /** Any value offers "continue with free version" on the default paywall. */
    FREE_VERSION
}
