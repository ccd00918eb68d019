/*
 * Reads and writes ColorInfo through the project's Decoder and Encoder. deserialize asks the
 * decoder for element indexes until it gets -1, stores each decoded string and records it as a bit
 * in seen, then leaves the required-field check to the ColorInfo constructor. serialize writes
 * both elements in index order, and childSerializers lists one string serializer for each.
 */
package unnamed;

/** Serializer of {@link ColorInfo}: elements "type" (0) and "value" (1), both required strings. */
public final class ColorInfoSerializer implements GeneratedSerializer {
    public static final ColorInfoSerializer INSTANCE = new ColorInfoSerializer();
    private static final PluginDescriptor descriptor;

    static {
        // The descriptor carries the fully qualified serial name and room for two elements, added
        // here in index order.
        descriptor = new PluginDescriptor("com.revenuecat.purchases.paywalls.components.properties.ColorInfo", INSTANCE, 2);
        descriptor.addElement("type", false);
        descriptor.addElement("value", false);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return AchievementClientBase.EMPTY_ITEM_DESCRIPTORS;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginDescriptor desc = descriptor;
        StructureDecoder structure = decoder.beginStructure(desc);
        String type = null;
        String value = null;
        int seen = 0;
        boolean reading = true;
        while (reading) {
            // Elements may come in any order; the index, not the position, decides which field is
            // set.
            int index = structure.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                type = structure.decodeStringElement(desc, 0);
                seen |= 1;
            } else if (index == 1) {
                value = structure.decodeStringElement(desc, 1);
                seen |= 2;
            } else {
                // Any index other than 0, 1 or -1 is passed to throwUnknownField.
                MultiRoleSingleton.throwUnknownField(index);
                return null;
            }
        }
        structure.endStructure(desc);
        // Example: if only "type" arrives, seen is 1, and the constructor, which needs both bits
        // (3), reports the missing "value".
        return new ColorInfo(seen, type, value);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ColorInfo info = (ColorInfo) obj;
        PluginDescriptor desc = descriptor;
        CompositeEncoder structure = encoder.beginStructure(desc);
        structure.encodeStringElement(desc, 0, info.type);
        structure.encodeStringElement(desc, 1, info.value);
        structure.endStructure(desc);
    }
}
