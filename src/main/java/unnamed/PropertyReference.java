package unnamed;

/** A reference to a delegated property of a class: the property's name and its owner's name. */
public final class PropertyReference {
    public final String owner;
    public final String name;

    public PropertyReference(String owner, String name) {
        this.owner = owner;
        this.name = name;
    }

    @Override
    public String toString() {
        return "property " + name + " of " + owner;
    }
}
