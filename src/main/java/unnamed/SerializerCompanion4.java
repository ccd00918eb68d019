/*
 * Supplies the shared ModelSerializer singleton as this type's serializer.
 */
package unnamed;

public final class SerializerCompanion4 {

    public final KSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
