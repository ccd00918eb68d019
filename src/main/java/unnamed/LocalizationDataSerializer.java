/*
 * kotlinx.serialization serializer that reads LocalizationData in either of two shapes. It tries
 * the remote form's serializer first. On SerializationException, it decodes again with the
 * fallback form's serializer. Only decoding is supported; serialize always throws
 * IllegalStateException.
 */
package unnamed;

import kotlinx.serialization.SerializationException;

public final class LocalizationDataSerializer implements KSerializer {
    public static final LocalizationDataSerializer INSTANCE = new LocalizationDataSerializer();
    /**
     * A class descriptor named LocalizationData with no element descriptors.
     */
    public static final ClassTypeDescriptor DESCRIPTOR = DrawableLoader.buildDescriptor("LocalizationData", DefaultBuffer.DEFAULT, new SerialDescriptor[0]);

    @Override
    public final Object deserialize(Decoder decoder) {
        try {
            // If the fallback decode also fails, that exception is not caught and reaches the
            // caller.
            return (LocalizationData) decoder.decodeSerializableValue(LocalizationDataRemote.Companion.serializer());
        } catch (SerializationException e) {
            // Falls back to the second format when the first one does not match.
            return (LocalizationData) decoder.decodeSerializableValue(LocalizationDataFallback.Companion.serializer());
        }
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        throw new IllegalStateException("Serialization is not implemented as it is not (yet) needed.");
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
