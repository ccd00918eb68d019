/*
 * Converts a carousel's auto-advance settings to and from the serialization format through one
 * three-element descriptor built in the static block. deserialize reads the elements in whatever
 * order the decoder gives them, records which ones arrived in a bit mask and passes the mask with
 * the values to the AutoAdvancePages constructor. serialize always writes the two int elements and
 * writes the transition only when it is non-null or the encoder asks for defaults.
 */
package unnamed;

/**
 * Serializer of a carousel's auto-advance settings (AutoAdvancePages): ms_time_per_page and
 * ms_transition_time are required, transition_type may be left out (it is then null).
 */
public final class AutoAdvancePagesSerializer implements GeneratedSerializer {
    public static final AutoAdvancePagesSerializer INSTANCE;
    private static final PluginDescriptor descriptor;

    static {
        AutoAdvancePagesSerializer serializer = new AutoAdvancePagesSerializer();
        INSTANCE = serializer;
        // The element count of 3 and the order of the addElement calls fix the indices 0, 1 and 2
        // that childSerializers, deserialize and serialize all rely on, so a new element must be
        // added in the same position in all of them.
        PluginDescriptor pluginDescriptor = new PluginDescriptor("com.revenuecat.purchases.paywalls.components.CarouselComponent.AutoAdvancePages", serializer, 3);
        pluginDescriptor.addElement("ms_time_per_page", false);
        pluginDescriptor.addElement("ms_transition_time", false);
        // The true flag marks transition_type as optional, so input without it still decodes,
        // leaving the value null.
        pluginDescriptor.addElement("transition_type", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order matches the descriptor: two int serializers, then the transition serializer
        // made nullable so a null transition_type can be read and written.
        return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, Objects2.nullable(ScreenTransitionSerializer.INSTANCE)};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return AchievementClientBase.EMPTY_ITEM_DESCRIPTORS;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        StructureDecoder structure = decoder.beginStructure(descriptor);
        int msTimePerPage = 0;
        int msTransitionTime = 0;
        ScreenTransition transitionType = null;
        // Bit 1 stands for index 0, bit 2 for index 1 and bit 4 for index 2; input with only the
        // two times gives 1 | 2 = 3, and the constructor receives that mask.
        int seen = 0;
        while (true) {
            int index = structure.decodeElementIndex(descriptor);
            // -1 is the decoder's signal that no elements are left, which ends the loop before
            // endStructure.
            if (index == -1) {
                break;
            } else if (index == 0) {
                msTimePerPage = structure.decodeIntElement(descriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                msTransitionTime = structure.decodeIntElement(descriptor, 1);
                seen |= 2;
            } else if (index == 2) {
                // The current value is passed in as the previous one, so a repeated
                // transition_type element is decoded with the earlier result available.
                transitionType = (ScreenTransition) structure.decodeNullableSerializableElement(descriptor, 2, ScreenTransitionSerializer.INSTANCE, transitionType);
                seen |= 4;
            } else {
                // Any index outside 0 to 2 stops decoding here; the return after it keeps the
                // compiler satisfied.
                MultiRoleSingleton.throwUnknownField(index);
                return null;
            }
        }
        structure.endStructure(descriptor);
        return new AutoAdvancePages(seen, msTimePerPage, msTransitionTime, transitionType);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AutoAdvancePages value = (AutoAdvancePages) obj;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeIntElement(0, value.msTimePerPage, descriptor);
        composite.encodeIntElement(1, value.msTransitionTime, descriptor);
        // With default settings a null transition is left out of the output, so it round-trips as
        // a missing optional element.
        if (composite.shouldEncodeElementDefault(descriptor) || value.transitionType != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, ScreenTransitionSerializer.INSTANCE, value.transitionType);
        }
        composite.endStructure(descriptor);
    }
}
