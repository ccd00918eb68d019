package unnamed;

/**
 * The intro-offer condition of a paywall component override: it holds when whether an intro offer
 * is available compares to value by operator (e.g. operator EQUALS, value true: "has an intro offer").
 */
public final class PackageConfigSerializer {
    /** The serializers of the elements that need one, by index: operator at 0; value (1) is a plain boolean. */
    public static final KSerializer[] serializers = new KSerializer[]{ConditionOperatorSerializer.INSTANCE, null};

    public final ConditionOperator operator;
    public final boolean value;

    /** mask is the set of elements read; operator (bit 0) and value (bit 1) are both required. */
    public PackageConfigSerializer(int mask, ConditionOperator operator, boolean value) {
        if (3 != (mask & 3)) {
            SerialUtils.throwMissingFields(mask, 3, IntroOfferRuleSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.operator = operator;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PackageConfigSerializer)) {
            return false;
        }
        PackageConfigSerializer that = (PackageConfigSerializer) other;
        return this.operator == that.operator && this.value == that.value;
    }

    @Override
    public int hashCode() {
        return this.operator.hashCode() * 31 + Boolean.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "IntroOffer(operator=" + this.operator + ", value=" + this.value + ")";
    }
}
