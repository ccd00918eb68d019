/*
 * Shares one ValueDescriptor built from ValueType.STRING twice and an empty string literal.
 */
package unnamed;

public abstract class StringEntryDefaults {

    public static final ValueDescriptor DEFAULT = new ValueDescriptor(ValueType.STRING,
            ValueType.STRING, "");
}
