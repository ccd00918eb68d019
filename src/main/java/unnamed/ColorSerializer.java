/*
 * Converts Color2 to a two-element structure and back, delegating each element to
 * ColorInfoSerializer. deserialize reads elements in the order the decoder reports them until it
 * gets -1, then builds Color2 from a mask of what appeared; serialize always writes light.
 */
package unnamed;

/**
 * Serializer of {@link Color2}, a colour scheme: element "light" (0, required) and "dark"
 * (1, optional, written only when present).
 */
public final class ColorSerializer implements GeneratedSerializer {
    public static final ColorSerializer INSTANCE = new ColorSerializer();
    private static final PluginDescriptor descriptor;

    static {
        // Built once at class load, so every call shares one descriptor.
        descriptor = new PluginDescriptor("com.revenuecat.purchases.paywalls.components.properties.ColorScheme", INSTANCE, 2);
        descriptor.addElement("light", false);
        descriptor.addElement("dark", true);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The order follows the element indices: light at 0 as given, and dark at 1 wrapped as
        // nullable.
        return new KSerializer[]{ColorInfoSerializer.INSTANCE, Objects2.nullable(ColorInfoSerializer.INSTANCE)};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return AchievementClientBase.EMPTY_ITEM_DESCRIPTORS;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginDescriptor desc = descriptor;
        StructureDecoder structure = decoder.beginStructure(desc);
        ColorInfo light = null;
        ColorInfo dark = null;
        // Bit 1 marks light as read and bit 2 marks dark; e.g. input with only light gives 1, and
        // both give 3.
        int seen = 0;
        boolean reading = true;
        while (reading) {
            int index = structure.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                light = (ColorInfo) structure.decodeSerializableElement(desc, 0, ColorInfoSerializer.INSTANCE, light);
                seen |= 1;
            } else if (index == 1) {
                dark = (ColorInfo) structure.decodeNullableSerializableElement(desc, 1, ColorInfoSerializer.INSTANCE, dark);
                seen |= 2;
            } else {
                // Other indices go to throwUnknownField; the null return then ends the method with
                // no Color2 built.
                MultiRoleSingleton.throwUnknownField(index);
                return null;
            }
        }
        structure.endStructure(desc);
        return new Color2(seen, light, dark);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        Color2 scheme = (Color2) obj;
        PluginDescriptor desc = descriptor;
        CompositeEncoder structure = encoder.beginStructure(desc);
        structure.encodeSerializableElement(desc, 0, ColorInfoSerializer.INSTANCE, scheme.light);
        // A null dark is left out unless the encoder asks for defaults, so a light-only scheme is
        // written as a single element.
        if (structure.shouldEncodeElementDefault(desc) || scheme.dark != null) {
            structure.encodeNullableSerializableElement(desc, 1, ColorInfoSerializer.INSTANCE, scheme.dark);
        }
        structure.endStructure(desc);
    }
}
