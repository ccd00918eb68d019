/*
 * Lists three entitlement modes and exposes MAIN as the default through a static getter, next to a
 * shared companion instance.
 */
package unnamed;

public enum EntitlementMode {
    
    MAIN,
    LOAD_SHEDDER,
    OFFLINE_ENTITLEMENTS;
    
    public static final EntitlementModeCompanion Companion = new EntitlementModeCompanion();
    private static final EntitlementMode DEFAULT = MAIN;
    
    public static final EntitlementMode getDefault() {
        return DEFAULT;
    }
}
