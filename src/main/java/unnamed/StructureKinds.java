package unnamed;

/** The kinds of the structured descriptors (a class with elements, a list, a map), one instance each. */
public final class StructureKinds extends SerialKind {
    public static final StructureKinds CLASS = new StructureKinds("CLASS");
    public static final StructureKinds LIST = new StructureKinds("LIST");
    public static final StructureKinds MAP = new StructureKinds("MAP");
    public static final StructureKinds OBJECT = new StructureKinds("OBJECT");

    public final String name;

    private StructureKinds(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
