/*
 * Supplies the shared AssetSerializer instance as the serializer to use.
 */
package unnamed;

public final class SerializerHolder17 {
    public final KSerializer serializer() {
        return AssetSerializer.INSTANCE;
    }
}
