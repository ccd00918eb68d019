/*
 * Returns the shared PresentedOfferingContextDataSerializer instance on every call.
 */
package unnamed;

public final class SerializerProvider14 {
    public final KSerializer serializer() {
        return PresentedOfferingContextDataSerializer.INSTANCE;
    }
}
