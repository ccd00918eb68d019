/*
 * Converts ColorValue to a one-element structure and back, with the element handled by
 * ColorSerializer. deserialize loops until the decoder reports -1 and passes ColorValue a mask of
 * whether the element appeared; serialize always writes it.
 */
package unnamed;

/** Serializer of {@link ColorValue}, a plain colour background: one required element "value", a colour scheme. */
public final class ColorValueSerializer implements GeneratedSerializer {
    public static final ColorValueSerializer INSTANCE = new ColorValueSerializer();
    private static final PluginDescriptor descriptor;

    static {
        descriptor = new PluginDescriptor("color", INSTANCE, 1);
        descriptor.addElement("value", false);
    }

    /** The same descriptor as getDescriptor. */
    public SerialDescriptor descriptor() {
        return descriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{ColorSerializer.INSTANCE};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return AchievementClientBase.EMPTY_ITEM_DESCRIPTORS;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginDescriptor desc = descriptor;
        StructureDecoder structure = decoder.beginStructure(desc);
        Color2 value = null;
        // Bit 1 is set once value has been read; an input without the element leaves the mask at 0
        // and value null.
        int seen = 0;
        boolean reading = true;
        while (reading) {
            int index = structure.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                value = (Color2) structure.decodeSerializableElement(desc, 0, ColorSerializer.INSTANCE, value);
                seen |= 1;
            } else {
                // Indices other than -1 and 0 go to throwUnknownField; returning null then ends
                // the method with no ColorValue built.
                MultiRoleSingleton.throwUnknownField(index);
                return null;
            }
        }
        structure.endStructure(desc);
        return new ColorValue(seen, value);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ColorValue color = (ColorValue) obj;
        PluginDescriptor desc = descriptor;
        CompositeEncoder structure = encoder.beginStructure(desc);
        // Written every time: the element is required, so there is no default check as in
        // ColorSerializer.
        structure.encodeSerializableElement(desc, 0, ColorSerializer.INSTANCE, color.value);
        structure.endStructure(desc);
    }
}
