/*
 * Returns the shared serializer held lazily by SerializerCache, cast to Serializer.
 */
package unnamed;

public final class SerializerProvider13 {

    public final Serializer serializer() {
        return (Serializer) SerializerCache.lazySerializer().getValue();
    }
}
