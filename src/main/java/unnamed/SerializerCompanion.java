/*
 * Returns the shared SerializerObject serializer instance on each call.
 */
package unnamed;

public final class SerializerCompanion {
    public final KSerializer serializer() {
        return SerializerObject.INSTANCE;
    }
}
