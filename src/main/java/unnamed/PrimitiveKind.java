/*
 * Seven fixed primitive kinds, each one shared instance, so kinds can be compared with ==;
 * toString gives the kind's name.
 */
package unnamed;

/** The kinds of the primitive descriptors, one shared instance each. */
public final class PrimitiveKind extends SerialKind {
    public static final PrimitiveKind BOOLEAN = new PrimitiveKind("BOOLEAN");
    public static final PrimitiveKind BYTE = new PrimitiveKind("BYTE");
    public static final PrimitiveKind INT = new PrimitiveKind("INT");
    public static final PrimitiveKind LONG = new PrimitiveKind("LONG");
    public static final PrimitiveKind FLOAT = new PrimitiveKind("FLOAT");
    public static final PrimitiveKind DOUBLE = new PrimitiveKind("DOUBLE");
    public static final PrimitiveKind STRING = new PrimitiveKind("STRING");

    public final String name;

    /**
     * Private, so no further kinds can be created outside this class.
     */
    private PrimitiveKind(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
