/*
 * Converts a VariableConfig to and from kotlinx.serialization encoders as a two-element structure
 * of maps. The static block creates the single INSTANCE and the descriptor; serialize and
 * deserialize both use that descriptor, with the element serializers taken from
 * VariableConfig.childSerializers. The index order of that array must therefore match the
 * descriptor's element order. deserialize reads elements in whatever order the decoder reports
 * them and passes the presence bits to the VariableConfig constructor.
 */
package unnamed;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer of VariableConfig (the paywall variable and function compatibility maps): element 0
 * "variable_compatibility_map", element 1 "function_compatibility_map", both required.
 */
public final class VariableConfigSerializer implements GeneratedSerializer {
    public static final VariableConfigSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        VariableConfigSerializer serializer = new VariableConfigSerializer();
        INSTANCE = serializer;
        // The element count 2 matches the two addElement calls that follow.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.revenuecat.purchases.UiConfig.VariableConfig", serializer, 2);
        // false marks the element as not optional.
        pluginDescriptor.addElement("variable_compatibility_map", false);
        pluginDescriptor.addElement("function_compatibility_map", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // A new array on each call, with each serializer at the index of its descriptor element.
        return new KSerializer[]{VariableConfig.childSerializers[0], VariableConfig.childSerializers[1]};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = VariableConfigSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        KSerializer[] serializers = VariableConfig.childSerializers;
        Map variableMap = null;
        Map functionMap = null;
        // Bit 1: the variable map was read, bit 2: the function map; VariableConfig needs both.
        int seen = 0;
        boolean reading = true;
        while (reading) {
            // -1 is CompositeDecoder.DECODE_DONE: the structure has no more elements.
            int index = compositeDecoder.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The map read so far is passed as previousValue, so a repeated index hands the
                // earlier map to the later read.
                variableMap = (Map) compositeDecoder.decodeSerializableElement(descriptor, 0, serializers[0], variableMap);
                seen |= 1;
            } else if (index == 1) {
                functionMap = (Map) compositeDecoder.decodeSerializableElement(descriptor, 1, serializers[1], functionMap);
                seen |= 2;
            } else {
                // Any index other than -1, 0 or 1 is not in the descriptor; the method then
                // returns null without calling endStructure.
                MultiRoleSingleton.throwUnknownField(index);
                return null;
            }
        }
        compositeDecoder.endStructure(descriptor);
        // seen is 3 when both maps were read and 1 or 2 when only one was; the constructor
        // receives it together with the maps.
        return new VariableConfig(seen, variableMap, functionMap);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        VariableConfig config = (VariableConfig) value;
        SerialDescriptor descriptor = VariableConfigSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // Both elements are always written, in descriptor order, with the same child serializers
        // that deserialize reads with.
        compositeEncoder.encodeSerializableElement(descriptor, 0, VariableConfig.childSerializers[0], config.variableCompatibilityMap);
        compositeEncoder.encodeSerializableElement(descriptor, 1, VariableConfig.childSerializers[1], config.functionCompatibilityMap);
        compositeEncoder.endStructure(descriptor);
    }
}
