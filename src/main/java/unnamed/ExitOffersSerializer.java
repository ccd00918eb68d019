/*
 * Converts ExitOffers to and from a serialized structure with one nullable element, "dismiss", at
 * index 0. deserialize reads element indices until the decoder reports -1. It keeps the last
 * DismissConfig read, sets bit 0 of a seen mask, then builds ExitOffers from the mask and that
 * value. serialize writes the element only when the value is non-null or the encoder asks for
 * defaults.
 */
package unnamed;

/** Serializer of {@link ExitOffers}: one optional element "dismiss", written only when present. */
public final class ExitOffersSerializer implements GeneratedSerializer {
    public static final ExitOffersSerializer INSTANCE = new ExitOffersSerializer();
    private static final PluginDescriptor descriptor;

    static {
        descriptor = new PluginDescriptor("com.revenuecat.purchases.paywalls.components.common.ExitOffers", INSTANCE, 1);
        descriptor.addElement("dismiss", true);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{Objects2.nullable(DismissConfigSerializer.INSTANCE)};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return AchievementClientBase.EMPTY_ITEM_DESCRIPTORS;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginDescriptor desc = descriptor;
        StructureDecoder structure = decoder.beginStructure(desc);
        DismissConfig dismiss = null;
        // Bit 0 records that element 0 was read, even when it was null. The mask goes to the
        // ExitOffers constructor with the value.
        int seen = 0;
        boolean reading = true;
        while (reading) {
            int index = structure.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                dismiss = (DismissConfig) structure.decodeNullableSerializableElement(desc, 0, DismissConfigSerializer.INSTANCE, dismiss);
                seen |= 1;
            } else {
                // Any index other than 0 or -1 goes to throwUnknownField. The null return is
                // reached only if that call returns.
                MultiRoleSingleton.throwUnknownField(index);
                return null;
            }
        }
        structure.endStructure(desc);
        return new ExitOffers(seen, dismiss);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ExitOffers offers = (ExitOffers) obj;
        PluginDescriptor desc = descriptor;
        CompositeEncoder structure = encoder.beginStructure(desc);
        // With a null dismiss and no request for defaults, nothing is written, so the output has
        // no such field.
        if (structure.shouldEncodeElementDefault(desc) || offers.dismiss != null) {
            structure.encodeNullableSerializableElement(desc, 0, DismissConfigSerializer.INSTANCE, offers.dismiss);
        }
        structure.endStructure(desc);
    }
}
