package unnamed;

/** Says which numbers are valid values of an enum field of a protocol message. */
public final class EnumVerifier {
    public static final EnumVerifier INSTANCE = new EnumVerifier();

    /** Every number is kept; unknown values are read back as the enum's default. */
    public boolean isInRange(int number) {
        return true;
    }
}
