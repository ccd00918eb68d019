/*
 * Hands out the shared Serializer9.INSTANCE as this type's serializer.
 */
package unnamed;

public final class SerializerHolder9 {

    public final KSerializer serializer() {
        return Serializer9.INSTANCE;
    }
}
