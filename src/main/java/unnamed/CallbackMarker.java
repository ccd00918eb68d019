/*
 * Marker interface adding no members of its own to Product2.
 */
package unnamed;

public interface CallbackMarker extends Product2 {
}
