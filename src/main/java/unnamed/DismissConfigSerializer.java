/*
 * Turns a DismissConfig into a structure with one string element, offering_id at index 0, and
 * back. deserialize reads element indexes until -1 and marks each element read in a bit mask. The
 * DismissConfig constructor rejects a mask that lacks bit 0. serialize writes the single element.
 * The shared INSTANCE and its descriptor are built once in the static block, which both directions
 * read.
 */
package unnamed;

/** Serializer of {@link DismissConfig}: one required element "offering_id". */
public final class DismissConfigSerializer implements GeneratedSerializer {
    public static final DismissConfigSerializer INSTANCE = new DismissConfigSerializer();
    private static final PluginDescriptor descriptor;

    static {
        // The descriptor declares exactly 1 element. addElement registers its name as index 0, and
        // false marks it as not optional.
        descriptor = new PluginDescriptor("com.revenuecat.purchases.paywalls.components.common.ExitOffer", INSTANCE, 1);
        descriptor.addElement("offering_id", false);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The order follows the element indexes: index 0 is a String.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return AchievementClientBase.EMPTY_ITEM_DESCRIPTORS;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginDescriptor desc = descriptor;
        StructureDecoder structure = decoder.beginStructure(desc);
        String offeringId = null;
        int seen = 0;
        boolean reading = true;
        while (reading) {
            int index = structure.decodeElementIndex(desc);
            // -1 is the decoder's signal that the structure has no more elements.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                offeringId = structure.decodeStringElement(desc, 0);
                // Bit 0 records that index 0 was read. Input {"offering_id":"x"} gives seen 1 and
                // offeringId "x"; input {} leaves seen at 0, and the constructor rejects it.
                seen |= 1;
            } else {
                // Any index other than 0 or -1 goes to throwUnknownField, and deserialize returns
                // null without ending the structure.
                MultiRoleSingleton.throwUnknownField(index);
                return null;
            }
        }
        // endStructure has to follow the last element so the decoder can finish the structure.
        structure.endStructure(desc);
        return new DismissConfig(seen, offeringId);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        DismissConfig offer = (DismissConfig) obj;
        PluginDescriptor desc = descriptor;
        CompositeEncoder structure = encoder.beginStructure(desc);
        // Written at index 0, the same index that deserialize reads it from.
        structure.encodeStringElement(desc, 0, offer.content);
        structure.endStructure(desc);
    }
}
