/*
 * Five comparison operators, plus one class-wide serializer value that the static initializer
 * builds from the PUBLICATION lazy mode and a serializer constant; getCachedSerializer hands that
 * value out unchanged.
 */
package unnamed;

public enum ComparisonOperator {
    GREATER_THAN_OR_EQUAL,
    GREATER_THAN,
    LESS_THAN_OR_EQUAL,
    LESS_THAN,
    EQUALS;

    public static final ComparisonOperatorCompanion Companion = new ComparisonOperatorCompanion();
    private static final ValueProvider9 $cachedSerializer$delegate;

    public static final ValueProvider9 getCachedSerializer() {
        return $cachedSerializer$delegate;
    }

    static {
        $cachedSerializer$delegate = DateTimeFormatUtils.createStrategy(LazyThreadSafetyMode.PUBLICATION, LocalDescriptors.COMPARISON_OPERATOR_SERIALIZER);
    }
}
