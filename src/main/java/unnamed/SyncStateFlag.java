/*
 * Holds one nullable Boolean, compares it by value, and supplies a kotlinx.serialization
 * serializer through Companion.serializer(). FlagSerializer writes a structure with a single
 * optional element "enabled" at index 0 using the nullable Boolean serializer. It reads that
 * structure back by looping over decoded element indexes until DECODE_DONE.
 */
package unnamed;

import java.util.Collections;

import kotlin.Unit;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;

/**
 * The stored sync state of one purchase: whether it was auto-renewing when last synced (null
 * when unknown). Serialized as {"enabled": ...}.
 */
public final class SyncStateFlag {
    public static final Companion Companion = new Companion();
    public final Boolean enabled;

    public SyncStateFlag(Boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        // Two flags are equal when both hold the same Boolean or both hold null.
        return this == other || (other instanceof SyncStateFlag && java.util.Objects.equals(this.enabled, ((SyncStateFlag) other).enabled));
    }

    @Override
    public final int hashCode() {
        // Null hashes to 0, which matches equals for two null flags.
        return this.enabled == null ? 0 : this.enabled.hashCode();
    }

    @Override
    public final String toString() {
        return "SyncStateFlag(enabled=" + this.enabled + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return FlagSerializer.INSTANCE;
        }
    }

    /** Writes and reads the one nullable field. */
    public static final class FlagSerializer implements KSerializer<SyncStateFlag> {
        public static final FlagSerializer INSTANCE = new FlagSerializer();
        /**
         * The nullable wrapper of the Boolean serializer lets the field be written and read as
         * null.
         */
        private static final KSerializer<Boolean> FIELD = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
        private static final SerialDescriptor DESCRIPTOR = SerialDescriptorsKt.buildClassSerialDescriptor(
                "unnamed.SyncStateFlag", new SerialDescriptor[0], builder -> {
                    // The last argument marks the element optional, so input without "enabled"
                    // decodes to a flag holding null.
                    builder.element("enabled", FIELD.getDescriptor(), Collections.emptyList(), true);
                    return Unit.INSTANCE;
                });

        @Override
        public final SerialDescriptor getDescriptor() {
            return DESCRIPTOR;
        }

        @Override
        public final void serialize(Encoder encoder, SyncStateFlag value) {
            CompositeEncoder out = encoder.beginStructure(DESCRIPTOR);
            out.encodeNullableSerializableElement(DESCRIPTOR, 0, FIELD, value.enabled);
            out.endStructure(DESCRIPTOR);
        }

        @Override
        public final SyncStateFlag deserialize(Decoder decoder) {
            CompositeDecoder in = decoder.beginStructure(DESCRIPTOR);
            // Stays null when the element never appears in the input.
            Boolean enabled = null;
            while (true) {
                int index = in.decodeElementIndex(DESCRIPTOR);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                }
                if (index == 0) {
                    // The current value is passed in as the previous one and the returned value is
                    // assigned, so with a repeated key the last one read wins.
                    enabled = (Boolean) in.decodeNullableSerializableElement(DESCRIPTOR, 0, FIELD, enabled);
                } else {
                    // Only index 0 exists, so any other index means the input does not match the
                    // descriptor.
                    throw new kotlinx.serialization.SerializationException("Unexpected index " + index);
                }
            }
            in.endStructure(DESCRIPTOR);
            return new SyncStateFlag(enabled);
        }
    }
}
