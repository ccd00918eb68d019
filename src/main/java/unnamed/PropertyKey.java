package unnamed;

/** The key of a semantics property, by name (what a semantics receiver is told with its value). */
public final class PropertyKey extends ResultSource {
    public final String name;

    public PropertyKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "PropertyKey: " + name;
    }
}
