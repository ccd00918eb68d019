/*
 * Supplies the shared ConfigSerializer instance as its serializer and keeps no state.
 */
package unnamed;

public final class ConfigSerializerHolder2 {
    public final TypeSerializer serializer() {
        return ConfigSerializer.INSTANCE;
    }
}
