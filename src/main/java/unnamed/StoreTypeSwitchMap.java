/*
 * Builds a table once, at class load, that maps each PurchaseStore ordinal to a case number from 1
 * to 12; switch statements over the store type index into this table.
 */
package unnamed;

/**
 * Maps {@link PurchaseStore} constants to switch case indexes.
 */
public abstract class StoreTypeSwitchMap {

    public static final int[] $SwitchMap$unnamed$StoreType;

    static {
        // The table is sized by the current number of constants, and any ordinal not assigned
        // below stays 0, which matches none of the case numbers.
        int[] map = new int[PurchaseStore.values().length];
        // Each assignment sits in its own try, so a constant missing at runtime raises
        // NoSuchFieldError and leaves only its own slot unset.
        try {
            map[PurchaseStore.APP_STORE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[PurchaseStore.MAC_APP_STORE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[PurchaseStore.PLAY_STORE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[PurchaseStore.STRIPE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[PurchaseStore.PROMOTIONAL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[PurchaseStore.UNKNOWN_STORE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[PurchaseStore.AMAZON.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[PurchaseStore.RC_BILLING.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[PurchaseStore.EXTERNAL.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[PurchaseStore.PADDLE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            map[PurchaseStore.TEST_STORE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            map[PurchaseStore.GALAXY.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$StoreType = map;
    }
}
