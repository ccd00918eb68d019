/*
 * Marker subtype of PurchasesListener that declares no members.
 */
package unnamed;

public interface PhotoEntryMarker extends PurchasesListener {
}
