/*
 * Returns the shared SerializerObject instance as its KSerializer on each call.
 */
package unnamed;

public final class SerializerHolder18 {
    public final KSerializer serializer() {
        return SerializerObject.INSTANCE;
    }
}
