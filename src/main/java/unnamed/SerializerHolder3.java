/*
 * Always hands out the shared SerializerHolder3Serializer.INSTANCE as its serializer.
 */
package unnamed;

public final class SerializerHolder3 {
    public final KSerializer serializer() {
        return SerializerHolder3Serializer.INSTANCE;
    }
}
