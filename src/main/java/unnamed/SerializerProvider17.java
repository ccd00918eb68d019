/*
 * Returns the shared ModelSerializer instance on every call.
 */
package unnamed;

public final class SerializerProvider17 {

    public final KSerializer serializer() {
        return ModelSerializer.instance;
    }
}
