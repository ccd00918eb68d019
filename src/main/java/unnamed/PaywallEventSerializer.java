/*
 * kotlinx.serialization serializer for PaywallEventWrapper, written as a structure named
 * "paywalls" with one nullable element, "event", handled by PaywallEventTypeSerializer.
 * deserialize reads element indices until the decoder reports the end and builds the wrapper from
 * a bitmask of the elements it saw. serialize writes the single element between beginStructure and
 * endStructure.
 */
package unnamed;

public final class PaywallEventSerializer implements GeneratedSerializer {
    public static final PaywallEventSerializer instance;
    private static final PluginDescriptor descriptor;

    static {
        PaywallEventSerializer paywallEventSerializer = new PaywallEventSerializer();
        instance = paywallEventSerializer;
        // The 1 is the element count, filled by the single addElement call below, which marks
        // "event" as not optional.
        PluginDescriptor pluginDescriptor = new PluginDescriptor("paywalls", paywallEventSerializer, 1);
        pluginDescriptor.addElement("event", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginDescriptor pluginDescriptor = descriptor;
        StructureDecoder beginStructure = decoder.beginStructure(pluginDescriptor);
        PaywallEvent paywallEvent = null;
        // Bit 0 records that event was read; the wrapper's constructor takes this mask to tell
        // which fields arrived.
        int seenMask = 0;
        boolean reading = true;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginDescriptor);
            // -1 is the decoder's end-of-structure marker.
            if (decodeElementIndex == -1) {
                reading = false;
            } else {
                if (decodeElementIndex != 0) {
                    // Any index other than 0 is an unknown field; throwUnknownField is expected to
                    // throw, so the return is not reached in normal flow.
                    MultiRoleSingleton.throwUnknownField(decodeElementIndex);
                    return null;
                }
                // The value read so far is passed in as the previous value in case the element
                // appears again.
                paywallEvent = (PaywallEvent) beginStructure.decodeNullableSerializableElement(pluginDescriptor, 0, PaywallEventTypeSerializer.INSTANCE, paywallEvent);
                seenMask = 1;
            }
        }
        beginStructure.endStructure(pluginDescriptor);
        return new PaywallEventWrapper(seenMask, paywallEvent);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{PaywallEventTypeSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PaywallEventWrapper paywallEventWrapper = (PaywallEventWrapper) value;
        paywallEventWrapper.getClass();
        PluginDescriptor pluginDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(pluginDescriptor);
        composite.encodeNullableSerializableElement(pluginDescriptor, 0, PaywallEventTypeSerializer.INSTANCE, paywallEventWrapper.event);
        composite.endStructure(pluginDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The wrapper has no type parameters, so this array is empty.
        return AchievementClientBase.EMPTY_ITEM_DESCRIPTORS;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
