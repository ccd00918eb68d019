/*
 * Wraps one serializer for optional values. Serialize and deserialize each make a single null
 * check and hand any present value to the wrapped serializer. The inner descriptor class passes
 * every structural query on to the wrapped descriptor.
 */
package unnamed;

import java.util.List;

/**
 * The serializer of an optional value: null is written and read as the format's null, any other
 * value through the wrapped serializer. Its descriptor is the wrapped one, marked nullable.
 */
public final class NullableSerializer implements KSerializer {
    public final KSerializer serializer;
    private final SerialDescriptor descriptor;

    public NullableSerializer(KSerializer serializer) {
        this.serializer = serializer;
        // The descriptor is built once from the wrapped serializer's descriptor, so getDescriptor
        // returns the same instance on every call.
        this.descriptor = new NullableDescriptor(serializer.getDescriptor());
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Null is handled here and never reaches the wrapped serializer, so that serializer only
        // ever sees present values.
        if (value == null) {
            encoder.encodeNull();
        } else {
            serializer.serialize(encoder, value);
        }
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // decodeNotNullMark is checked first. When it is true, the value is read through the
        // wrapped serializer; when it is false, decodeNull supplies the result.
        return decoder.decodeNotNullMark() ? decoder.decodeSerializableValue(serializer) : decoder.decodeNull();
    }

    /** The wrapped descriptor with isNullable true and the serial name marked with "?". */
    private static final class NullableDescriptor implements SerialDescriptor {
        private final SerialDescriptor original;

        NullableDescriptor(SerialDescriptor original) {
            this.original = original;
        }

        @Override
        public String getSerialName() {
            // The appended "?" keeps this serial name apart from the wrapped one; for example,
            // "Point" becomes "Point?".
            return original.getSerialName() + "?";
        }

        @Override
        public SerialKind getKind() {
            return original.getKind();
        }

        @Override
        public boolean isNullable() {
            // This is always true, whatever the wrapped descriptor says. Objects2.nullable reads
            // this flag so that it does not wrap an already nullable serializer a second time.
            return true;
        }

        @Override
        public boolean isInline() {
            return original.isInline();
        }

        @Override
        public List getAnnotations() {
            return original.getAnnotations();
        }

        /**
         * The element count, names, indices, annotations and optionality come from the wrapped
         * descriptor, so the nullable type has the same structure.
         */
        @Override
        public int getElementsCount() {
            return original.getElementsCount();
        }

        @Override
        public String getElementName(int index) {
            return original.getElementName(index);
        }

        @Override
        public int getElementIndex(String name) {
            return original.getElementIndex(name);
        }

        @Override
        public List getElementAnnotations(int index) {
            return original.getElementAnnotations(index);
        }

        @Override
        public SerialDescriptor getElementDescriptor(int index) {
            return original.getElementDescriptor(index);
        }

        @Override
        public boolean isElementOptional(int index) {
            return original.isElementOptional(index);
        }
    }
}
