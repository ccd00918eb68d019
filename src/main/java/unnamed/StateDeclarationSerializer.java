/*
 * Encodes and decodes a StateDeclaration as a two-element structure: element 0, "type", goes
 * through StateTypeSerializer, and element 1, "default", goes through the JsonPrimitive
 * serializer. The descriptor is built once in the static block and shared by getDescriptor,
 * serialize and deserialize, which must all use the same element indexes. Decoding reads elements
 * in whatever order the decoder reports them. It then hands a bitmask of the elements seen to the
 * StateDeclaration constructor.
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
import kotlinx.serialization.json.JsonPrimitive;

public final class StateDeclarationSerializer implements GeneratedSerializer {
    public static final StateDeclarationSerializer INSTANCE = new StateDeclarationSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        final PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.revenuecat.purchases.paywalls.components.common.StateDeclaration", INSTANCE, 2);
        // The false argument marks each element as not optional.
        pluginDescriptor.addElement("type", false);
        pluginDescriptor.addElement("default", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order matches the element indexes: StateTypeSerializer for 0 and JsonPrimitive for
        // 1.
        return new KSerializer[]{StateTypeSerializer.INSTANCE, JsonPrimitive.Companion.serializer()};
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final PluginGeneratedSerialDescriptor descriptor = StateDeclarationSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        StateType stateType = null;
        // i collects one bit per decoded element, 0x1 for type and 0x2 for default, so a structure
        // holding both ends with 3 and one holding only default ends with 2.
        int i = 0;
        int n = 1;
        JsonPrimitive defaultValue = null;
        while (n != 0) {
            // The loop ends on -1, the decoder's signal that no elements remain. A repeated
            // element is decoded again with the earlier value passed as its previous value, and
            // the returned value replaces it.
            final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        // Any index other than 0, 1 or -1 goes to throwUnknownField, and null is
                        // returned after that call.
                        MultiRoleSingleton.throwUnknownField(decodeElementIndex);
                        return null;
                    }
                    defaultValue = (JsonPrimitive) beginStructure.decodeNullableSerializableElement(descriptor, 1, JsonPrimitive.Companion.serializer(), defaultValue);
                    i |= 0x2;
                }
                else {
                    stateType = (StateType) beginStructure.decodeNullableSerializableElement(descriptor, 0, StateTypeSerializer.INSTANCE, stateType);
                    i |= 0x1;
                }
            }
            else {
                n = 0;
            }
        }
        beginStructure.endStructure(descriptor);
        return new StateDeclaration(i, stateType, defaultValue);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return StateDeclarationSerializer.descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final StateDeclaration stateDeclaration = (StateDeclaration)o;
        final PluginGeneratedSerialDescriptor serialDesc = StateDeclarationSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
        // Both fields are written in index order, and each allows null.
        beginStructure.encodeNullableSerializableElement(serialDesc, 0, StateTypeSerializer.INSTANCE, stateDeclaration.type);
        beginStructure.encodeNullableSerializableElement(serialDesc, 1, JsonPrimitive.Companion.serializer(), stateDeclaration.defaultValue);
        beginStructure.endStructure(serialDesc);
    }
}
