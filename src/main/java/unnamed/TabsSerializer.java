/*
 * Reads and writes TabsComponent values as a structure of fifteen named elements in a fixed index
 * order. The descriptor is built once in the static block and fixes those names and indices.
 * deserialize, serialize and childSerializers all address elements by the same numbers, and they
 * take the control, tabs, overrides and state_updates serializers from TabsComponent.SERIALIZERS.
 * Deserialization records which elements appeared in a bit mask that is passed to the
 * TabsComponent constructor. Serialization skips most elements whose value equals their default
 * unless the encoder asks for defaults.
 */
package unnamed;

import java.util.List;

public final class TabsSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared before descriptor, so it already exists when the static block passes it
     * to PluginDescriptor. Moving this field below the block would hand over null.
     */
    public static final TabsSerializer INSTANCE = new TabsSerializer();
    private static final PluginDescriptor descriptor;

    static {
        // The add calls run in the same order as the indices used below, from name at 0 to
        // state_updates at 14, and 15 matches the element count. Inserting or reordering a call
        // puts names out of step with those indices.
        PluginDescriptor ov = new PluginDescriptor("tabs", INSTANCE, 15);
        ov.add("name", true);
        ov.add("visible", true);
        ov.add("size", true);
        ov.add("padding", true);
        ov.add("margin", true);
        ov.add("background_color", true);
        ov.add("background", true);
        ov.add("shape", true);
        ov.add("border", true);
        ov.add("shadow", true);
        // control and tabs are the only elements added with false. They are also the only ones
        // serialize writes unconditionally.
        ov.add("control", false);
        ov.add("tabs", false);
        ov.add("default_tab_id", true);
        ov.add("overrides", true);
        ov.add("state_updates", true);
        descriptor = ov;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginDescriptor descriptor = TabsSerializer.descriptor;
        // beginStructure and endStructure bracket all element reads with the same descriptor.
        StructureDecoder compositeDecoder = decoder.beginStructure(descriptor);
        KSerializer[] serializers = TabsComponent.SERIALIZERS;
        // Each local starts as null and keeps that value if its element never appears in the
        // input.
        List tabs = null;
        TabControl control = null;
        ShadowStyle shadow = null;
        Border border = null;
        String defaultTabId = null;
        ShapeValue shape = null;
        // Bit n of bitMask is set when element n is read. For example, input with only name and
        // tabs gives 1 | 2048 = 2049.
        int bitMask = 0;
        List overrides = null;
        List stateUpdates = null;
        Size size = null;
        Spacing padding = null;
        Spacing margin = null;
        Color2 backgroundColor = null;
        Background background = null;
        int decoding = 1;
        String name = null;
        Boolean visible = null;
        // Elements are read in whatever order the decoder reports them, until it returns -1.
        while (decoding != 0) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    decoding = 0;
                    break;
                case 0:
                    // The current value is passed back in. A repeated element replaces the earlier
                    // value, and its bit stays set.
                    name = (String) compositeDecoder.decodeSerializableElement(descriptor, 0, Objects2.nullable(StringSerializer.INSTANCE), name);
                    bitMask |= 1;
                    break;
                case 1:
                    visible = (Boolean) compositeDecoder.decodeSerializableElement(descriptor, 1, Objects2.nullable(BooleanSerializer.INSTANCE), visible);
                    bitMask |= 2;
                    break;
                case 2:
                    // size, padding, margin, control, tabs and overrides use
                    // decodeNullableSerializableElement with their serializer as it is. The other
                    // elements wrap their serializer with Objects2.nullable.
                    size = (Size) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, SizeSerializer.INSTANCE, size);
                    bitMask |= 4;
                    break;
                case 3:
                    padding = (Spacing) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, SpacingSerializer.INSTANCE, padding);
                    bitMask |= 8;
                    break;
                case 4:
                    margin = (Spacing) compositeDecoder.decodeNullableSerializableElement(descriptor, 4, SpacingSerializer.INSTANCE, margin);
                    bitMask |= 16;
                    break;
                case 5:
                    backgroundColor = (Color2) compositeDecoder.decodeSerializableElement(descriptor, 5, Objects2.nullable(ColorSerializer.INSTANCE), backgroundColor);
                    bitMask |= 32;
                    break;
                case 6:
                    background = (Background) compositeDecoder.decodeSerializableElement(descriptor, 6, Objects2.nullable(BackgroundType.BACKGROUND), background);
                    bitMask |= 64;
                    break;
                case 7:
                    shape = (ShapeValue) compositeDecoder.decodeSerializableElement(descriptor, 7, Objects2.nullable(ShapeAttribute.SHAPE), shape);
                    bitMask |= 128;
                    break;
                case 8:
                    border = (Border) compositeDecoder.decodeSerializableElement(descriptor, 8, Objects2.nullable(BorderSerializer.INSTANCE), border);
                    bitMask |= 256;
                    break;
                case 9:
                    shadow = (ShadowStyle) compositeDecoder.decodeSerializableElement(descriptor, 9, Objects2.nullable(ShadowStyleSerializer.INSTANCE), shadow);
                    bitMask |= 512;
                    break;
                case 10:
                    // control, tabs and overrides take their serializers from slots 10, 11 and 13
                    // of TabsComponent.SERIALIZERS, so those slots must line up with the element
                    // indices.
                    control = (TabControl) compositeDecoder.decodeNullableSerializableElement(descriptor, 10, serializers[10], control);
                    bitMask |= 1024;
                    break;
                case 11:
                    tabs = (List) compositeDecoder.decodeNullableSerializableElement(descriptor, 11, serializers[11], tabs);
                    bitMask |= 2048;
                    break;
                case 12:
                    defaultTabId = (String) compositeDecoder.decodeSerializableElement(descriptor, 12, Objects2.nullable(StringSerializer.INSTANCE), defaultTabId);
                    bitMask |= 4096;
                    break;
                case 13:
                    overrides = (List) compositeDecoder.decodeNullableSerializableElement(descriptor, 13, serializers[13], overrides);
                    bitMask |= 8192;
                    break;
                case 14:
                    // state_updates uses slot 14 of the same array, wrapped as nullable.
                    stateUpdates = (List) compositeDecoder.decodeSerializableElement(descriptor, 14, Objects2.nullable(serializers[14]), stateUpdates);
                    bitMask |= 16384;
                    break;
                default:
                    // An index outside 0 to 14 is handed to ErrorReporter.throwUnknownField, and
                    // no component is built.
                    ErrorReporter.throwUnknownField(index);
                    return null;
            }
        }
        // endStructure is called only after the loop ends normally, before the component is
        // created.
        compositeDecoder.endStructure(descriptor);
        // The mask goes first, followed by the fields in descriptor order.
        return new TabsComponent(bitMask, name, visible, size, padding, margin, backgroundColor, background, shape, border, shadow, control, tabs, defaultTabId, overrides, stateUpdates);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Returns one serializer per element in descriptor order. Each entry must match the
        // serializer that deserialize and serialize use at that index; for example, entry 2 is
        // SizeSerializer for size.
        KSerializer[] serializers = TabsComponent.SERIALIZERS;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nullableString = Objects2.nullable(stringSerializer);
        KSerializer nullableBoolean = Objects2.nullable(BooleanSerializer.INSTANCE);
        KSerializer nullableColor = Objects2.nullable(ColorSerializer.INSTANCE);
        KSerializer nullableBackground = Objects2.nullable(BackgroundType.BACKGROUND);
        KSerializer nullableShape = Objects2.nullable(ShapeAttribute.SHAPE);
        KSerializer nullableBorder = Objects2.nullable(BorderSerializer.INSTANCE);
        KSerializer nullableShadow = Objects2.nullable(ShadowStyleSerializer.INSTANCE);
        KSerializer controlSerializer = serializers[10];
        KSerializer tabsSerializer = serializers[11];
        KSerializer nullableDefaultTabId = Objects2.nullable(stringSerializer);
        KSerializer overridesSerializer = serializers[13];
        KSerializer nullableStateUpdates = Objects2.nullable(serializers[14]);
        KSerializer[] serializersResult = new KSerializer[15];
        serializersResult[0] = nullableString;
        serializersResult[1] = nullableBoolean;
        serializersResult[2] = SizeSerializer.INSTANCE;
        // padding and margin share SpacingSerializer at indices 3 and 4.
        serializersResult[4] = serializersResult[3] = SpacingSerializer.INSTANCE;
        serializersResult[5] = nullableColor;
        serializersResult[6] = nullableBackground;
        serializersResult[7] = nullableShape;
        serializersResult[8] = nullableBorder;
        serializersResult[9] = nullableShadow;
        serializersResult[10] = controlSerializer;
        serializersResult[11] = tabsSerializer;
        serializersResult[12] = nullableDefaultTabId;
        serializersResult[13] = overridesSerializer;
        serializersResult[14] = nullableStateUpdates;
        return serializersResult;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TabsComponent component = (TabsComponent) value;
        // Calling getClass() on a null value throws, so a null value fails before anything is
        // written.
        component.getClass();
        ShadowStyle shadow = component.shadow;
        Border border = component.border;
        ShapeValue shape = component.shape;
        Background background = component.background;
        Color2 backgroundColor = component.backgroundColor;
        Spacing margin = component.margin;
        Spacing padding = component.padding;
        Size size = component.size;
        Boolean visible = component.visible;
        String name = component.name;
        PluginDescriptor descriptor = TabsSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        KSerializer[] serializers = TabsComponent.SERIALIZERS;
        // Each optional element is written when the encoder asks for defaults or when the value
        // differs from its default. For most elements the default is null, so a null name is left
        // out unless defaults are requested.
        if (output.shouldEncodeElementDefault(descriptor) || name != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, name);
        }
        if (output.shouldEncodeElementDefault(descriptor) || visible != null) {
            output.encodeNullableSerializableElement(descriptor, 1, BooleanSerializer.INSTANCE, visible);
        }
        // The size default is a fresh Size built from new SizeDefaultA and SizeDefaultB. Skipping
        // size therefore depends on Objects2.equal treating that fresh Size as equal to the stored
        // one.
        if (output.shouldEncodeElementDefault(descriptor) || !Objects2.equal(size, new Size(new SizeDefaultA(), new SizeDefaultB()))) {
            output.encodeSerializableElement(descriptor, 2, SizeSerializer.INSTANCE, size);
        }
        // padding and margin both compare against Spacing.DEFAULT, which is read once into
        // defaultSpacing.
        boolean shouldEncode = output.shouldEncodeElementDefault(descriptor);
        Spacing defaultSpacing = Spacing.DEFAULT;
        if (!shouldEncode) {
            Spacing.Companion.getClass();
            if (!Objects2.equal(padding, defaultSpacing)) {
                output.encodeSerializableElement(descriptor, 3, SpacingSerializer.INSTANCE, padding);
            }
        } else {
            output.encodeSerializableElement(descriptor, 3, SpacingSerializer.INSTANCE, padding);
        }
        if (!output.shouldEncodeElementDefault(descriptor)) {
            Spacing.Companion.getClass();
            if (!Objects2.equal(margin, defaultSpacing)) {
                output.encodeSerializableElement(descriptor, 4, SpacingSerializer.INSTANCE, margin);
            }
        } else {
            output.encodeSerializableElement(descriptor, 4, SpacingSerializer.INSTANCE, margin);
        }
        if (output.shouldEncodeElementDefault(descriptor) || backgroundColor != null) {
            output.encodeNullableSerializableElement(descriptor, 5, ColorSerializer.INSTANCE, backgroundColor);
        }
        if (output.shouldEncodeElementDefault(descriptor) || background != null) {
            output.encodeNullableSerializableElement(descriptor, 6, BackgroundType.BACKGROUND, background);
        }
        if (output.shouldEncodeElementDefault(descriptor) || shape != null) {
            output.encodeNullableSerializableElement(descriptor, 7, ShapeAttribute.SHAPE, shape);
        }
        if (output.shouldEncodeElementDefault(descriptor) || border != null) {
            output.encodeNullableSerializableElement(descriptor, 8, BorderSerializer.INSTANCE, border);
        }
        if (output.shouldEncodeElementDefault(descriptor) || shadow != null) {
            output.encodeNullableSerializableElement(descriptor, 9, ShadowStyleSerializer.INSTANCE, shadow);
        }
        KSerializer controlSerializer = serializers[10];
        TabControl control = component.control;
        List stateUpdates = component.stateUpdates;
        List overrides = component.overrides;
        String defaultTabId = component.defaultTabId;
        // control and tabs are always written, with no default check.
        output.encodeSerializableElement(descriptor, 10, controlSerializer, control);
        output.encodeSerializableElement(descriptor, 11, serializers[11], component.tabs);
        if (output.shouldEncodeElementDefault(descriptor) || defaultTabId != null) {
            output.encodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, defaultTabId);
        }
        // overrides is skipped only when Objects2.equal reports it equal to EmptyLists.EMPTY.
        if (output.shouldEncodeElementDefault(descriptor) || !Objects2.equal(overrides, EmptyLists.EMPTY)) {
            output.encodeSerializableElement(descriptor, 13, serializers[13], overrides);
        }
        // Unlike overrides, state_updates is compared against null.
        if (output.shouldEncodeElementDefault(descriptor) || stateUpdates != null) {
            output.encodeNullableSerializableElement(descriptor, 14, serializers[14], stateUpdates);
        }
        // Elements are written in ascending index order, matching the descriptor, before the
        // structure is closed.
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Returns a shared array from AchievementClientBase rather than building one per call.
        return AchievementClientBase.EMPTY_ITEM_DESCRIPTORS;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the single descriptor built in the static block, so every call sees the same
        // element names and indices.
        return descriptor;
    }
}
