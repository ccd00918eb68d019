/*
 * Returns the single shared FontKeySerializer instance as this type's serializer.
 */
package unnamed;

public final class FontKeyCompanion {
    public final KSerializer serializer() {
        return FontKeySerializer.INSTANCE;
    }
}
