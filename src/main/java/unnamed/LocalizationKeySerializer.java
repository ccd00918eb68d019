package unnamed;

/**
 * Serializer of a paywall localization key (StringUtils holds its value): an inline class, so it
 * is written and read as its plain string.
 */
public final class LocalizationKeySerializer implements KSerializer {
    public static final LocalizationKeySerializer INSTANCE = new LocalizationKeySerializer();
    private static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("com.revenuecat.purchases.paywalls.components.common.LocalizationKey", PrimitiveKind.STRING);

    private LocalizationKeySerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        encoder.encodeString(((StringUtils) value).value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return new StringUtils(decoder.decodeString());
    }
}
