/*
 * Hands out the shared StickyFooterSerializer.INSTANCE whenever a serializer is requested.
 */
package unnamed;

public final class ConfigSerializerHolder {
    public final KSerializer serializer() {
        return StickyFooterSerializer.INSTANCE;
    }
}
