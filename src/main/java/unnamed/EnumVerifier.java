package unnamed;

/** Says which numbers are valid values of an enum field of a protocol message. */
public final class EnumVerifier {
    public static final EnumVerifier INSTANCE = new EnumVerifier();
}
