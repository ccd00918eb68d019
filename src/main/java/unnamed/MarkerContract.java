/*
 * Marker interface that adds no members to Product2.
 */
package unnamed;

public interface MarkerContract extends Product2 {
}
