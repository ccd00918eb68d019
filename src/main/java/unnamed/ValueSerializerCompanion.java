/*
 * Hands out the shared ValueSerializer.INSTANCE instead of building a serializer.
 */
package unnamed;

public final class ValueSerializerCompanion {
    public final TypeSerializer serializer() {
        return ValueSerializer.INSTANCE;
    }
}
