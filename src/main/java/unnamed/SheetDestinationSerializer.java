/*
 * Converts a sheet destination to and from a five-element structure: id, name, stack,
 * background_blur and size. deserialize reads the elements in whatever order the decoder yields
 * them and records which ones arrived in a bit mask passed to the SheetState constructor.
 * serialize writes each element only when the encoder asks for defaults or the value differs from
 * its default. childSerializers gives the per-element serializers in index order.
 */
package unnamed;

public final class SheetDestinationSerializer implements GeneratedSerializer {
    /**
     * The descriptor built in the static block refers back to this instance, and this field's
     * textual position ensures it is set before that block runs.
     */
    public final static SheetDestinationSerializer INSTANCE = new SheetDestinationSerializer();
    private final static PluginDescriptor descriptor;

    static {
        PluginDescriptor pluginGeneratedSerialDescriptor = new PluginDescriptor("com.revenuecat.purchases.paywalls.components.ButtonComponent.Destination.Sheet", INSTANCE, 5);
        // The order of addElement calls fixes the indices 0 to 4 used by deserialize, serialize
        // and childSerializers.
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("stack", true);
        pluginGeneratedSerialDescriptor.addElement("background_blur", true);
        pluginGeneratedSerialDescriptor.addElement("size", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginDescriptor pluginGeneratedSerialDescriptor = SheetDestinationSerializer.descriptor;
        StructureDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        boolean reading = true;
        int presentMask = 0;
        boolean backgroundBlur = false;
        String id = null;
        String name = null;
        StackComponent stackComponent = null;
        SheetSize sheetSize = null;
        // decodeElementIndex returns the next element's index, or -1 when the structure ends. Each
        // index sets bit 1 << index, so input holding only id and size yields the mask 1 | 16 =
        // 17.
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            if (decodeElementIndex != 3) {
                                if (decodeElementIndex == 4) {
                                    // Nullable elements pass their previous value back to the
                                    // decoder, so a repeated key sees the earlier result.
                                    sheetSize = (SheetSize) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, SheetSizeSerializer.INSTANCE, sheetSize);
                                    presentMask |= 16;
                                } else {
                                    // An index outside 0 to 4 goes to throwUnknownField, and no
                                    // SheetState is built.
                                    MultiRoleSingleton.throwUnknownField(decodeElementIndex);
                                    return null;
                                }
                            } else {
                                backgroundBlur = beginStructure.decodeBooleanElement(pluginGeneratedSerialDescriptor, 3);
                                presentMask |= 8;
                            }
                        } else {
                            stackComponent = (StackComponent) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StackComponentSerializer.INSTANCE, stackComponent);
                            presentMask |= 4;
                        }
                    } else {
                        name = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, name);
                        presentMask |= 2;
                    }
                } else {
                    // id is read as a plain, non-null string, unlike name.
                    id = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                    presentMask |= 1;
                }
            } else {
                reading = false;
            }
        }
        // endStructure runs only after the loop has seen -1, finishing the read before the object
        // is built.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        return new SheetState(presentMask, id, name, stackComponent, backgroundBlur, sheetSize);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order must match the element indices: id uses the plain string serializer, name,
        // stack and size are wrapped as nullable, and background_blur uses the boolean serializer.
        KSerializer nullable = Objects2.nullable(stringSerializer);
        KSerializer nullable2 = Objects2.nullable(StackComponentSerializer.INSTANCE);
        KSerializer nullable3 = Objects2.nullable(SheetSizeSerializer.INSTANCE);
        return new KSerializer[]{stringSerializer, nullable, nullable2, BooleanSerializer.INSTANCE, nullable3};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SheetState sheetState = (SheetState) obj;
        sheetState.getClass();
        SheetSize sheetSize = sheetState.size;
        boolean backgroundBlur = sheetState.backgroundBlur;
        StackComponent stackComponent = sheetState.stack;
        String name = sheetState.name;
        String id = sheetState.id;
        PluginDescriptor pluginGeneratedSerialDescriptor = SheetDestinationSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Each element is written when the encoder asks for defaults or its value differs from the
        // default; otherwise an id equal to the empty string, a null name, stack or size, and a
        // false blur are skipped.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || !Objects2.areEqual(id, "")) {
            beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, id);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || name != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, name);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || stackComponent != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StackComponentSerializer.INSTANCE, stackComponent);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || backgroundBlur) {
            beginStructure.encodeBooleanElement(pluginGeneratedSerialDescriptor, 3, backgroundBlur);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || sheetSize != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, SheetSizeSerializer.INSTANCE, sheetSize);
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return AchievementClientBase.EMPTY_ITEM_DESCRIPTORS;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
