package unnamed;

/** The key of a composition local; its default value is used when no provider sets one. */
public class LocalKey {
    public final Object defaultValue;

    public LocalKey(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
