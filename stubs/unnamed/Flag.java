package unnamed;

/**
 * STAND-IN for a named configuration flag of the Play services measurement SDK (its flag server
 * can't be reached here): a flag's value is always its default.
 */
public class Flag {
    public final Object defaultValue;

    public Flag(String name, Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object get() {
        return this.defaultValue;
    }
}
