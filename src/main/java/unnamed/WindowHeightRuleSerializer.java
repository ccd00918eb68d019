/*
 * Serializes a WindowHeightRule with kotlinx.serialization through one shared instance and a
 * descriptor built once at class load. deserialize reads elements in whatever order the decoder
 * returns them, records in a bitmask which ones were seen, and passes the mask with both values to
 * the WindowHeightRule constructor. serialize writes both elements in index order, the operator
 * through WindowHeightRule's own child serializer and the value as a double.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Reads and writes WindowHeightRule as a two-field structure, with operator at index 0 and
 * value at index 1.
 */
public final class WindowHeightRuleSerializer implements GeneratedSerializer {
    public static final WindowHeightRuleSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        WindowHeightRuleSerializer windowHeightRuleSerializer = new WindowHeightRuleSerializer();
        INSTANCE = windowHeightRuleSerializer;
        // The serial name and the element count of 2 define the structure that formats see;
        // encoded data keeps decoding only while the name stays the same.
        PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("com.revenuecat.purchases.paywalls.components.common.ComponentOverride.Condition.WindowHeightRule", windowHeightRuleSerializer, 2);
        // false marks each element as not optional.
        classDescriptor.addElement("operator", false);
        classDescriptor.addElement("value", false);
        descriptor = classDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        KSerializer[] serializers = WindowHeightRule.childSerializers;
        Object obj = null;
        double d = 0.0d;

        boolean z = true;
        int i = 0;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                obj = beginStructure.decodeSerializableElement(descriptor2, 0, serializers[0], obj);
                // Bit 1 marks operator and bit 2 marks value, so reading both gives 3 and reading
                // only value gives 2.
                i |= 1;
            } else if (decodeElementIndex == 1) {
                d = beginStructure.decodeDoubleElement(descriptor2, 1);
                i |= 2;
            } else {
                // Any index other than 0 or 1 is reported as an unknown field.
                MultiRoleSingleton.throwUnknownField(decodeElementIndex);
                return null;
            }
        }
        // endStructure must follow the last element read so that the decoder can finish the
        // structure.
        beginStructure.endStructure(descriptor2);
        return new WindowHeightRule(i, (ComparisonOperator) obj, d);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        WindowHeightRule self = (WindowHeightRule) obj;
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        beginStructure.encodeSerializableElement(descriptor2, 0, WindowHeightRule.childSerializers[0], self.operator);
        beginStructure.encodeDoubleElement(descriptor2, 1, self.value);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The array order matches the element indices: the operator serializer at 0 and
        // DoubleSerializer at 1.
        return new KSerializer[]{WindowHeightRule.childSerializers[0], kotlinx.serialization.internal.DoubleSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
