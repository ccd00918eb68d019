/*
 * Reads and writes a Border as a two-element structure: the colour at index 0 through
 * ColorSerializer and the width at index 1 as a double. Deserializing loops over the element
 * indices the decoder reports until it gives -1. Each element read sets a bit in a mask that is
 * passed to Border's constructor. Serializing writes both elements in index order.
 */
package unnamed;

/** Serializer of {@link Border}: elements "color" (0, a colour scheme) and "width" (1), both required. */
public final class BorderSerializer implements GeneratedSerializer {
    public static final BorderSerializer INSTANCE = new BorderSerializer();
    private static final PluginDescriptor descriptor;

    static {
        // The element count is 2, and the order of the addElement calls fixes color at index 0 and
        // width at index 1, matching the branches in deserialize.
        descriptor = new PluginDescriptor("com.revenuecat.purchases.paywalls.components.properties.Border", INSTANCE, 2);
        // The false flag marks the element as not optional.
        descriptor.addElement("color", false);
        descriptor.addElement("width", false);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The order here follows the element indices: colour first, then the double width.
        return new KSerializer[]{ColorSerializer.INSTANCE, DoublePrimitiveSerializer.INSTANCE};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return AchievementClientBase.EMPTY_ITEM_DESCRIPTORS;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginDescriptor desc = descriptor;
        StructureDecoder structure = decoder.beginStructure(desc);
        Color2 color = null;
        double width = 0.0;
        // Bit 1 stands for color and bit 2 for width, so reading both gives 3.
        int seen = 0;
        boolean reading = true;
        while (reading) {
            int index = structure.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The colour read so far is passed as the previous value for that element.
                color = (Color2) structure.decodeSerializableElement(desc, 0, ColorSerializer.INSTANCE, color);
                seen |= 1;
            } else if (index == 1) {
                width = structure.decodeDoubleElement(desc, 1);
                seen |= 2;
            } else {
                // Any index other than -1, 0 or 1 is handed to throwUnknownField.
                MultiRoleSingleton.throwUnknownField(index);
                return null;
            }
        }
        structure.endStructure(desc);
        // If only the width was read, Border receives a mask of 2 and a null colour.
        return new Border(seen, color, width);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        Border border = (Border) obj;
        PluginDescriptor desc = descriptor;
        CompositeEncoder structure = encoder.beginStructure(desc);
        structure.encodeSerializableElement(desc, 0, ColorSerializer.INSTANCE, border.color);
        structure.encodeDoubleElement(desc, 1, border.width);
        structure.endStructure(desc);
    }
}
