package unnamed;

/** A registered conversion from one type to another. */
public final class TypeRegistration {
    public final Class from;
    public final Class to;

    public TypeRegistration(Class from, Class to) {
        this.from = from;
        this.to = to;
    }
}
