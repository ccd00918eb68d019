/*
 * Returns the shared PayloadSerializer instance on each call to serializer().
 */
package unnamed;

public final class SerializerHolder22 {
    public final KSerializer serializer() {
        return PayloadSerializer.INSTANCE;
    }
}
