package unnamed;

/** A mapping from one class to another. */
public final class TypeMapping {
    public final Class from;
    public final Class to;

    public TypeMapping(Class from, Class to) {
        this.from = from;
        this.to = to;
    }
}
