/*
 * Writes and reads a paywall event as an eight-element structure, using the element indexes fixed
 * in the static descriptor. serialize always writes the five required elements. It writes each
 * nullable element only when it is non-null or the encoder asks for defaults. deserialize takes
 * elements in whatever order the decoder reports them, until it reports -1. It records each index
 * it saw in a bitmask, which is passed to PaywallEventData with the values.
 */
package unnamed;

/**
 * Serializer of {@link PaywallEventData}, serial name "custom_paywall_event": elements "id" (0),
 * "version" (1), "type" (2), "app_user_id" (3), "app_session_id" (4, optional), "timestamp" (5),
 * "paywall_id" (6, optional) and "offering_id" (7, optional).
 */
public final class AssetSerializer implements GeneratedSerializer {
    public static final AssetSerializer INSTANCE = new AssetSerializer();
    private static final PluginDescriptor descriptor;

    static {
        // The count 8 must match the number of addElement calls below, and their order sets the
        // indexes 0 to 7.
        descriptor = new PluginDescriptor("custom_paywall_event", INSTANCE, 8);
        descriptor.addElement("id", false);
        descriptor.addElement("version", false);
        descriptor.addElement("type", false);
        descriptor.addElement("app_user_id", false);
        // true marks an element as optional, so it may be missing from the input.
        descriptor.addElement("app_session_id", true);
        descriptor.addElement("timestamp", false);
        descriptor.addElement("paywall_id", true);
        descriptor.addElement("offering_id", true);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // One nullable string serializer serves indexes 4, 6 and 7. The array must follow the
        // element order: id, version, type, user id, session id, timestamp, paywall id, offering
        // id.
        KSerializer optionalString = Objects2.nullable(StringSerializer.INSTANCE);
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE,
                optionalString, LongSerializer.INSTANCE, optionalString, optionalString};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return AchievementClientBase.EMPTY_ITEM_DESCRIPTORS;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginDescriptor desc = descriptor;
        StructureDecoder structure = decoder.beginStructure(desc);
        String id = null;
        int version = 0;
        String type = null;
        String appUserId = null;
        String appSessionId = null;
        long timestamp = 0L;
        String paywallId = null;
        String offeringId = null;
        // Bit i is set once element i is read. For example, reading only id and timestamp gives 1
        // | 32 = 33.
        int seen = 0;
        boolean reading = true;
        while (reading) {
            // The decoder chooses the order; -1 means no elements are left.
            int index = structure.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = structure.decodeStringElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    version = structure.decodeIntElement(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    type = structure.decodeStringElement(desc, 2);
                    seen |= 4;
                    break;
                case 3:
                    appUserId = structure.decodeStringElement(desc, 3);
                    seen |= 8;
                    break;
                case 4:
                    // The current value is passed as the old value, so a repeated element replaces
                    // the earlier one.
                    appSessionId = (String) structure.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, appSessionId);
                    seen |= 16;
                    break;
                case 5:
                    timestamp = structure.decodeLongElement(desc, 5);
                    seen |= 32;
                    break;
                case 6:
                    paywallId = (String) structure.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, paywallId);
                    seen |= 64;
                    break;
                case 7:
                    offeringId = (String) structure.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, offeringId);
                    seen |= 128;
                    break;
                // An index outside 0 to 7 is an unknown field and ends decoding with an error.
                default:
                    MultiRoleSingleton.throwUnknownField(index);
                    return null;
            }
        }
        // endStructure must follow the loop, so the decoder can close the structure it began.
        structure.endStructure(desc);
        return new PaywallEventData(seen, id, version, type, appUserId, appSessionId, timestamp, paywallId, offeringId);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        PaywallEventData event = (PaywallEventData) obj;
        PluginDescriptor desc = descriptor;
        CompositeEncoder structure = encoder.beginStructure(desc);
        structure.encodeStringElement(desc, 0, event.id);
        // Unlike the other encode calls here, this one takes the index first and the descriptor
        // last.
        structure.encodeIntElement(1, event.version, desc);
        structure.encodeStringElement(desc, 2, event.type);
        structure.encodeStringElement(desc, 3, event.appUserId);
        // A null session id is left out unless defaults are requested; decoding then keeps its
        // initial null.
        if (structure.shouldEncodeElementDefault(desc) || event.appSessionId != null) {
            structure.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, event.appSessionId);
        }
        structure.encodeLongElement(desc, 5, event.timestamp);
        // The same rule applies to the paywall id at index 6.
        if (structure.shouldEncodeElementDefault(desc) || event.paywallId != null) {
            structure.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, event.paywallId);
        }
        // The same rule applies to the offering id at index 7.
        if (structure.shouldEncodeElementDefault(desc) || event.offeringId != null) {
            structure.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, event.offeringId);
        }
        structure.endStructure(desc);
    }
}
