/*
 * Marker interface that adds no members to Product2 and serves only to tag implementing types.
 */
package unnamed;

public interface TypedMarker extends Product2 {}
