/*
 * Value holder pairing a type string with a default value; equality, hashing and toString are all
 * built from both fields.
 */
package unnamed;

public final class CustomVariableDefinition {
    public static final Symbol Companion = new Symbol();

    public final String type;

    public final Object defaultValue;

    public CustomVariableDefinition(Object defaultValue, String type) {
        // getClass() throws NullPointerException for a null default, so defaultValue is never null
        // after construction; type is not checked here.
        defaultValue.getClass();
        this.type = type;
        this.defaultValue = defaultValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CustomVariableDefinition) {
                CustomVariableDefinition other = (CustomVariableDefinition) obj;
                if (type.equals(other.type) && defaultValue.equals(other.defaultValue)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times the type hash plus the default hash. This matches equals, which
        // compares the same two fields.
        int result = type.hashCode() * 31;
        return defaultValue.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "CustomVariableDefinition(type=" + type + ", defaultValue=" + defaultValue + ")";
    }
}
