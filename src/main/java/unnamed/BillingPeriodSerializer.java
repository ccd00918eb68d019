/*
 * Converts a BillingPeriod to and from the structured form of the serialization library. serialize
 * writes the three elements in index order, and deserialize takes them in any order the decoder
 * reports until it returns -1. Only after that loop does it build the period and close the
 * structure.
 */
package unnamed;

/**
 * Writes a {@link BillingPeriod} as a structure of "value" (0), "unit" (1, the unit's name) and
 * "iso8601" (2), all required, and reads it back.
 */
public final class BillingPeriodSerializer implements KSerializer {
    public static final BillingPeriodSerializer INSTANCE = new BillingPeriodSerializer();
    /**
     * The serial name "Period" and the element list from Scheduler.PERIOD_ELEMENTS define indices
     * 0 to 2, which serialize and deserialize both use.
     */
    public static final SerialDescriptor2 descriptor = ClassDescriptorBuilder.build("Period", new SerialDescriptor[0], Scheduler.PERIOD_ELEMENTS);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        BillingPeriod period = (BillingPeriod) value;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeIntElement(0, period.value, descriptor);
        // The unit is written by its enum name so that deserialize can turn it back with
        // PeriodUnit.valueOf.
        output.encodeStringElement(descriptor, 1, period.unit.name());
        output.encodeStringElement(descriptor, 2, period.iso8601);
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Integer value = null;
        String unit = null;
        String iso8601 = null;
        StructureDecoder input = decoder.beginStructure(descriptor);
        // Each element is stored as it arrives. If an index repeats, the later value replaces the
        // earlier one, and -1 ends the loop.
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            } else if (index == 0) {
                value = input.decodeIntElement(descriptor, 0);
            } else if (index == 1) {
                unit = input.decodeStringElement(descriptor, 1);
            } else if (index == 2) {
                iso8601 = input.decodeStringElement(descriptor, 2);
            } else {
                // Any index other than -1, 0, 1 or 2 goes to this helper with the index and a
                // message prefix.
                MultiRoleSingleton.throwIllegalStateIndex(index, "Unexpected index: ");
                return null;
            }
        }
        // A missing element throws here; an unknown unit name throws IllegalArgumentException.
        BillingPeriod period = new BillingPeriod(java.util.Objects.requireNonNull(value), PeriodUnit.valueOf(java.util.Objects.requireNonNull(unit)), java.util.Objects.requireNonNull(iso8601));
        // The structure is closed only after the period is built, so a missing or bad element
        // throws before endStructure is reached.
        input.endStructure(descriptor);
        return period;
    }
}
