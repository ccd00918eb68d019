/*
 * Companion-style accessor that returns the shared SerializerHolder.INSTANCE on every call.
 */
package unnamed;

public final class SerializerHolderCompanion {
    public final KSerializer serializer() {
        return SerializerHolder.INSTANCE;
    }
}
