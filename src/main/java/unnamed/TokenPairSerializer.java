/*
 * Reads and writes a TokenPair as a two-element structure. The static block builds the shared
 * descriptor with url_lid and method. childSerializers supplies their serializers at the matching
 * indexes. deserialize loops over element indexes until the end marker, and serialize writes both
 * elements in index order.
 */
package unnamed;

/**
 * Serializer of the URL part of a button action as the backend sends it (TokenPair): the URL's
 * localization key (url_lid) and how the URL opens (method).
 */
public final class TokenPairSerializer implements GeneratedSerializer {
    public static final TokenPairSerializer INSTANCE;
    private static final PluginDescriptor descriptor;

    static {
        // The descriptor is built after INSTANCE is assigned because it takes the serializer as an
        // argument; its count of 2 matches the two addElement calls, whose order fixes indexes 0
        // and 1.
        TokenPairSerializer serializer = new TokenPairSerializer();
        INSTANCE = serializer;
        PluginDescriptor pluginDescriptor = new PluginDescriptor("com.revenuecat.purchases.paywalls.components.UrlSurrogate", serializer, 2);
        pluginDescriptor.addElement("url_lid", false);
        pluginDescriptor.addElement("method", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{LocalizationKeySerializer.INSTANCE, UrlMethodComponent.URL};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return AchievementClientBase.EMPTY_ITEM_DESCRIPTORS;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        StructureDecoder structure = decoder.beginStructure(descriptor);
        String urlLid = null;
        LinkTarget method = null;
        // seen gathers one bit per element read, 1 for url_lid and 2 for method, so reading both
        // gives 3; it is passed to the TokenPair constructor.
        int seen = 0;
        while (true) {
            int index = structure.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            } else if (index == 0) {
                // The current urlLid, wrapped again as a StringUtils, is passed as the previous
                // value, and the decoded key is unwrapped back to its string.
                StringUtils key = (StringUtils) structure.decodeNullableSerializableElement(descriptor, 0, LocalizationKeySerializer.INSTANCE, urlLid != null ? new StringUtils(urlLid) : null);
                urlLid = key != null ? key.value : null;
                seen |= 1;
            } else if (index == 1) {
                method = (LinkTarget) structure.decodeNullableSerializableElement(descriptor, 1, UrlMethodComponent.URL, method);
                seen |= 2;
            } else {
                // Any index other than -1, 0 or 1 goes to throwUnknownField.
                MultiRoleSingleton.throwUnknownField(index);
                return null;
            }
        }
        structure.endStructure(descriptor);
        return new TokenPair(seen, urlLid, method);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TokenPair value = (TokenPair) obj;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeSerializableElement(descriptor, 0, LocalizationKeySerializer.INSTANCE, new StringUtils(value.key));
        composite.encodeSerializableElement(descriptor, 1, UrlMethodComponent.URL, value.value);
        composite.endStructure(descriptor);
    }
}
