/*
 * Gives every caller the single shared GeneratedSerializer instance.
 */
package unnamed;

public final class SerializerHolder28 {
    public final KSerializer serializer() {
        return GeneratedSerializer.INSTANCE;
    }
}
