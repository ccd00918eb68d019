/*
 * Decodes a collection by filling a builder. serialize, despite its name, reads from the decoder,
 * and deserialize just forwards to it. Subclasses supply how a builder is created, sized, appended
 * to and turned into the result.
 */
package unnamed;

import java.util.Iterator;

public abstract class CollectionSerializer implements KSerializer {

    public final Object serialize(final Decoder decoder) {
        decoder.getClass();
        final Object builder = this.createBuilder();
        // Indices from the decoder are shifted by the builder's current size. With 3 elements
        // already present, decoded index 0 is appended at position 3.
        final int startIndex = this.builderSize(builder);
        final StructureDecoder compositeDecoder = decoder.beginStructure(this.getDescriptor());

        while (true) {
            final int index = compositeDecoder.decodeElementIndex(this.getDescriptor());
            // -1 marks the end of the structure; the structure is closed before the builder is
            // turned into the result.
            if (index == -1) {
                compositeDecoder.endStructure(this.getDescriptor());
                return this.build(builder);
            }
            this.appendElement(compositeDecoder, index + startIndex, builder);
        }
    }

    @Override
    public Object deserialize(final Decoder decoder) {
        decoder.getClass();
        return this.serialize(decoder);
    }

    public abstract int sizeOf(Object collection);

    public abstract Iterator iterator(Object collection);

    public abstract Object createBuilder();

    public abstract int builderSize(Object builder);

    public abstract void appendElement(
            StructureDecoder decoder,
            int index,
            Object builder
    );

    public abstract Object toBuilder(Object collection);

    public abstract Object build(Object builder);
}
