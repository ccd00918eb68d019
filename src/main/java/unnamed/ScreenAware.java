/*
 * Marker interface adding no members to TypedCallback.
 */
package unnamed;

public interface ScreenAware
extends TypedCallback {
}
