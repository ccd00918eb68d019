/*
 * Converts a WebBillingPhase to and from a three-element structure. deserialize reads elements in
 * any order, records each one read in a bitmask and hands the mask and values to the
 * WebBillingPhase constructor, which applies the defaults. serialize writes each element unless it
 * holds its default and the encoder skips defaults. The shared descriptor fixes the element
 * indexes that childSerializers, deserialize and serialize all use.
 */
package unnamed;

/**
 * Serializer of {@link WebBillingPhase}: elements "price" (0), "period_duration" (1) and
 * "cycle_count" (2), all optional; a value equal to its default is written only when the format
 * writes defaults.
 */
public final class WebBillingPhaseSerializer implements GeneratedSerializer {
    public static final WebBillingPhaseSerializer INSTANCE = new WebBillingPhaseSerializer();
    private static final PluginDescriptor descriptor;

    static {
        // The count 3 must match the addElement calls below; the true flag marks each element
        // optional.
        descriptor = new PluginDescriptor("com.revenuecat.purchases.common.networking.WebBillingPhase", INSTANCE, 3);
        descriptor.addElement("price", true);
        descriptor.addElement("period_duration", true);
        descriptor.addElement("cycle_count", true);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The order follows element indexes 0, 1 and 2; cycle_count is a plain int, not nullable.
        return new KSerializer[]{Objects2.nullable(WebBillingPriceSerializer.INSTANCE), Objects2.nullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return AchievementClientBase.EMPTY_ITEM_DESCRIPTORS;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginDescriptor desc = descriptor;
        StructureDecoder structure = decoder.beginStructure(desc);
        WebBillingPrice price = null;
        String periodDuration = null;
        // 0 is only a placeholder; with bit 2 unset the constructor uses 1.
        int cycleCount = 0;
        int seen = 0;
        boolean reading = true;
        while (reading) {
            // -1 means the structure has no more elements.
            int index = structure.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The current value is passed in, so a repeated element is decoded against it; an
                // explicit null still sets bit 0.
                price = (WebBillingPrice) structure.decodeNullableSerializableElement(desc, 0, WebBillingPriceSerializer.INSTANCE, price);
                seen |= 1;
            } else if (index == 1) {
                periodDuration = (String) structure.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, periodDuration);
                seen |= 2;
            } else if (index == 2) {
                cycleCount = structure.decodeIntElement(desc, 2);
                seen |= 4;
            } else {
                // An index outside 0 to 2 is rejected through throwUnknownField.
                MultiRoleSingleton.throwUnknownField(index);
                return null;
            }
        }
        structure.endStructure(desc);
        // Example: input with only period_duration "P1M" gives seen 2, so price is null and
        // cycleCount is 1.
        return new WebBillingPhase(seen, price, periodDuration, cycleCount);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        WebBillingPhase phase = (WebBillingPhase) obj;
        PluginDescriptor desc = descriptor;
        CompositeEncoder structure = encoder.beginStructure(desc);
        if (structure.shouldEncodeElementDefault(desc) || phase.price != null) {
            structure.encodeNullableSerializableElement(desc, 0, WebBillingPriceSerializer.INSTANCE, phase.price);
        }
        if (structure.shouldEncodeElementDefault(desc) || phase.periodDuration != null) {
            structure.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, phase.periodDuration);
        }
        // 1 is the default, so it is skipped and decoding the output still yields 1.
        if (structure.shouldEncodeElementDefault(desc) || phase.cycleCount != 1) {
            structure.encodeIntElement(2, phase.cycleCount, desc);
        }
        structure.endStructure(desc);
    }
}
