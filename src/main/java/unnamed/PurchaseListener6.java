/*
 * Marks a type as a Product2 without adding members.
 */
package unnamed;

public interface PurchaseListener6 extends Product2 {
}
