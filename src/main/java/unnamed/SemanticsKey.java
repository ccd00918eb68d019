package unnamed;

/** The key of one semantics property of a node (its name, e.g. "ContentDescription"). */
public final class SemanticsKey extends ResultSource {
    public final String name;

    public SemanticsKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "SemanticsKey: " + name;
    }
}
