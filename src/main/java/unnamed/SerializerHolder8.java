/*
 * Returns the shared PurchaseButtonAction.ACTION serializer on every call.
 */
package unnamed;


public final class SerializerHolder8 {
    public final KSerializer serializer() {
        return PurchaseButtonAction.ACTION;
    }
}
