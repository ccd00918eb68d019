/*
 * Exposes the shared SerializerRegistry instance as its serializer; holds no state.
 */
package unnamed;

public final class SerializerHolder13 {

    public final KSerializer serializer() {
        return SerializerRegistry.INSTANCE;
    }
}
