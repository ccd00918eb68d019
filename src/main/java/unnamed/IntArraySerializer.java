/*
 * Serializes int arrays element by element through a shared singleton that uses IntSerializer for
 * each element. Decoding fills an IntArrayBuilder one element at a time. Encoding writes the first
 * given count of elements, and an empty array is the starting value.
 */
package unnamed;

public final class IntArraySerializer extends PrimitiveArraySerializer {
    public static final IntArraySerializer INSTANCE = new IntArraySerializer(IntSerializer.INSTANCE);

    @Override
    public final int collectionSize(Object obj) {
        int[] value = (int[]) obj;
        // getClass on the cast value throws NullPointerException for a null array before its
        // length is read.
        value.getClass();
        return value.length;
    }

    @Override
    public final void k(StructureDecoder compositeDecoder, int i, Object obj) {
        IntArrayBuilder builder = (IntArrayBuilder) obj;
        builder.getClass();
        int intElement = compositeDecoder.decodeIntElement(this.descriptor, i);
        PrimitiveArrayBuilder.c(builder);
        // Writes at the current position and then advances it, so elements land in decode order.
        builder.buffer[builder.position++] = intElement;
    }

    @Override
    public final Object toBuilder(Object obj) {
        int[] value = (int[]) obj;
        value.getClass();
        IntArrayBuilder intArrayBuilder = new IntArrayBuilder();
        // The builder takes the array itself as its buffer, with position at its end, so later
        // decoded elements go after the existing ones.
        intArrayBuilder.buffer = value;
        intArrayBuilder.position = value.length;
        intArrayBuilder.ensureCapacity(10);
        return intArrayBuilder;
    }

    @Override
    public final Object empty() {
        return new int[0];
    }

    @Override
    public final void writeContent(CompositeEncoder compositeEncoder, Object obj, int i) {
        int[] value = (int[]) obj;
        compositeEncoder.getClass();
        value.getClass();
        // Only indexes 0 to i-1 are written, so i must not exceed the array length.
        for (int i2 = 0; i2 < i; i2++) {
            compositeEncoder.j(i2, value[i2], this.descriptor);
        }
    }

    public IntArraySerializer(KSerializer kSerializer) {
        super(kSerializer);
    }
}
