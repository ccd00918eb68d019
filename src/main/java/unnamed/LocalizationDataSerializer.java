package unnamed;

import kotlinx.serialization.SerializationException;

/**
 * One-way serializer. Decoding tries the remote format first and then the fallback format;
 * encoding always throws IllegalStateException.
 */
public final class LocalizationDataSerializer implements ValueSerializer {
    public static final LocalizationDataSerializer INSTANCE = new LocalizationDataSerializer();
    public static final ClassTypeDescriptor DESCRIPTOR = DrawableLoader.buildDescriptor("LocalizationData", DefaultBuffer.DEFAULT, new TypeDescriptor[0]);

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        try {
            return (LocalizationData) decoder.decodeValue(LocalizationDataRemote.Companion.serializer());
        } catch (SerializationException e) {
            // Falls back to the second format when the first one does not match.
            return (LocalizationData) decoder.decodeValue(LocalizationDataFallback.Companion.serializer());
        }
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        throw new IllegalStateException("Serialization is not implemented as it is not (yet) needed.");
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
