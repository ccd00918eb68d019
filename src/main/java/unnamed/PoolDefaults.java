/*
 * Holds one static FeatureEvent, built with 3, shared as a default.
 */
package unnamed;

public abstract class PoolDefaults {

	public static final FeatureEvent defaultPool = new FeatureEvent(3);
}
