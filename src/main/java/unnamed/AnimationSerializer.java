/*
 * Converts AnimationEntry values to and from an "animation" structure with three elements: type,
 * ms_delay and ms_duration. One descriptor is built in the static initializer and shared by every
 * call. childSerializers lists the element serializers in the same index order. serialize always
 * writes all three elements in order. deserialize accepts elements in whatever order the decoder
 * reports them and records which ones arrived.
 */
package unnamed;

public final class AnimationSerializer implements GeneratedTypeSerializer {
    public static final AnimationSerializer INSTANCE = new AnimationSerializer();
    private static final GeneratedDescriptor descriptor;

    static {
        // The descriptor is given INSTANCE, which is already assigned because its field
        // initializer runs before this static block.
        GeneratedDescriptor generated = new GeneratedDescriptor("animation", INSTANCE, 3);
        generated.addElement("type", false);
        generated.addElement("ms_delay", false);
        generated.addElement("ms_duration", false);
        descriptor = generated;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        GeneratedDescriptor descriptor = AnimationSerializer.descriptor;
        StructureDecoder structure = decoder.beginStructure(descriptor);
        boolean reading = true;
        // Bit 1 marks type, bit 2 ms_delay and bit 4 ms_duration; for example, reading only type
        // and ms_duration gives 5. The mask goes to the AnimationEntry constructor along with the
        // values; an unread int stays 0 and an unread type stays null.
        int readMask = 0;
        int msDelay = 0;
        int msDuration = 0;
        AnimationType type = null;
        while (reading) {
            int index = structure.decodeElementIndex(descriptor);
            // -1 ends the loop. Any other index outside 0–2 aborts through unknownField and
            // returns null without calling endStructure.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                type = (AnimationType) structure.decodeSerializableElement(descriptor, 0, SerializerRegistry.ANIMATION_TYPE, type);
                readMask |= 1;
            } else if (index == 1) {
                msDelay = structure.decodeIntElement(descriptor, 1);
                readMask |= 2;
            } else if (index == 2) {
                msDuration = structure.decodeIntElement(descriptor, 2);
                readMask |= 4;
            } else {
                SerializationFailures.unknownField(index);
                return null;
            }
        }
        structure.endStructure(descriptor);
        return new AnimationEntry(readMask, type, msDelay, msDuration);
    }

    @Override
    public final TypeSerializer[] childSerializers() {
        TypeSerializer[] serializers = new TypeSerializer[3];
        serializers[0] = SerializerRegistry.ANIMATION_TYPE;
        // Both int elements share the single IntValueSerializer instance.
        serializers[2] = serializers[1] = IntValueSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AnimationEntry entry = (AnimationEntry) value;
        GeneratedDescriptor descriptor = AnimationSerializer.descriptor;
        StructureEncoder structure = encoder.beginStructure(descriptor);
        structure.encodeSerializableElement(descriptor, 0, SerializerRegistry.ANIMATION_TYPE, entry.type);
        structure.encodeIntElement(1, entry.msDelay, descriptor);
        structure.encodeIntElement(2, entry.msDuration, descriptor);
        structure.endStructure(descriptor);
    }

    @Override
    public final TypeSerializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
