package unnamed;

/**
 * How store products map to entitlements (none are configured in this app).
 */
public interface ProductEntitlementMapping extends Product2 {
}
