/*
 * Serializer for short[] built on ArrayTypeAdapter. It reports array sizes and turns an array into
 * a growable ShortArrayBuilder for decoding. It appends each decoded short to that builder and
 * encodes the first size elements one by one. One shared instance is created from
 * ShortArrayHolder.EMPTY.
 */
package unnamed;

public final class ShortArrayTypeAdapter extends ArrayTypeAdapter {
    public static final ShortArrayTypeAdapter instance = new ShortArrayTypeAdapter(
            ShortArrayHolder.EMPTY);

    public ShortArrayTypeAdapter(KSerializer serializer) {
        super(serializer);
    }

    @Override
    public final int sizeOf(Object array) {
        short[] data = (short[]) array;
        data.getClass();
        return data.length;
    }

    @Override
    public final Object toBuilder(Object array) {
        short[] data = (short[]) array;
        data.getClass();
        ShortArrayBuilder builder = new ShortArrayBuilder();
        short[] buf = data;
        // The builder takes the given array itself, not a copy, with size set to its full length
        // before init(10) runs.
        builder.buffer = buf;
        builder.size = buf.length;
        builder.init(10);
        return builder;
    }

    @Override
    public final void readElement(StructureDecoder decoder, int index,
            Object builder) {
        ShortArrayBuilder shortBuilder = (ShortArrayBuilder) builder;
        shortBuilder.getClass();
        short value = decoder.decodeShortElement(this.descriptor, index);
        // Capacity is ensured before writing at index size, then size advances. For example, size
        // 3 stores at index 3 and becomes 4.
        ShortBuilderBase.ensureCapacity(shortBuilder);
        short[] buf = shortBuilder.buffer;
        int pos = shortBuilder.size;
        shortBuilder.size = pos + 1;
        buf[pos] = value;
    }

    @Override
    public final void writeElements(CompositeEncoder encoder, Object array,
            int size) {
        short[] data = (short[]) array;
        encoder.getClass();
        data.getClass();
        // size comes from the caller and must not exceed data.length, or indexing throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < size; ++i) {
            encoder.encodeShortElement(this.descriptor, i, data[i]);
        }
    }

    @Override
    public final Object newArray() {
        return new short[0];
    }
}
