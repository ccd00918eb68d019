/*
 * Supplies the shared CustomerInfoSerializer instance.
 */
package unnamed;

public final class CustomerInfoSerializerProvider {
    public final KSerializer serializer() {
        return CustomerInfoSerializer.INSTANCE;
    }
}
