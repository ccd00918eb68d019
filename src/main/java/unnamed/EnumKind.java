package unnamed;

/** The kind of an enum descriptor. */
public final class EnumKind extends SerialKind {
    public static final EnumKind INSTANCE = new EnumKind();

    private EnumKind() {
    }

    @Override
    public String toString() {
        return "ENUM";
    }
}
