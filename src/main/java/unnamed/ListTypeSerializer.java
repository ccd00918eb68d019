/*
 * Serializes a List by opening a collection of its size and writing each element through one
 * element serializer. It rebuilds a list through the CollectionSerializer builder hooks:
 * createBuilder gives an empty ArrayList, appendElement inserts each decoded element at its index,
 * and build returns that ArrayList as it is. The nested descriptor reports the list kind, one
 * element slot and decimal indexes as element names.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * The serializer of a list whose elements all go through one element serializer; it is read into
 * an ArrayList. The descriptor has the list kind and one element descriptor, that of the elements.
 */
public final class ListTypeSerializer extends CollectionSerializer {
    public final KSerializer elementSerializer;
    private final SerialDescriptor descriptor;

    public ListTypeSerializer(KSerializer elementSerializer) {
        this.elementSerializer = elementSerializer;
        // The descriptor is built once here and shared by serialize, appendElement and
        // getDescriptor.
        this.descriptor = new ListDescriptor(elementSerializer.getDescriptor());
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        List list = (List) value;
        int size = list.size();
        CompositeEncoder output = encoder.beginCollection(descriptor, size);
        Iterator iterator = list.iterator();
        // The loop runs to the size taken before beginCollection, so the number of elements
        // written matches the count announced; element i is written at index i.
        for (int i = 0; i < size; i++) {
            output.encodeSerializableElement(descriptor, i, elementSerializer, iterator.next());
        }
        output.endStructure(descriptor);
    }

    @Override
    public int sizeOf(Object collection) {
        return ((List) collection).size();
    }

    @Override
    public Iterator iterator(Object collection) {
        return ((List) collection).iterator();
    }

    @Override
    public Object createBuilder() {
        return new ArrayList();
    }

    @Override
    public int builderSize(Object builder) {
        return ((ArrayList) builder).size();
    }

    /**
     * ArrayList.add(index, value) needs index to be no greater than the current size; decoding
     * indexes in order 0, 1, 2 appends each at the end, so a builder of size 2 takes index 2.
     */
    @Override
    public void appendElement(StructureDecoder decoder, int index, Object builder) {
        ((ArrayList) builder).add(index, decoder.decodeSerializableElement(descriptor, index, elementSerializer, null));
    }

    @Override
    public Object toBuilder(Object collection) {
        // Copies into a new ArrayList so that appending never changes the caller's list.
        return new ArrayList((List) collection);
    }

    @Override
    public Object build(Object builder) {
        // The builder is already the finished list, so it is returned without a copy.
        return builder;
    }

    /** A list's descriptor: its elements are named by their index and share one descriptor. */
    private static final class ListDescriptor implements SerialDescriptor {
        private final SerialDescriptor elementDescriptor;

        ListDescriptor(SerialDescriptor elementDescriptor) {
            this.elementDescriptor = elementDescriptor;
        }

        @Override
        public String getSerialName() {
            return "kotlin.collections.ArrayList";
        }

        @Override
        public SerialKind getKind() {
            return StructureKinds.LIST;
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
            // A list has a single element slot: every index maps to the same element descriptor.
            return 1;
        }

        @Override
        public String getElementName(int index) {
            return String.valueOf(index);
        }

        @Override
        public int getElementIndex(String name) {
            // Names are decimal indexes, so "3" gives 3; a name that is not a number becomes an
            // IllegalArgumentException that names it.
            try {
                return Integer.parseInt(name);
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException(name + " is not a valid list index");
            }
        }

        @Override
        public List getElementAnnotations(int index) {
            return Collections.emptyList();
        }

        @Override
        public SerialDescriptor getElementDescriptor(int index) {
            return elementDescriptor;
        }

        @Override
        public boolean isElementOptional(int index) {
            return false;
        }
    }
}
