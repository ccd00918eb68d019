package unnamed;

/**
 * Holds a source class, a target class and the ViewFactory stored as their converter.
 */
public final class TypeConverterEntry {
    public final Class sourceType;
    public final Class targetType;
    public final ViewFactory converter;

    public TypeConverterEntry(Class cls, Class cls2, ViewFactory viewFactory) {
        this.sourceType = cls;
        this.targetType = cls2;
        this.converter = viewFactory;
    }
}
