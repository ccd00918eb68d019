/*
 * Singleton companion whose serializer() always returns the shared ShapeAttribute.SHAPE.
 */
package unnamed;

public final class SerializerCompanion3 {
    public static final SerializerCompanion3 Companion = new SerializerCompanion3();

    public final KSerializer serializer() {
        return ShapeAttribute.SHAPE;
    }
}
