/*
 * Every call returns the value held by ModelSerializer.INSTANCE.
 */
package unnamed;

public final class SerializerProvider5 {
    public final KSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
