/*
 * Returns the shared CompanionSerializer.INSTANCE on each call and keeps no state.
 */
package unnamed;

public final class SerializerProvider12 {

    public final KSerializer serializer() {
        return CompanionSerializer.INSTANCE;
    }
}
