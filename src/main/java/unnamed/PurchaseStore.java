/*
 * Enumerates twelve purchase store values in fixed declaration order, plus one shared Companion
 * instance.
 */
package unnamed;

public enum PurchaseStore {
    APP_STORE,
    MAC_APP_STORE,
    PLAY_STORE,
    STRIPE,
    PROMOTIONAL,
    UNKNOWN_STORE,
    AMAZON,
    RC_BILLING,
    EXTERNAL,
    PADDLE,
    TEST_STORE,
    GALAXY;

    public static final w96 Companion = new w96();

    PurchaseStore() {
    }
}
