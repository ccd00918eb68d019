/*
 * Serializer for a sticky footer with one element, stack, handled by StackComponentSerializer.
 * Deserialization opens a structure on the shared descriptor, reads indexes until the decoder
 * signals the end, then builds the component from a seen-elements mask and the stack.
 * Serialization always writes the body field as element 0.
 */
package unnamed;

public final class StickyFooterSerializer implements GeneratedSerializer {

    public final static StickyFooterSerializer INSTANCE;
    private static final PluginDescriptor descriptor;

    static {
        StickyFooterSerializer stickyFooterSerializer = new StickyFooterSerializer();
        INSTANCE = stickyFooterSerializer;
        // Descriptor named sticky_footer with exactly one element. childSerializers lists one
        // matching serializer in the same position.
        PluginDescriptor pluginGeneratedSerialDescriptor = new PluginDescriptor("sticky_footer", stickyFooterSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("stack", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginDescriptor pluginGeneratedSerialDescriptor = descriptor;
        StructureDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        boolean decoding = true;
        int seenElements = 0;
        StackComponent stack = null;
        while (decoding) {
            int index = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // An index of -1 ends the loop. Index 0 reads the stack, passing in any earlier value,
            // and sets seenElements to 1. Any other index goes to throwUnknownField.
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                stack = (StackComponent) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, StackComponentSerializer.INSTANCE, stack);
                seenElements = 1;
            } else {
                MultiRoleSingleton.throwUnknownField(index);
                return null;
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // seenElements is 0 when the input had no stack element and 1 when it did, and it is
        // passed to the component together with the stack.
        return new StickyFooterComponent(seenElements, stack);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        StickyFooterComponent stickyFooterComponent = (StickyFooterComponent) obj;
        stickyFooterComponent.getClass();
        PluginDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, StackComponentSerializer.INSTANCE, stickyFooterComponent.body);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StackComponentSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return AchievementClientBase.EMPTY_ITEM_DESCRIPTORS;
    }
}
