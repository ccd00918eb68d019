/*
 * Singleton companion whose serializer() always returns the shared BackgroundType.BACKGROUND.
 */
package unnamed;

public final class TypeSerializerCompanion {
    public static final TypeSerializerCompanion Companion = new TypeSerializerCompanion();

    public final KSerializer serializer() {
        return BackgroundType.BACKGROUND;
    }
}
