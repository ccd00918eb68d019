/*
 * Converts PresentedOfferingContextData to and from a structured encoding with six nullable,
 * optional fields: one Integer targeting revision and five strings. deserialize reads elements in
 * whatever order the decoder gives them and records each one seen in a bit mask that goes to the
 * data constructor. serialize writes a field only when it is non-null or when the encoder asks for
 * defaults. The descriptor is built once in the static block, and both directions and
 * childSerializers use its field names and indices.
 */
package unnamed;

public final class PresentedOfferingContextDataSerializer implements GeneratedSerializer {
    public static final PresentedOfferingContextDataSerializer INSTANCE = new PresentedOfferingContextDataSerializer();
    private static final PluginDescriptor descriptor;

    static {
        // The last argument, 6, is the element count. The addElement calls below give indices 0 to
        // 5 in order, and deserialize, serialize and childSerializers all refer to fields by those
        // indices.
        PluginDescriptor pluginDescriptor = new PluginDescriptor("com.revenuecat.purchases.common.events.BackendEvent.PresentedOfferingContextData", INSTANCE, 6);
        // The true flag marks each element as optional, so the input may leave out any or all of
        // them.
        pluginDescriptor.addElement("placement_identifier", true);
        pluginDescriptor.addElement("targeting_revision", true);
        pluginDescriptor.addElement("targeting_rule_id", true);
        pluginDescriptor.addElement("paywall_id", true);
        pluginDescriptor.addElement("workflow_id", true);
        pluginDescriptor.addElement("trace_id", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginDescriptor descriptor = PresentedOfferingContextDataSerializer.descriptor;
        StructureDecoder structureDecoder = decoder.beginStructure(descriptor);
        // The flag stays 1 until the decoder returns index -1, which ends the loop.
        int decoding = 1;
        String placementIdentifier = null;
        Integer targetingRevision = null;
        String targetingRuleId = null;
        String paywallId = null;
        String workflowId = null;
        String traceId = null;
        // bit mask of the fields that were present
        int seenFields = 0;
        while (decoding != 0) {
            // Each index from 0 to 5 maps to one field. Because elements can arrive in any order,
            // the loop runs until the decoder reports the end, not for a fixed count.
            int index = structureDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    decoding = 0;
                    continue;
                case 0:
                    // Each field sets its own bit: 1, 2, 4, 8, 16 or 32. For example, input
                    // holding only placement_identifier and trace_id ends with seenFields 1 | 32 =
                    // 33.
                    seenFields |= 1;
                    // The field's current value is passed back as the previous value, so a
                    // repeated element gets the earlier decode as its starting point.
                    placementIdentifier = (String) structureDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, placementIdentifier);
                    continue;
                case 1:
                    seenFields |= 2;
                    targetingRevision = (Integer) structureDecoder.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, targetingRevision);
                    continue;
                case 2:
                    seenFields |= 4;
                    targetingRuleId = (String) structureDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, targetingRuleId);
                    continue;
                case 3:
                    seenFields |= 8;
                    paywallId = (String) structureDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, paywallId);
                    continue;
                case 4:
                    seenFields |= 16;
                    workflowId = (String) structureDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, workflowId);
                    continue;
                case 5:
                    seenFields |= 32;
                    traceId = (String) structureDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, traceId);
                    continue;
                default:
                    // An index outside 0 to 5 goes to throwUnknownField, and this path returns
                    // null without calling endStructure.
                    MultiRoleSingleton.throwUnknownField(index);
                    return null;
            }
        }
        // endStructure runs only after the end index, and it closes the structure opened by
        // beginStructure.
        structureDecoder.endStructure(descriptor);
        // Fields that were never seen stay null and keep a 0 bit in seenFields. An empty object
        // therefore gives seenFields 0 and six nulls.
        PresentedOfferingContextData owner = new PresentedOfferingContextData(seenFields, placementIdentifier, targetingRevision, targetingRuleId, paywallId, workflowId, traceId);
        return owner;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The array order must match the descriptor indices: position 1 is the Integer serializer
        // and the other five are string serializers, each wrapped as nullable.
        return new KSerializer[]{Objects2.nullable(stringSerializer), Objects2.nullable(IntSerializer.INSTANCE), Objects2.nullable(stringSerializer), Objects2.nullable(stringSerializer), Objects2.nullable(stringSerializer), Objects2.nullable(stringSerializer)};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PresentedOfferingContextData presentedOfferingContextData = (PresentedOfferingContextData) obj;
        // Calling getClass() on the cast value makes a null obj fail with a NullPointerException
        // before any structure is opened.
        presentedOfferingContextData.getClass();
        PluginDescriptor descriptor = PresentedOfferingContextDataSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // A null field is skipped unless the encoder asks for defaults, in which case null is
        // written explicitly. For example, with only paywallId set and defaults off, only element
        // 3 is written.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor) || presentedOfferingContextData.placementIdentifier != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, presentedOfferingContextData.placementIdentifier);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor) || presentedOfferingContextData.targetingRevision != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, presentedOfferingContextData.targetingRevision);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor) || presentedOfferingContextData.targetingRuleId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, presentedOfferingContextData.targetingRuleId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor) || presentedOfferingContextData.paywallId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, presentedOfferingContextData.paywallId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor) || presentedOfferingContextData.workflowId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, presentedOfferingContextData.workflowId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor) || presentedOfferingContextData.traceId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, presentedOfferingContextData.traceId);
        }
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so the shared empty array is returned.
        return AchievementClientBase.EMPTY_ITEM_DESCRIPTORS;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
