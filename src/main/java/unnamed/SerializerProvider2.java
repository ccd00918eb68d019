/*
 * Hands out the shared SpacingSerializer instance on each serializer call.
 */
package unnamed;

public final class SerializerProvider2 {
    public final KSerializer serializer() {
        return SpacingSerializer.INSTANCE;
    }
}
