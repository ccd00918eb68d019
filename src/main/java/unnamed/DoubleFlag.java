package unnamed;

/** A flag whose value is a double. */
public final class DoubleFlag extends Flag {
    public final Object settings;

    public DoubleFlag(String name, Object settings) {
        super(name, 0.0d);
        this.settings = settings;
    }
}
