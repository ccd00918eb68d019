/*
 * Reads and writes a two-field rule, an operator and a boolean value, through a descriptor built
 * once at class initialization with "operator" at index 0 and "value" at index 1. deserialize
 * takes fields in whatever order the decoder yields them and records which ones arrived in a
 * bitmask passed to the PackageConfigSerializer constructor. serialize always writes both fields
 * in index order. The operator's serializer comes from PackageConfigSerializer.serializers[0] in
 * every place that needs it.
 */
package unnamed;

public final class IntroOfferRuleSerializer implements GeneratedSerializer {

    public static final IntroOfferRuleSerializer INSTANCE;
    private static final PluginDescriptor descriptor;

    static {
        IntroOfferRuleSerializer instance = new IntroOfferRuleSerializer();
        INSTANCE = instance;

        PluginDescriptor serialDesc = new PluginDescriptor("com.revenuecat.purchases.paywalls.components.common.ComponentOverride.Condition.IntroOfferRule", instance, 2);
        serialDesc.addElement("operator", false);
        serialDesc.addElement("value", false);

        descriptor = serialDesc;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return AchievementClientBase.EMPTY_ITEM_DESCRIPTORS;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginDescriptor pluginDescriptor = descriptor;
        StructureDecoder structureDecoder = decoder.beginStructure(pluginDescriptor);
        KSerializer[] serializers = PackageConfigSerializer.serializers;
        ConditionOperator operator = null;
        boolean decoding = true;
        // Bit 1 marks operator seen and bit 2 marks value seen; input holding only value yields
        // mask 2, and input holding both yields 3.
        int mask = 0;
        boolean value = false;
        while (decoding) {
            int index = structureDecoder.decodeElementIndex(pluginDescriptor);
            // An index of -1 ends the loop; absent fields keep their starting values, null for
            // operator and false for value.
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                // The operator decoded so far is passed as the previous value for the decoder to
                // use.
                operator = (ConditionOperator) structureDecoder.decodeNullableSerializableElement(pluginDescriptor, 0, serializers[0], operator);
                mask |= 1;
            } else {
                if (index != 1) {
                    // Any index other than -1, 0 or 1 goes to throwUnknownField; the null return
                    // applies only if that call returns.
                    MultiRoleSingleton.throwUnknownField(index);
                    return null;
                }
                value = structureDecoder.decodeBooleanElement(pluginDescriptor, 1);
                mask |= 2;
            }
        }
        structureDecoder.endStructure(pluginDescriptor);
        return new PackageConfigSerializer(mask, operator, value);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{PackageConfigSerializer.serializers[0], BooleanSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PackageConfigSerializer rule = (PackageConfigSerializer) obj;
        // getClass() on a null obj throws NullPointerException before any structure is begun on
        // the encoder.
        rule.getClass();
        PluginDescriptor pluginDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginDescriptor);
        compositeEncoder.encodeSerializableElement(pluginDescriptor, 0, PackageConfigSerializer.serializers[0], rule.operator);
        compositeEncoder.encodeBooleanElement(pluginDescriptor, 1, rule.value);
        compositeEncoder.endStructure(pluginDescriptor);
    }
}
