/*
 * Serializer for CustomerCenterEvent, a structure named customer_center with a single element,
 * event, handled by CustomerCenterEventPayloadSerializer. deserialize loops over element indices
 * until the decoder reports the end. It records whether event was seen in a bitmask and passes
 * that mask with the value to the CustomerCenterEvent constructor. serialize writes the single
 * element unconditionally. The descriptor is built once in the static block and shared by every
 * call.
 */
package unnamed;

public final class CustomerCenterEventSerializer implements GeneratedSerializer {
    public static final CustomerCenterEventSerializer INSTANCE = new CustomerCenterEventSerializer();

    private static final PluginDescriptor descriptor;

    static {
        // INSTANCE is declared earlier, so it is already set when the descriptor is built with a
        // reference to it.
        PluginDescriptor pluginDescriptor = new PluginDescriptor("customer_center", INSTANCE, 1);
        pluginDescriptor.addElement("event", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginDescriptor descriptor = CustomerCenterEventSerializer.descriptor;
        StructureDecoder structureDecoder = decoder.beginStructure(descriptor);
        int reading = 1;
        int seenMask = 0;
        CustomerCenterEventPayload event = null;
        // The loop ends only when decodeElementIndex returns -1. Index 0 decodes the event,
        // passing the earlier value along. Any other index goes to throwUnknownIndex.
        while (reading != 0) {
            int index = structureDecoder.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index == 0) {
                    event = (CustomerCenterEventPayload) structureDecoder.decodeSerializableElement(descriptor, 0, CustomerCenterEventPayloadSerializer.INSTANCE, event);
                    // Bit 0 records that event was read. If the input lacks it, the constructor
                    // receives mask 0 and a null event.
                    seenMask = 1;
                    continue;
                }
                MultiRoleSingleton.throwUnknownIndex(index);
                return null;
            }
            reading = 0;
        }
        structureDecoder.endStructure(descriptor);
        return new CustomerCenterEvent(seenMask, event);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{CustomerCenterEventPayloadSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CustomerCenterEvent value = (CustomerCenterEvent) obj;
        // getClass() throws NullPointerException for a null value before the structure is begun.
        value.getClass();
        PluginDescriptor descriptor = CustomerCenterEventSerializer.descriptor;
        StructureEncoder structureEncoder = encoder.beginStructure(descriptor);
        structureEncoder.encodeSerializableElement(descriptor, 0, CustomerCenterEventPayloadSerializer.INSTANCE, value.event);
        structureEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
