/*
 * Serializable rule pairing a comparison operator with a numeric value, with equality and hashing
 * over both fields.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class WindowHeightRule {
	public static final WindowHeightRuleCompanion Companion;
	/**
	 * Per-property serializers in declaration order; the double value's slot is null.
	 */
	public static final KSerializer[] childSerializers;
	public final ComparisonOperator operator;
	public final double value;

	static {
		childSerializers = new KSerializer[]{ComparisonOperator.Companion.serializer(), null};
		Companion = new WindowHeightRuleCompanion();
	}

	public WindowHeightRule(int seen, ComparisonOperator operator, double value) {
		// seen is a bitmask of the fields present in the input, bit 1 for operator and bit 2 for
		// value; anything short of 3 reports the missing fields.
		if (3 != (seen & 3)) {
			SerialUtils.throwMissingFields(seen, 3, WindowHeightRuleSerializer.INSTANCE.getDescriptor());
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
		if (!(other instanceof WindowHeightRule)) {
			return false;
		}
		WindowHeightRule other2 = (WindowHeightRule) other;
		if (this.operator != other2.operator) {
			return false;
		}
		// Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
		return Double.compare(this.value, other2.value) == 0;
	}

	@Override
	public final int hashCode() {
		return Double.hashCode(this.value) + (this.operator.hashCode() * 31);
	}

	@Override
	public final String toString() {
		return "WindowHeightRule(operator=" + this.operator + ", value=" + this.value + ")";
	}
}
