package unnamed;

/** A boolean flag of the measurement service. */
public final class BooleanFlags {
    public static final Flag FLAG = new Flag("measurement.boolean_flag", false);
}
