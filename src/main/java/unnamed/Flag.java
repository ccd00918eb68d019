package unnamed;

/**
 * A named configuration flag. No flag server is reachable here, so a flag's value is its
 * default unless one was set.
 */
public class Flag {
    public final String name;
    public final Object defaultValue;
    public volatile Object override;

    public Flag(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public Object get() {
        Object value = this.override;
        return value != null ? value : this.defaultValue;
    }
}
