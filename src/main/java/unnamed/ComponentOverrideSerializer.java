/*
 * A kotlinx.serialization serializer for ComponentOverride, whose element type for "properties" is
 * supplied as a constructor argument. The descriptor fixes element 0 as "conditions" and element 1
 * as "properties". Decoding reads elements in any order and tracks which arrived in a bit mask.
 * Encoding writes them in index order. Both directions take the conditions serializer from
 * ComponentOverride.childSerializers.
 */
package unnamed;

import java.util.List;

public final class ComponentOverrideSerializer implements GeneratedSerializer {
    /**
     * Both elements are added with the optional flag false. Their indices follow the order of the
     * addElement calls.
     */
    private final PluginDescriptor descriptor;
    public final KSerializer propertiesSerializer;

    public ComponentOverrideSerializer(KSerializer kSerializer) {
        PluginDescriptor pluginDescriptor = new PluginDescriptor("com.revenuecat.purchases.paywalls.components.common.ComponentOverride", this, 2);
        pluginDescriptor.addElement("conditions", false);
        pluginDescriptor.addElement("properties", false);
        this.descriptor = pluginDescriptor;
        // Used for element 1 in every direction and also reported as the sole type-parameter
        // serializer.
        this.propertiesSerializer = kSerializer;
    }

    @Override
    public ComponentOverride deserialize(Decoder decoder) {
        PluginDescriptor pluginDescriptor = this.descriptor;
        StructureDecoder compositeDecoder = decoder.beginStructure(pluginDescriptor);
        KSerializer[] serializers = ComponentOverride.childSerializers;
        // i is only a loop flag. mask gets bit 1 for conditions and bit 2 for properties, and goes
        // to the constructor with the values.
        int i = 1;
        int mask = 0;
        List list = null;
        ComponentProperties properties = null;
        while (i != 0) {
            // An index of -1 means the decoder has no more elements.
            int index = compositeDecoder.decodeElementIndex(pluginDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        // Passing the earlier value lets the decoder handle a repeated element
                        // relative to what was already read.
                        properties = (ComponentProperties) compositeDecoder.decodeSerializableElement(pluginDescriptor, 1, this.propertiesSerializer, properties);
                        mask |= 2;
                    } else {
                        // Any index other than 0 or 1 goes to DecodingErrors.unknownField, and no
                        // object is built.
                        DecodingErrors.unknownField(index);
                        return null;
                    }
                } else {
                    list = (List) compositeDecoder.decodeSerializableElement(pluginDescriptor, 0, serializers[0], list);
                    mask |= 1;
                }
            } else {
                i = 0;
            }
        }
        // endStructure must close the structure opened by beginStructure before the result is
        // returned.
        compositeDecoder.endStructure(pluginDescriptor);
        // For example, input holding only "properties" reaches here with mask 2 and list still
        // null.
        return new ComponentOverride(mask, list, properties);
    }

    @Override
    public KSerializer[] childSerializers() {
        KSerializer kSerializers = ComponentOverride.childSerializers[0];
        return new KSerializer[]{kSerializers, this.propertiesSerializer};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return new KSerializer[]{this.propertiesSerializer};
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ComponentOverride componentOverride = (ComponentOverride) value;
        // Calling getClass dereferences the value, so a null argument throws NullPointerException
        // before encoding starts.
        componentOverride.getClass();
        PluginDescriptor pluginDescriptor = this.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginDescriptor);
        compositeEncoder.encodeSerializableElement(pluginDescriptor, 0, ComponentOverride.childSerializers[0], componentOverride.conditions);
        compositeEncoder.encodeSerializableElement(pluginDescriptor, 1, this.propertiesSerializer, componentOverride.properties);
        compositeEncoder.endStructure(pluginDescriptor);
    }
}
