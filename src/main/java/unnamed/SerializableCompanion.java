/*
 * Supplies the serializer by returning the shared CompanionTypeSerializer.INSTANCE.
 */
package unnamed;

public final class SerializableCompanion {
    public final KSerializer serializer() {
        return CompanionTypeSerializer.INSTANCE;
    }
}
