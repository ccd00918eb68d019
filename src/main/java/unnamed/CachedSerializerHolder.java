/*
 * Returns the serializer held by SerializerCache's lazy value, cast to TypeSerializer.
 */
package unnamed;

public final class CachedSerializerHolder {

    public final TypeSerializer serializer() {
        return (TypeSerializer) SerializerCache.lazySerializer().getValue();
    }
}
