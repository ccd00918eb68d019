/*
 * Serializer for WebBillingPrice, a structure of a long amount_micros and a string currency, both
 * marked required in the descriptor. The descriptor is built once in the static block and shared
 * by every call. deserialize reads elements in whatever order the decoder reports them and records
 * each in a presence mask passed to the WebBillingPrice constructor. serialize writes both fields
 * in index order.
 */
package unnamed;

/** Serializer for {@link WebBillingPrice}. */
public final class WebBillingPriceSerializer implements GeneratedSerializer {

    public static final WebBillingPriceSerializer INSTANCE = new WebBillingPriceSerializer();

    private static final PluginDescriptor descriptor;

    static {
        WebBillingPriceSerializer theObject = INSTANCE;
        // The 2 is the element count and must match the addElement calls below; false marks each
        // element as not optional.
        descriptor = new PluginDescriptor("com.revenuecat.purchases.common.networking.WebBillingPrice", theObject, 2);
        PluginDescriptor pluginClassDesc = descriptor;
        pluginClassDesc.addElement("amount_micros", false);
        pluginClassDesc.addElement("currency", false);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Order matches the descriptor indices: 0 is the long amount, 1 the string currency.
        return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginDescriptor pluginClassDesc = descriptor;
        StructureDecoder beginStructure = decoder.beginStructure(pluginClassDesc);
        int decodeElementIndex;
        long amountMicros = 0;
        boolean reading = true;
        String currency = null;
        int seen = 0;
        // The loop runs until decodeElementIndex returns -1, the end marker. Bit 1 of seen marks
        // amount_micros and bit 2 marks currency, so input with only currency gives seen 2 and
        // leaves amountMicros at 0.
        while (reading) {
            decodeElementIndex = beginStructure.decodeElementIndex(pluginClassDesc);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    amountMicros = beginStructure.decodeLongElement(pluginClassDesc, 0);
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    currency = beginStructure.decodeStringElement(pluginClassDesc, 1);
                    seen |= 2;
                } else {
                    // Any other index is rejected; null is returned only if throwUnknownField
                    // returns.
                    MultiRoleSingleton.throwUnknownField(decodeElementIndex);
                    return null;
                }
            } else {
                reading = false;
            }
        }
        // The structure is closed only after every element has been read, and before the value is
        // built.
        beginStructure.endStructure(pluginClassDesc);
        return new WebBillingPrice(seen, amountMicros, currency);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        WebBillingPrice value = (WebBillingPrice) obj;
        // A null value throws NullPointerException, and nothing is written.
        if (value != null) {
            PluginDescriptor pluginClassDesc = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(pluginClassDesc);
            beginStructure.encodeLongElement(pluginClassDesc, 0, value.amountMicros);
            beginStructure.encodeStringElement(pluginClassDesc, 1, value.currency);
            beginStructure.endStructure(pluginClassDesc);
        } else {
            throw new NullPointerException();
        }
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return AchievementClientBase.EMPTY_ITEM_DESCRIPTORS;
    }
}
