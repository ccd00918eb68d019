/*
 * Holds a window-width condition made of a comparison operator and a numeric value. The
 * constructor receives a bit mask of the fields that were present and rejects any mask missing
 * either field.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class WindowWidthRule {
    public static final SerializerHolder29 Companion = new SerializerHolder29();
    /**
     * One serializer slot per property, in declaration order; the slot for value is null.
     */
    public static final KSerializer[] $childSerializers = {ComparisonOperator.Companion.serializer(), null};
    public final ComparisonOperator operator;
    public final double value;

    public WindowWidthRule(int seen, ComparisonOperator operator, double value) {
        // both properties are required
        if (3 != (seen & 3)) {
            // For example, a mask of 1 gives 1 & 3 = 1, which is not 3, so the call reaches
            // throwMissingFieldException with the expected mask 3.
            SerialUtils.throwMissingFieldException(seen, 3, WindowWidthRuleSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.operator = operator;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WindowWidthRule)) {
            return false;
        }
        WindowWidthRule that = (WindowWidthRule) other;
        if (this.operator != that.operator) {
            return false;
        }
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, which keeps
        // equals consistent with Double.hashCode.
        return Double.compare(this.value, that.value) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.value) + (this.operator.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "WindowWidthRule(operator=" + this.operator + ", value=" + this.value + ")";
    }
}
