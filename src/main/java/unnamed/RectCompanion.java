/*
 * Returns the shared ComponentsConfigSerializer instance as this companion's KSerializer.
 */
package unnamed;

public final class RectCompanion {
    public final KSerializer serializer() {
        return ComponentsConfigSerializer.INSTANCE;
    }
}
