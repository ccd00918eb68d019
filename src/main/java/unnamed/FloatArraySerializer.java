/*
 * Serializes float arrays one element at a time through the ArraySerializer base, using
 * FloatSerializer for each element. Encoding writes the first n floats at indexes 0 to n-1.
 * Decoding grows a FloatArrayList builder that wraps the array, appending each decoded float at
 * the builder's current size.
 */
package unnamed;

public final class FloatArraySerializer extends ArraySerializer {
    public static final FloatArraySerializer INSTANCE;

    static {
        INSTANCE = new FloatArraySerializer(FloatSerializer.INSTANCE);
    }

    public FloatArraySerializer(final KSerializer kSerializer) {
        super(kSerializer);
    }

    @Override // unnamed.ArraySerializer
    public final Object empty() {
        return new float[0];
    }

    @Override // unnamed.ArraySerializer
    public final int getSize(final Object o) {
        final float[] array = (float[])o;
        return array.length;
    }

    @Override // unnamed.ArraySerializer
    public final void readElement(final StructureDecoder structureDecoder, final int i, final Object o) {
        final FloatArrayList list = (FloatArrayList)o;
        final float decodeFloatElement = structureDecoder.decodeFloatElement(this.descriptor, i);
        // Checked before writing, so that the append goes into a list that allows changes.
        ListBase.ensureMutable(list);
        final float[] array = list.array;
        final int size = list.size;
        list.size = size + 1;
        array[size] = decodeFloatElement;
    }

    @Override // unnamed.ArraySerializer
    public final Object toBuilder(final Object o) {
        final float[] array = (float[])o;
        final FloatArrayList list = new FloatArrayList();
        // The builder takes the given array itself as its backing store, with size equal to its
        // length; ensureCapacity(10) then asks for room for ten elements.
        list.array = array;
        list.size = array.length;
        list.ensureCapacity(10);
        return list;
    }

    @Override // unnamed.ArraySerializer
    public final void writeElements(final CompositeEncoder compositeEncoder, final Object o, final int n) {
        final float[] array = (float[])o;
        for (int i = 0; i < n; ++i) {
            compositeEncoder.encodeFloatElement(this.descriptor, i, array[i]);
        }
    }
}
