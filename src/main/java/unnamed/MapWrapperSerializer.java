/*
 * Serializes ReadOnlyConfigMap through the map serializer of MapSerializerProvider: decoding wraps
 * the decoded map, encoding writes the wrapped delegate, and the descriptor is that map's, so the
 * wire form is a plain map.
 */
package unnamed;

import java.util.Map;

public final class MapWrapperSerializer implements KSerializer {
    public static final MapWrapperSerializer INSTANCE = new MapWrapperSerializer();
    public static final MapDescriptor mapDescriptor = MapSerializerProvider.serializer.descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        return new ReadOnlyConfigMap((Map) MapSerializerProvider.serializer.deserialize(decoder));
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ReadOnlyConfigMap readOnlyConfigMap = (ReadOnlyConfigMap) value;
        // getClass() only forces a NullPointerException on a null value before encoding.
        readOnlyConfigMap.getClass();
        MapSerializerProvider.serializer.serialize(encoder, readOnlyConfigMap.delegate);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return mapDescriptor;
    }
}
