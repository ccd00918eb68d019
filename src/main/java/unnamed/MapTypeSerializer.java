/*
 * Turns a Map into a flat run of elements and back, using keySerializer for even element indices
 * and valueSerializer for odd ones. serialize writes n entries as 2n elements: key at 0, value at
 * 1, next key at 2, and so on. On reading, createBuilder or toBuilder supplies a LinkedHashMap,
 * and each appendElement call adds one key and value to it. build returns that same map, so the
 * decoded value is the LinkedHashMap itself.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The serializer of a map through one key serializer and one value serializer; it is read into a
 * LinkedHashMap, keeping the order of the input. Entries are written as key, value, key, value...
 */
public final class MapTypeSerializer extends CollectionSerializer {
    public final KSerializer keySerializer;
    public final KSerializer valueSerializer;
    private final SerialDescriptor descriptor;

    public MapTypeSerializer(KSerializer keySerializer, KSerializer valueSerializer) {
        this.keySerializer = keySerializer;
        this.valueSerializer = valueSerializer;
        // Built once from the two element descriptors and reused by every encode and decode on
        // this serializer.
        this.descriptor = new MapDescriptor(keySerializer.getDescriptor(), valueSerializer.getDescriptor());
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Map map = (Map) value;
        // The collection is begun with the entry count, not the element count, so 3 entries here
        // are followed by indices 0 to 5.
        CompositeEncoder output = encoder.beginCollection(descriptor, map.size());
        int index = 0;
        for (Object item : map.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            // Key and value share one running index, so entry k takes indices 2k and 2k+1.
            output.encodeSerializableElement(descriptor, index++, keySerializer, entry.getKey());
            output.encodeSerializableElement(descriptor, index++, valueSerializer, entry.getValue());
        }
        output.endStructure(descriptor);
    }

    @Override
    public int sizeOf(Object collection) {
        return ((Map) collection).size();
    }

    @Override
    public Iterator iterator(Object collection) {
        return ((Map) collection).entrySet().iterator();
    }

    @Override
    public Object createBuilder() {
        return new LinkedHashMap();
    }

    @Override
    public int builderSize(Object builder) {
        // Each entry takes two element indices, its key and its value.
        return ((LinkedHashMap) builder).size() * 2;
    }

    /** Reads the key at index, then its value, which must come at the next index. */
    @Override
    public void appendElement(StructureDecoder decoder, int index, Object builder) {
        Object key = decoder.decodeSerializableElement(descriptor, index, keySerializer, null);
        // The next index is asked of the decoder rather than assumed, so a value that is missing
        // or out of place is caught before it is read.
        int valueIndex = decoder.decodeElementIndex(descriptor);
        // e.g. a key at 4 with the value reported at 6 fails here, and only 5 is accepted.
        if (valueIndex != index + 1) {
            throw new IllegalArgumentException("Value must follow key in a map, index for key: " + index + ", returned index for value: " + valueIndex);
        }
        // The pair then goes into the map, where a repeated key replaces the earlier value and
        // keeps its first position.
        Object value = decoder.decodeSerializableElement(descriptor, valueIndex, valueSerializer, null);
        ((LinkedHashMap) builder).put(key, value);
    }

    @Override
    public Object toBuilder(Object collection) {
        // Decoding goes into a copy, so the map passed in is not changed.
        return new LinkedHashMap((Map) collection);
    }

    @Override
    public Object build(Object builder) {
        return builder;
    }

    /** A map's descriptor: element 0 describes the keys and element 1 the values. */
    private static final class MapDescriptor implements SerialDescriptor {
        private final SerialDescriptor keyDescriptor;
        private final SerialDescriptor valueDescriptor;

        MapDescriptor(SerialDescriptor keyDescriptor, SerialDescriptor valueDescriptor) {
            this.keyDescriptor = keyDescriptor;
            this.valueDescriptor = valueDescriptor;
        }

        @Override
        public String getSerialName() {
            return "kotlin.collections.LinkedHashMap";
        }

        @Override
        public SerialKind getKind() {
            return StructureKinds.MAP;
        }

        @Override
        public boolean isNullable() {
            return false;
        }

        @Override
        public boolean isInline() {
            return false;
        }

        @Override
        public List getAnnotations() {
            return Collections.emptyList();
        }

        @Override
        public int getElementsCount() {
            return 2;
        }

        @Override
        public String getElementName(int index) {
            // An element's name is just its decimal index, such as "3", and getElementIndex parses
            // it back.
            return String.valueOf(index);
        }

        @Override
        public int getElementIndex(String name) {
            try {
                return Integer.parseInt(name);
            } catch (NumberFormatException e) {
                // A non-numeric name is turned into an IllegalArgumentException instead of a
                // NumberFormatException.
                throw new IllegalArgumentException(name + " is not a valid map index");
            }
        }

        @Override
        public List getElementAnnotations(int index) {
            return Collections.emptyList();
        }

        @Override
        public SerialDescriptor getElementDescriptor(int index) {
            // Parity picks the descriptor, so index 5 gets the value descriptor even though the
            // element count is 2.
            return index % 2 == 0 ? keyDescriptor : valueDescriptor;
        }

        @Override
        public boolean isElementOptional(int index) {
            return false;
        }
    }
}
