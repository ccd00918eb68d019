/*
 * Declares no members and only extends ResultMarker, serving as a tag type.
 */
package unnamed;

public interface MarkerInterface extends ResultMarker {
}
