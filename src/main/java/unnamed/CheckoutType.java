/*
 * Lists the three checkout flows, with a shared serializer holder.
 */
package unnamed;

public enum CheckoutType {
    IN_APP_CHECKOUT,
    WEB_CHECKOUT,
    WEB_PRODUCT_SELECTION;

    public static final SerializerHolder8 Companion = new SerializerHolder8();

    CheckoutType() {
    }
}
