/*
 * serializer() returns the shared AutoAdvancePagesSerializer.INSTANCE on every call.
 */
package unnamed;

public final class SerializerHolder6 {
    public final KSerializer serializer() {
        return AutoAdvancePagesSerializer.INSTANCE;
    }
}
