package unnamed;

public final class StateDeclarationSerializer implements GeneratedSerializer {
    public static final StateDeclarationSerializer INSTANCE = new StateDeclarationSerializer();
    private static final PluginDescriptor descriptor;

    static {
        final PluginDescriptor pluginDescriptor = new PluginDescriptor("com.revenuecat.purchases.paywalls.components.common.StateDeclaration", INSTANCE, 2);
        pluginDescriptor.addElement("type", false);
        pluginDescriptor.addElement("default", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StateTypeSerializer.INSTANCE, JsonPrimitiveSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final PluginDescriptor descriptor = StateDeclarationSerializer.descriptor;
        final StructureDecoder beginStructure = decoder.beginStructure(descriptor);
        StateType stateType = null;
        int i = 0;
        int n = 1;
        DefaultValue defaultValue = null;
        while (n != 0) {
            final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        MultiRoleSingleton.throwUnknownField(decodeElementIndex);
                        return null;
                    }
                    defaultValue = (DefaultValue) beginStructure.decodeNullableSerializableElement(descriptor, 1, JsonPrimitiveSerializer.INSTANCE, defaultValue);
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
    public final KSerializer[] getTypeParametersSerializers() {
        return AchievementClientBase.EMPTY_ITEM_DESCRIPTORS;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final StateDeclaration stateDeclaration = (StateDeclaration)o;
        final PluginDescriptor serialDesc = StateDeclarationSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
        beginStructure.encodeNullableSerializableElement(serialDesc, 0, StateTypeSerializer.INSTANCE, stateDeclaration.type);
        beginStructure.encodeNullableSerializableElement(serialDesc, 1, JsonPrimitiveSerializer.INSTANCE, stateDeclaration.defaultValue);
        beginStructure.endStructure(serialDesc);
    }
}
