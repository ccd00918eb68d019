/*
 * Companion whose serializer() always returns the shared CompanionModelSerializer instance.
 */
package unnamed;

public final class SerializerCompanion2 {
    public final ModelSerializer serializer() {
        return CompanionModelSerializer.INSTANCE;
    }
}
