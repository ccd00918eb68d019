/*
 * Serializable theme value holding one Color2, compared and hashed by that color alone.
 */
package unnamed;

public final class ColorValue implements ThemeValue {
    public static final ColorValueCompanion Companion = new ColorValueCompanion();
    public final Color2 value;

    /**
     * Deserialization constructor: bit 0 of seen0 marks that value was present. Without it,
     * throwMissingFields reports the field, and throw null ends the branch with a
     * NullPointerException even if that call returns.
     */
    public ColorValue(int seen0, Color2 value) {
        if (1 != (seen0 & 1)) {
            SerialUtils.throwMissingFields(seen0, 1, ColorValueSerializer.INSTANCE.descriptor());
            throw null;
        }
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ColorValue)) {
            return false;
        } else {
            return Objects2.areEqual(this.value, ((ColorValue) other).value);
        }
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "Color(value=" + this.value + ")";
    }
}
