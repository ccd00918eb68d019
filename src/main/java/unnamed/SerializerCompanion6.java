/*
 * Returns the shared serializer instance held by SerializerHolder.
 */
package unnamed;

public final class SerializerCompanion6 {
    public final KSerializer serializer() {
        return SerializerHolder.INSTANCE;
    }
}
