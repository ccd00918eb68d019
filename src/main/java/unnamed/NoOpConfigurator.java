/*
 * Implements three interfaces but declares no members of its own.
 */
package unnamed;

public class NoOpConfigurator implements ProductEntitlementMapping, FeatureFlagProvider, Configurator {
}
