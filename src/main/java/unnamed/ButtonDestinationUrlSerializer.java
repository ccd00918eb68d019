/*
 * Serializes and deserializes a Url destination as a structure with two elements: element 0 is a
 * localization key wrapped in StringUtils, and element 1 is a LinkTarget handled by
 * UrlMethodComponent.URL. The static block builds the single INSTANCE and the shared descriptor,
 * and both deserialize and serialize walk the structure through that descriptor. Deserialize reads
 * the elements in whatever order the decoder reports them. It records which ones it saw in a
 * bitmask that goes to the Url constructor along with the values.
 */
package unnamed;

public final class ButtonDestinationUrlSerializer implements GeneratedSerializer {
    public static final ButtonDestinationUrlSerializer INSTANCE;
    private static final PluginDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // The array order matches the descriptor's element indices: index 0 is the key serializer
        // and index 1 is the method serializer.
        return new KSerializer[]{LocalizationKeySerializer.INSTANCE, UrlMethodComponent.URL};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return AchievementClientBase.EMPTY_ITEM_DESCRIPTORS;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginDescriptor descriptor = ButtonDestinationUrlSerializer.descriptor;
        StructureDecoder beginStructure = decoder.beginStructure(descriptor);
        LinkTarget linkTarget = null;
        boolean reading = true;
        // Bit 0 is set when element 0 is read and bit 1 when element 1 is read, so reading both
        // gives 3 and reading only the method gives 2.
        int i = 0;
        String str = null;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            // An index of -1 ends the loop, and any index other than 0 or 1 goes to
            // throwUnknownField.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        MultiRoleSingleton.throwUnknownField(decodeElementIndex);
                        return null;
                    }
                    linkTarget = (LinkTarget) beginStructure.decodeNullableSerializableElement(descriptor, 1, UrlMethodComponent.URL, linkTarget);
                    i |= 2;
                } else {
                    // The key read so far, if any, is rewrapped as the previous value for the
                    // decoder, and only the unwrapped string is kept in str.
                    StringUtils key = (StringUtils) beginStructure.decodeNullableSerializableElement(descriptor, 0, LocalizationKeySerializer.INSTANCE, str != null ? new StringUtils(str) : null);
                    str = key != null ? key.value : null;
                    i |= 1;
                }
            } else { reading = false; }
        }
        // endStructure has to run after the loop and before the Url is built from the collected
        // values.
        beginStructure.endStructure(descriptor);
        return new Url(i, str, linkTarget);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Url value = (Url) obj;
        value.getClass();
        PluginDescriptor descriptor = ButtonDestinationUrlSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);

        String lid = value.lid;

        // The plain lid string is wrapped in StringUtils so that LocalizationKeySerializer can
        // encode it as element 0.
        compositeEncoder.encodeSerializableElement(descriptor, 0, LocalizationKeySerializer.INSTANCE, new StringUtils(lid));
        compositeEncoder.encodeSerializableElement(descriptor, 1, UrlMethodComponent.URL, value.method);
        compositeEncoder.endStructure(descriptor);
    }

    static {
        ButtonDestinationUrlSerializer obj = new ButtonDestinationUrlSerializer();
        INSTANCE = obj;
        PluginDescriptor ov = new PluginDescriptor("com.revenuecat.purchases.paywalls.components.ButtonComponent.Destination.Url", obj, 2);
        ov.addElement("", false);
        ov.addElement("method", false);
        descriptor = ov;
    }
}
