/*
 * Reads and writes a Spacing as a structure of four doubles, indexed 0 to 3. deserialize stores
 * each side as it arrives and sets that side's bit in a mask. The Spacing constructor then zeroes
 * any side whose bit is clear. serialize walks the four sides in the same index order.
 */
package unnamed;

/**
 * Serializer of {@link Spacing}: elements "top" (0), "bottom" (1), "leading" (2) and "trailing" (3),
 * each optional; a side that is 0 is written only when the format writes defaults.
 */
public final class SpacingSerializer implements GeneratedSerializer {
    public static final SpacingSerializer INSTANCE = new SpacingSerializer();
    private static final PluginDescriptor descriptor;

    static {
        descriptor = new PluginDescriptor("com.revenuecat.purchases.paywalls.components.properties.Padding", INSTANCE, 4);
        descriptor.addElement("top", true);
        descriptor.addElement("bottom", true);
        descriptor.addElement("leading", true);
        descriptor.addElement("trailing", true);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // One double serializer per element, in descriptor order.
        return new KSerializer[]{DoublePrimitiveSerializer.INSTANCE, DoublePrimitiveSerializer.INSTANCE, DoublePrimitiveSerializer.INSTANCE, DoublePrimitiveSerializer.INSTANCE};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return AchievementClientBase.EMPTY_ITEM_DESCRIPTORS;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginDescriptor desc = descriptor;
        StructureDecoder structure = decoder.beginStructure(desc);
        double[] sides = new double[4];
        // Bit mask of the elements actually decoded, passed to Spacing as its seen argument.
        int seen = 0;
        boolean reading = true;
        while (reading) {
            int index = structure.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index >= 0 && index < 4) {
                sides[index] = structure.decodeDoubleElement(desc, index);
                // For example, input with only top and trailing gives seen = 1 | 8 = 9, so bottom
                // and leading end up 0.
                seen |= 1 << index;
            } else {
                // Any index other than -1 or 0 to 3 goes to throwUnknownField, and the structure
                // is never ended.
                MultiRoleSingleton.throwUnknownField(index);
                return null;
            }
        }
        // Ends the structure only after decodeElementIndex has reported -1, then builds the
        // result.
        structure.endStructure(desc);
        return new Spacing(seen, sides[0], sides[1], sides[2], sides[3]);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        Spacing spacing = (Spacing) obj;
        PluginDescriptor desc = descriptor;
        CompositeEncoder structure = encoder.beginStructure(desc);
        double[] sides = {spacing.top, spacing.bottom, spacing.leading, spacing.trailing};
        for (int i = 0; i < 4; i++) {
            // Double.compare separates -0.0 from 0.0, so a negative-zero side is still written
            // even when defaults are skipped. A NaN side is written too.
            if (structure.shouldEncodeElementDefault(desc) || Double.compare(sides[i], 0.0) != 0) {
                structure.encodeDoubleElement(desc, i, sides[i]);
            }
        }
        structure.endStructure(desc);
    }
}
