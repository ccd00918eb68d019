/*
 * Supplies the shared PaywallEventSerializer instance as its serializer.
 */
package unnamed;

public final class SerializerHolder26 {
    public final SerialAdapter serializer() {
        return PaywallEventSerializer.INSTANCE;
    }
}
