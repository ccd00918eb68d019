/*
 * Lists where a purchase came from: three different stores, plus a separate constant for a
 * restored purchase from the first store.
 */
package unnamed;

public enum PurchaseSource {

    GOOGLE_PURCHASE,
    GOOGLE_RESTORED_PURCHASE,
    AMAZON_PURCHASE,
    GALAXY_PURCHASE
}
