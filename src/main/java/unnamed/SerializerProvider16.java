/*
 * Hands out the serializer stored statically in SerializerHolder16.
 */
package unnamed;

public final class SerializerProvider16 {
    public final KSerializer serializer() {
        return SerializerHolder16.serializer;
    }
}
