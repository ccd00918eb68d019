/*
 * Adapts double[] to the primitive-array serializer: decoding wraps an array in a
 * DoubleArrayBuilder whose position marks the next free slot and appends each decoded double
 * there, while encoding writes the first i elements one index at a time with the shared descriptor
 * b.
 */
package unnamed;

public final class DoubleArrayAdapter extends PrimitiveArraySerializer {
    public static final DoubleArrayAdapter INSTANCE = new DoubleArrayAdapter(DoubleSerializer.INSTANCE);

    public DoubleArrayAdapter(KSerializer kSerializer) {
        super(kSerializer);
    }

    @Override
    public final int i(Object obj) {
        double[] array = (double[]) obj;
        return array.length;
    }

    @Override
    public final void k(StructureDecoder decoder, int i, Object obj) {
        DoubleArrayBuilder builder = (DoubleArrayBuilder) obj;
        double element = decoder.decodeDoubleElement(this.b, i);
        // Capacity is grown before the write so buffer[position] stays in range.
        ListBase.ensureCapacityDefault(builder);
        int position = builder.position;
        builder.position = position + 1;
        builder.buffer[position] = element;
    }

    @Override
    public final Object l(Object obj) {
        double[] array = (double[]) obj;
        DoubleArrayBuilder builder = new DoubleArrayBuilder();
        builder.buffer = array;
        // position starts at the array length, so decoded elements append after the existing ones.
        builder.position = array.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object o() {
        return new double[0];
    }

    @Override
    public final void p(CompositeEncoder encoder, Object obj, int i) {
        double[] content = (double[]) obj;
        for (int index = 0; index < i; index++) {
            encoder.encodeDoubleElement(this.b, index, content[index]);
        }
    }

}
