/*
 * Returns the shared SerializerHolder14.INSTANCE serializer.
 */
package unnamed;

public final class SerializerHolder15 {
    public final KSerializer serializer() {
        return SerializerHolder14.INSTANCE;
    }
}
