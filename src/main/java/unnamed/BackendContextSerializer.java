/*
 * Converts a workflows context, made of platform, sdk_version and an optional locale, to and from
 * an encoder. One descriptor is built in the static block and shared by both directions and by
 * getDescriptor. deserialize accepts elements in whatever order the decoder reports them and
 * records each one seen in a bit mask that WorkflowsContext receives. serialize always writes the
 * two strings, and writes locale only when it is non-null or defaults must be encoded.
 */
package unnamed;

public final class BackendContextSerializer implements GeneratedSerializer {
    public static final BackendContextSerializer instance;

    private static final PluginDescriptor descriptor;

    static {
        instance = new BackendContextSerializer();

        final PluginDescriptor pluginDescriptor;
        // Elements are added in index order, so platform is 0, sdk_version 1 and locale 2; the
        // decode switch and the encode calls rely on these indexes.
        pluginDescriptor = new PluginDescriptor("com.revenuecat.purchases.common.events.BackendEvent.Workflows.Context", instance, 3);
        pluginDescriptor.addElement("platform", true);
        pluginDescriptor.addElement("sdk_version", true);
        pluginDescriptor.addElement("locale", true);
        descriptor = pluginDescriptor;
    }


    @Override
    public final Object deserialize(Decoder decoder) {
        PluginDescriptor pluginDescriptor = descriptor;
        StructureDecoder structureDecoder = decoder.beginStructure(pluginDescriptor);
        boolean reading = true;
        String sdkVersion = null;
        String platform = null;
        String locale = null;
        // Bit 1 marks platform, bit 2 sdk_version and bit 4 locale; a payload carrying only
        // platform and locale yields 5.
        int seenMask = 0;
        while (reading) {
            int index = structureDecoder.decodeElementIndex(pluginDescriptor);
            // An index of -1 ends the loop. Indexes 0, 1 and 2 fill a field, and any other index
            // goes to throwUnknownField.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            // locale is read through a nullable string serializer, with its
                            // previous value passed in, so a null locale is accepted.
                            locale = (String)structureDecoder.decodeSerializableElement(pluginDescriptor, 2, Objects2.nullable(StringSerializer.INSTANCE), locale);
                            seenMask |= 4;
                            continue;
                        }
                        MultiRoleSingleton.throwUnknownField(index);
                        return null;
                    }
                    sdkVersion = structureDecoder.decodeStringElement(pluginDescriptor, 1);
                    seenMask |= 2;
                    continue;
                }
                platform = structureDecoder.decodeStringElement(pluginDescriptor, 0);
                seenMask |= 1;
                continue;
            }
            reading = false;
        }
        structureDecoder.endStructure(pluginDescriptor);
        return new WorkflowsContext(seenMask, platform, sdkVersion, locale);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order matches the element indexes: two plain strings, then a nullable string for
        // locale.
        return new KSerializer[]{stringSerializer, stringSerializer, Objects2.nullable(stringSerializer)};
    }



    @Override
    public final void serialize(Encoder encoder, Object object) {
        WorkflowsContext context = (WorkflowsContext)object;
        context.getClass();
        PluginDescriptor pluginDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginDescriptor);
        String platform = context.platform;
        String locale = context.locale;
        compositeEncoder.encodeStringElement(pluginDescriptor, 0, platform);
        compositeEncoder.encodeStringElement(pluginDescriptor, 1, context.sdkVersion);
        // Unless defaults are forced, a null locale is left out of the output entirely.
        if (compositeEncoder.shouldEncodeElementDefault(pluginDescriptor) || locale != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginDescriptor, 2, StringSerializer.INSTANCE, locale);
        }
        compositeEncoder.endStructure(pluginDescriptor);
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
