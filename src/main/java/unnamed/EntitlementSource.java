package unnamed;

/** Whether the entitlements came with a verified signature. */
public enum EntitlementSource {
    NOT_REQUESTED,
    VERIFIED,
    FAILED,
    VERIFIED_ON_DEVICE
}
