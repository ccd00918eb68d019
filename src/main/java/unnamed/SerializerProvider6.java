/*
 * Returns the shared SerializerProvider5.INSTANCE serializer.
 */
package unnamed;

public final class SerializerProvider6 {
    public final KSerializer serializer() {
        return SerializerProvider5.INSTANCE;
    }
}
