package unnamed;

/**
 * DEFAULT uses STRING for both types with an empty default.
 */
public abstract class DefaultValues {

    public static final ValueDescriptor DEFAULT = new ValueDescriptor(ValueType.STRING,
            ValueType.STRING, "");
}
