/*
 * Singleton that hands out a serializer built lazily on first access, using PUBLICATION
 * thread-safety mode, from a type index passed to DateTimeFormatUtils.createStrategy.
 */
package unnamed;

public final class ComponentOverrideCompanion implements Shape {
    public static final ComponentOverrideCompanion INSTANCE;
    public static final ValueProvider9 lazySerializer;

    static {
        ComponentOverrideCompanion componentOverrideCompanion = new ComponentOverrideCompanion();
        INSTANCE = componentOverrideCompanion;
        lazySerializer = DateTimeFormatUtils.createStrategy(LazyThreadSafetyMode.PUBLICATION, SerializerTypeIndex.SERIALIZER_22);
    }

    public final KSerializer serializer() {
        // The lazy holder yields Object, so the value is cast to KSerializer.
        return (KSerializer) lazySerializer.getValue();
    }
}
