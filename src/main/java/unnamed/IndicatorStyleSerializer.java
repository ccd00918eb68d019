/*
 * Converts IndicatorStyle to and from a five-element structure. One static descriptor fixes the
 * element names and indices, and childSerializers lists their serializers in the same order.
 * deserialize reads elements in any order and records which ones appeared. serialize writes the
 * three required elements, then each optional one when it is set.
 */
package unnamed;

/**
 * Serializer of {@link IndicatorStyle}, a page control's indicator: "width" (0), "height" (1) and
 * "color" (2) are required; "stroke_color" (3) and "stroke_width" (4) are optional and written only
 * when present.
 */
public final class IndicatorStyleSerializer implements GeneratedSerializer {
    /**
     * The descriptor registers this instance as its owning serializer, so the field is declared
     * before the static block that uses it.
     */
    public static final IndicatorStyleSerializer INSTANCE = new IndicatorStyleSerializer();
    private static final PluginDescriptor descriptor;

    static {
        descriptor = new PluginDescriptor("com.revenuecat.purchases.paywalls.components.CarouselComponent.PageControl.Indicator", INSTANCE, 5);
        // The boolean marks the element as optional; indices follow call order, so these five
        // calls define indices 0 to 4.
        descriptor.addElement("width", false);
        descriptor.addElement("height", false);
        descriptor.addElement("color", false);
        descriptor.addElement("stroke_color", true);
        descriptor.addElement("stroke_width", true);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Array position must equal the element index; the nullable wrappers at 3 and 4 let the
        // optional elements hold null.
        return new KSerializer[]{UnsignedIntSerializer.INSTANCE, UnsignedIntSerializer.INSTANCE, ColorSerializer.INSTANCE,
                Objects2.nullable(ColorSerializer.INSTANCE), Objects2.nullable(UnsignedIntSerializer.INSTANCE)};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return AchievementClientBase.EMPTY_ITEM_DESCRIPTORS;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginDescriptor desc = descriptor;
        StructureDecoder structure = decoder.beginStructure(desc);
        UnsignedInt width = null;
        UnsignedInt height = null;
        Color2 color = null;
        Color2 strokeColor = null;
        UnsignedInt strokeWidth = null;
        // Bit n is set when element n was read. For example, width and color alone give 1 | 4 = 5,
        // which is passed to the IndicatorStyle constructor.
        int seen = 0;
        boolean reading = true;
        while (reading) {
            int index = structure.decodeElementIndex(desc);
            // -1 means the decoder has no more elements and ends the loop; elements may arrive in
            // any order.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                width = (UnsignedInt) structure.decodeSerializableElement(desc, 0, UnsignedIntSerializer.INSTANCE, width);
                seen |= 1;
            } else if (index == 1) {
                height = (UnsignedInt) structure.decodeSerializableElement(desc, 1, UnsignedIntSerializer.INSTANCE, height);
                seen |= 2;
            } else if (index == 2) {
                color = (Color2) structure.decodeSerializableElement(desc, 2, ColorSerializer.INSTANCE, color);
                seen |= 4;
            } else if (index == 3) {
                strokeColor = (Color2) structure.decodeNullableSerializableElement(desc, 3, ColorSerializer.INSTANCE, strokeColor);
                seen |= 8;
            } else if (index == 4) {
                strokeWidth = (UnsignedInt) structure.decodeNullableSerializableElement(desc, 4, UnsignedIntSerializer.INSTANCE, strokeWidth);
                seen |= 16;
            } else {
                // Any index outside 0 to 4 is handed to throwUnknownField.
                MultiRoleSingleton.throwUnknownField(index);
                return null;
            }
        }
        structure.endStructure(desc);
        return new IndicatorStyle(seen, width, height, color, strokeColor, strokeWidth);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        IndicatorStyle indicator = (IndicatorStyle) obj;
        PluginDescriptor desc = descriptor;
        CompositeEncoder structure = encoder.beginStructure(desc);
        // width and height are wrapped in UnsignedInt to match the UnsignedInt serializer used
        // when reading.
        structure.encodeSerializableElement(desc, 0, UnsignedIntSerializer.INSTANCE, new UnsignedInt(indicator.width));
        structure.encodeSerializableElement(desc, 1, UnsignedIntSerializer.INSTANCE, new UnsignedInt(indicator.height));
        structure.encodeSerializableElement(desc, 2, ColorSerializer.INSTANCE, indicator.color);
        // An absent stroke color is skipped unless the encoder asks for defaults; either way,
        // reading it back yields null.
        if (structure.shouldEncodeElementDefault(desc) || indicator.strokeColor != null) {
            structure.encodeNullableSerializableElement(desc, 3, ColorSerializer.INSTANCE, indicator.strokeColor);
        }
        if (structure.shouldEncodeElementDefault(desc) || indicator.strokeWidth != null) {
            structure.encodeNullableSerializableElement(desc, 4, UnsignedIntSerializer.INSTANCE, indicator.strokeWidth);
        }
        structure.endStructure(desc);
    }
}
