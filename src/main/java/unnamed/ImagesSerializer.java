/*
 * Serializes the paywall Images configuration as a structure of three nullable strings, header,
 * background and icon, at element indices 0, 1 and 2. deserialize reads elements in whatever order
 * the decoder reports until it signals the end, leaving null for any field never seen; serialize
 * writes each field only when it is non-null or the encoder asks for defaults. Both use the one
 * descriptor built in the static block.
 */
package unnamed;

import com.revenuecat.purchases.paywalls.PaywallData;

public final class ImagesSerializer implements GeneratedSerializer {
    public static final ImagesSerializer INSTANCE;
    private static final PluginDescriptor descriptor;

    static {
        ImagesSerializer serializer = new ImagesSerializer();
        INSTANCE = serializer;
        // The order of the addElement calls fixes the indices 0, 1 and 2 that deserialize and
        // serialize use.
        PluginDescriptor pluginDescriptor = new PluginDescriptor("com.revenuecat.purchases.paywalls.PaywallData.Configuration.Images", serializer, 3);
        pluginDescriptor.addElement("header", true);
        pluginDescriptor.addElement("background", true);
        pluginDescriptor.addElement("icon", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer serializer = StringSerializer.INSTANCE;
        // One nullable string serializer per element, in descriptor order.
        return new KSerializer[]{Objects2.nullable(serializer),
            Objects2.nullable(serializer), Objects2.nullable(serializer)};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {

        PluginDescriptor descriptor = ImagesSerializer.descriptor;

        StructureDecoder composite = decoder.beginStructure(descriptor);

        int flags = 0;
        String header = null;
        String background = null;
        String icon = null;

        boolean loop = true;
        while (loop) {
            // -1 marks the end of the structure; indices may arrive in any order, and a repeated
            // index passes the earlier value in and overwrites it.
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                loop = false;
            } else if (index == 0) {
                header = (String) composite.decodeSerializableElement(descriptor, 0, Objects2.nullable(StringSerializer.INSTANCE), header);
                flags |= 1;
            } else if (index == 1) {
                background = (String) composite.decodeSerializableElement(descriptor, 1, Objects2.nullable(StringSerializer.INSTANCE), background);
                flags |= 2;
            } else if (index == 2) {
                icon = (String) composite.decodeSerializableElement(descriptor, 2, Objects2.nullable(StringSerializer.INSTANCE), icon);
                flags |= 4;
            } else {
                // Any index outside 0 to 2 goes to throwUnknownField instead of being skipped.
                MultiRoleSingleton.throwUnknownField(index);
                return null;
            }
        }
        // Runs only after the loop has seen -1, closing what beginStructure opened.
        composite.endStructure(descriptor);
        // The library's Images leaves an absent field null, which is what a clear bit in flags means.
        return new PaywallData.Configuration.Images(header, background, icon);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return AchievementClientBase.EMPTY_ITEM_DESCRIPTORS;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        PaywallData.Configuration.Images images = (PaywallData.Configuration.Images) value;
        PluginDescriptor descriptor = ImagesSerializer.descriptor;

        CompositeEncoder composite = encoder.beginStructure(descriptor);

        {
            // A null field is skipped unless composite.shouldEncodeElementDefault(descriptor) returns true.
            if (composite.shouldEncodeElementDefault(descriptor) || images.getHeader() != null) {

                // The nullable encode call lets a null header be written when defaults are
                // requested.
                composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, images.getHeader());
            }

            if (composite.shouldEncodeElementDefault(descriptor) || images.getBackground() != null) {

                composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, images.getBackground());
            }

            if (composite.shouldEncodeElementDefault(descriptor) || images.getIcon() != null) {

                composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, images.getIcon());
            }
        }

        composite.endStructure(descriptor);
    }
}
