/*
 * Encodes ShadowStyle as a four-element structure with kotlinx serialization. deserialize reads
 * the elements in whatever order the decoder gives them and records in a bitmask which ones
 * arrived, then passes that mask to the ShadowStyle constructor. serialize writes all four in
 * index order.
 */
package unnamed;

/**
 * Serializer of {@link ShadowStyle}: elements "color" (0, a colour value), "radius" (1), "x" (2) and
 * "y" (3), all required.
 */
public final class ShadowStyleSerializer implements GeneratedSerializer {
    public static final ShadowStyleSerializer INSTANCE = new ShadowStyleSerializer();
    private static final PluginDescriptor descriptor;

    static {
        // The descriptor carries the serial name and room for four elements; false marks each
        // element as not optional.
        descriptor = new PluginDescriptor("com.revenuecat.purchases.paywalls.components.properties.Shadow", INSTANCE, 4);
        descriptor.addElement("color", false);
        descriptor.addElement("radius", false);
        descriptor.addElement("x", false);
        descriptor.addElement("y", false);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The child serializers follow element order: the colour serializer, then one double
        // serializer each for radius, x and y.
        return new KSerializer[]{ColorValueSerializer.INSTANCE, DoublePrimitiveSerializer.INSTANCE, DoublePrimitiveSerializer.INSTANCE, DoublePrimitiveSerializer.INSTANCE};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return AchievementClientBase.EMPTY_ITEM_DESCRIPTORS;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginDescriptor desc = descriptor;
        StructureDecoder structure = decoder.beginStructure(desc);
        ColorValue color = null;
        double radius = 0.0;
        double x = 0.0;
        double y = 0.0;
        // seen gets one bit per element read: 1, 2, 4 and 8. For example, reading only color and y
        // gives 1 | 8 = 9.
        int seen = 0;
        boolean reading = true;
        while (reading) {
            // An index of -1 means the decoder has no more elements.
            int index = structure.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The colour read so far is passed in as the previous value for this element.
                color = (ColorValue) structure.decodeSerializableElement(desc, 0, ColorValueSerializer.INSTANCE, color);
                seen |= 1;
            } else if (index == 1) {
                radius = structure.decodeDoubleElement(desc, 1);
                seen |= 2;
            } else if (index == 2) {
                x = structure.decodeDoubleElement(desc, 2);
                seen |= 4;
            } else if (index == 3) {
                y = structure.decodeDoubleElement(desc, 3);
                seen |= 8;
            } else {
                // An index outside 0 to 3 goes to throwUnknownField.
                MultiRoleSingleton.throwUnknownField(index);
                return null;
            }
        }
        structure.endStructure(desc);
        return new ShadowStyle(seen, color, radius, x, y);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ShadowStyle shadow = (ShadowStyle) obj;
        PluginDescriptor desc = descriptor;
        CompositeEncoder structure = encoder.beginStructure(desc);
        // The offsetX and offsetY fields are written as the elements x and y.
        structure.encodeSerializableElement(desc, 0, ColorValueSerializer.INSTANCE, shadow.color);
        structure.encodeDoubleElement(desc, 1, shadow.radius);
        structure.encodeDoubleElement(desc, 2, shadow.offsetX);
        structure.encodeDoubleElement(desc, 3, shadow.offsetY);
        structure.endStructure(desc);
    }
}
