/*
 * Returns the shared SerializerObject.INSTANCE on every call to serializer().
 */
package unnamed;

public final class SerializerAccessor {
    public final KSerializer serializer() {
        return SerializerObject.INSTANCE;
    }
}
