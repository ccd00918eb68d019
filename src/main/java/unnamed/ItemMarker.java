/*
 * Marker interface that adds no members to ItemBase.
 */
package unnamed;

public interface ItemMarker extends ItemBase {

}
