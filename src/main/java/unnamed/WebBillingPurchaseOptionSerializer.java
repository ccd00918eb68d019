/*
 * Converts a WebBillingPurchaseOption to and from a four-element structure: a base price and three
 * phases, each nullable. deserialize reads elements in any order, marks each one read in a bitmask
 * (1, 2, 4 and 8 for indexes 0 to 3) and passes the mask and values to the
 * WebBillingPurchaseOption constructor. serialize writes only the non-null elements unless the
 * encoder asks for defaults. Each phase is read and written through WebBillingPhaseSerializer, so
 * its own defaults apply inside.
 */
package unnamed;

/**
 * Serializer of {@link WebBillingPurchaseOption}: elements "base_price" (0), "base" (1), "trial" (2)
 * and "intro_price" (3), all optional and written only when present (or when the format writes
 * defaults).
 */
public final class WebBillingPurchaseOptionSerializer implements GeneratedSerializer {
    public static final WebBillingPurchaseOptionSerializer INSTANCE = new WebBillingPurchaseOptionSerializer();
    private static final PluginDescriptor descriptor;

    static {
        // The count 4 must match the four addElement calls; each element is marked optional, so an
        // absent one is no error.
        descriptor = new PluginDescriptor("com.revenuecat.purchases.common.networking.WebBillingPurchaseOption", INSTANCE, 4);
        descriptor.addElement("base_price", true);
        descriptor.addElement("base", true);
        descriptor.addElement("trial", true);
        descriptor.addElement("intro_price", true);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // One nullable phase serializer serves base, trial and intro_price at indexes 1 to 3.
        KSerializer phase = Objects2.nullable(WebBillingPhaseSerializer.INSTANCE);
        return new KSerializer[]{Objects2.nullable(WebBillingPriceSerializer.INSTANCE), phase, phase, phase};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return AchievementClientBase.EMPTY_ITEM_DESCRIPTORS;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginDescriptor desc = descriptor;
        StructureDecoder structure = decoder.beginStructure(desc);
        WebBillingPrice basePrice = null;
        WebBillingPhase base = null;
        WebBillingPhase trial = null;
        WebBillingPhase introPrice = null;
        int seen = 0;
        boolean reading = true;
        while (reading) {
            // -1 ends the loop; indexes 0 to 3 follow the addElement order.
            int index = structure.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // Passing the current value lets a repeated element decode against it; a null
                // value still sets its bit.
                basePrice = (WebBillingPrice) structure.decodeNullableSerializableElement(desc, 0, WebBillingPriceSerializer.INSTANCE, basePrice);
                seen |= 1;
            } else if (index == 1) {
                base = (WebBillingPhase) structure.decodeNullableSerializableElement(desc, 1, WebBillingPhaseSerializer.INSTANCE, base);
                seen |= 2;
            } else if (index == 2) {
                trial = (WebBillingPhase) structure.decodeNullableSerializableElement(desc, 2, WebBillingPhaseSerializer.INSTANCE, trial);
                seen |= 4;
            } else if (index == 3) {
                introPrice = (WebBillingPhase) structure.decodeNullableSerializableElement(desc, 3, WebBillingPhaseSerializer.INSTANCE, introPrice);
                seen |= 8;
            } else {
                // Any other index is rejected through throwUnknownField.
                MultiRoleSingleton.throwUnknownField(index);
                return null;
            }
        }
        structure.endStructure(desc);
        // Example: input with only "trial" gives seen 4, with basePrice, base and introPrice left
        // null.
        return new WebBillingPurchaseOption(seen, basePrice, base, trial, introPrice);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        WebBillingPurchaseOption option = (WebBillingPurchaseOption) obj;
        PluginDescriptor desc = descriptor;
        CompositeEncoder structure = encoder.beginStructure(desc);
        // A null element is left out; for example, an option with only base writes just "base"
        // unless defaults are requested.
        if (structure.shouldEncodeElementDefault(desc) || option.basePrice != null) {
            structure.encodeNullableSerializableElement(desc, 0, WebBillingPriceSerializer.INSTANCE, option.basePrice);
        }
        if (structure.shouldEncodeElementDefault(desc) || option.base != null) {
            structure.encodeNullableSerializableElement(desc, 1, WebBillingPhaseSerializer.INSTANCE, option.base);
        }
        if (structure.shouldEncodeElementDefault(desc) || option.trial != null) {
            structure.encodeNullableSerializableElement(desc, 2, WebBillingPhaseSerializer.INSTANCE, option.trial);
        }
        if (structure.shouldEncodeElementDefault(desc) || option.introPrice != null) {
            structure.encodeNullableSerializableElement(desc, 3, WebBillingPhaseSerializer.INSTANCE, option.introPrice);
        }
        structure.endStructure(desc);
    }
}
