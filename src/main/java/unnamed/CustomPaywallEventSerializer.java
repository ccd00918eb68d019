/*
 * Converts a CustomPaywall to and from a structure with one required element, event, whose value
 * AssetSerializer handles. A single static instance owns the descriptor, and both directions pass
 * it to the encoder or decoder.
 */
package unnamed;

public final class CustomPaywallEventSerializer implements GeneratedSerializer {
    public static final CustomPaywallEventSerializer INSTANCE;
    private static final PluginDescriptor descriptor;

    static {
        CustomPaywallEventSerializer customPaywallEventSerializer = new CustomPaywallEventSerializer();
        INSTANCE = customPaywallEventSerializer;
        PluginDescriptor pluginDescriptor = new PluginDescriptor("custom_paywall_event", customPaywallEventSerializer, 1);
        // false marks event as not optional, so the descriptor declares it required.
        pluginDescriptor.addElement("event", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginDescriptor pluginDescriptor = descriptor;
        StructureDecoder composite = decoder.beginStructure(pluginDescriptor);
        PaywallEventData paywallEventData = null;
        boolean reading = true;
        int i = 0;
        while (reading) {
            // Indices are requested until the decoder returns -1; index 0 is event, and any other
            // index is rejected as an unknown field.
            int index = composite.decodeElementIndex(pluginDescriptor);
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    MultiRoleSingleton.throwUnknownField(index);
                    return null;
                }
                // The earlier value is passed back so a repeated event key is decoded with it
                // available, and i becomes mask 1 to record that event was seen.
                paywallEventData = (PaywallEventData) composite.decodeSerializableElement(pluginDescriptor, 0, AssetSerializer.INSTANCE, paywallEventData);
                i = 1;
            }
        }
        composite.endStructure(pluginDescriptor);
        // When the input had no event element, the mask is 0 and the event is null, and both go to
        // the CustomPaywall constructor as they are.
        return new CustomPaywall(i, paywallEventData);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{AssetSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CustomPaywall customPaywall = (CustomPaywall) obj;
        customPaywall.getClass();
        PluginDescriptor pluginDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(pluginDescriptor);
        // event is always written, whatever its value, because nothing checks for an optional
        // element.
        composite.encodeSerializableElement(pluginDescriptor, 0, AssetSerializer.INSTANCE, customPaywall.event);
        composite.endStructure(pluginDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return AchievementClientBase.EMPTY_ITEM_DESCRIPTORS;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
