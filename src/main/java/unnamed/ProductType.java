package unnamed;

/**
 * The kind of a store product: a subscription, a one-time purchase, or not known.
 */
public enum ProductType {
    SUBS, INAPP, UNKNOWN
}
