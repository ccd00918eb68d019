package unnamed;

/**
 * The "selected" condition of a paywall component override (a singleton); its serializer is built
 * once, lazily.
 */
public final class ToggleConfigSerializer {

    public static final ToggleConfigSerializer INSTANCE = new ToggleConfigSerializer();

    public static final ValueProvider9 serializerLazy = DateTimeFormatUtils.createStrategy(
        LazyThreadSafetyMode.PUBLICATION, LocalDescriptors.SELECTED_CONDITION_SERIALIZER
    );

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }
}
