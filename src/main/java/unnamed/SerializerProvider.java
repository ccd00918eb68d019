/*
 * Returns the serializer held in SerializerLazyHolder's lazy value, cast to KSerializer.
 */
package unnamed;

public final class SerializerProvider {
    public final KSerializer serializer() {
        return (KSerializer) SerializerLazyHolder.lazy().getValue();
    }
}
