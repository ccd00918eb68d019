/*
 * serializer() returns the same SerializerObject.INSTANCE on every call.
 */
package unnamed;

public final class SerializerAccess {
    public final KSerializer serializer() {
        return SerializerObject.INSTANCE;
    }
}
