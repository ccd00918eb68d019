package unnamed;

/** String flags of the measurement service. */
public final class StringFlags {
    public static final Flag valueFlag = new Flag("measurement.string_value", "");
    public static final Flag FLAG = new Flag("measurement.string_flag", "");
}
