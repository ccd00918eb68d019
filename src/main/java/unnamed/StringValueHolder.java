/*
 * Stores a String setting for ValueHolderBase. Stored text is used as is, non-String values fail
 * the casts with ClassCastException, and the cached value is volatile, so a write on one thread is
 * seen by reads on other threads.
 */
package unnamed;

public final class StringValueHolder extends ValueHolderBase {

    public final String defaultValue;
    /**
     * Null until setValue runs; getValue does not fall back to defaultValue.
     */
    public volatile String value;

    public StringValueHolder(String key, DiskCacheFactory factory, String defaultValue) {
        super(key, factory);
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object getDefaultValue() {
        return defaultValue;
    }

    @Override
    public final Object fromString(String value) {
        return value;
    }

    @Override
    public final Object castValue(Object obj) {
        return (String) obj;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final void setValue(Object newValue) {
        this.value = (String) newValue;
    }
}
