/*
 * serializer() always returns the shared BorderSerializer.INSTANCE.
 */
package unnamed;

public final class SerializerHolder4 {
    public final KSerializer serializer() {
        return BorderSerializer.INSTANCE;
    }
}
