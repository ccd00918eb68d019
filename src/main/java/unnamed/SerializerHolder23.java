/*
 * Returns the shared ComponentSerializer.INSTANCE as a KSerializer on every call.
 */
package unnamed;

public final class SerializerHolder23 {
    public final KSerializer serializer() {
        return ComponentSerializer.INSTANCE;
    }
}
