package unnamed;

/**
 * Reads and writes WindowHeightCondition as a two-field structure, with operator at index 0 and
 * value at index 1.
 */
public final class WindowHeightRuleSerializer implements GeneratedTypeSerializer {
    public static final WindowHeightRuleSerializer INSTANCE;
    private static final ClassDescriptor descriptor;

    static {
        WindowHeightRuleSerializer windowHeightRuleSerializer = new WindowHeightRuleSerializer();
        // INSTANCE is set before the descriptor is built because the descriptor takes the
        // serializer itself.
        INSTANCE = windowHeightRuleSerializer;
        ClassDescriptor classDescriptor = new ClassDescriptor("com.revenuecat.purchases.paywalls.components.common.ComponentOverride.Condition.WindowHeightRule", windowHeightRuleSerializer, 2);
        // The order of these elements fixes the indices used in deserialize, serialize and
        // childSerializers.
        classDescriptor.add("operator", false);
        classDescriptor.add("value", false);
        descriptor = classDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        ClassDescriptor descriptor2 = descriptor;
        StructureDecoder beginStructure = decoder.beginStructure(descriptor2);
        TypeSerializer[] serializers = WindowHeightCondition.childSerializers;
        Object obj = null;
        double d = 0.0d;

        // i records which fields were read: bit 1 for operator and bit 2 for value, so it is 3
        // when both appear.
        boolean z = true;
        int i = 0;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            // -1 marks the end of the structure.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                obj = beginStructure.decodeNullableSerializableElement(descriptor2, 0, serializers[0], obj);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                d = beginStructure.decodeDoubleElement(descriptor2, 1);
                i |= 2;
            } else {
                // Any other index is an unknown field and ends decoding.
                SerializerErrors.throwUnknownField(decodeElementIndex);
                return null;
            }
        }
        beginStructure.endStructure(descriptor2);
        return new WindowHeightCondition(i, (ComparisonOperator) obj, d);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        WindowHeightCondition self = (WindowHeightCondition) obj;
        ClassDescriptor descriptor2 = descriptor;
        StructureEncoder beginStructure = encoder.beginStructure(descriptor2);
        beginStructure.encodeSerializableElement(descriptor2, 0, WindowHeightCondition.childSerializers[0], self.operator);
        beginStructure.encodeDoubleElement(descriptor2, 1, self.value);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public final TypeSerializer[] childSerializers() {
        // Entries follow the element indices: the operator serializer first, then the double
        // serializer.
        return new TypeSerializer[]{WindowHeightCondition.childSerializers[0], DoubleTypeSerializer.INSTANCE};
    }

    @Override
    public final TypeSerializer[] typeParametersSerializers() {
        return AchievementClientBase.EMPTY_ITEM_DESCRIPTORS;
    }
}
