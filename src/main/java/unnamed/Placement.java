/*
 * Two-value enum with a companion holder and a shared serializer provider created once with the
 * PUBLICATION mode.
 */
package unnamed;

public enum Placement {
    IN, NOT_IN;

    public static final PlacementCompanion Companion = new PlacementCompanion();

    private static final ValueProvider9 serializerDelegate =
            DateTimeFormatUtils.createStrategy(
                    LazyThreadSafetyMode.PUBLICATION,
                    LocalDescriptors.ARRAY_OPERATOR_SERIALIZER
            );

    // Lazily created serializer holder for the enum class
    public static final ValueProvider9 serializer() {
        // Returns the provider itself; callers read its value to get the serializer.
        return serializerDelegate;
    }
}
