/*
 * Wraps a single string compared by content. equals uses Objects2.areEqual on the value, hashCode
 * is the string's own hash, and toString renders ColorAlias(value=...). Equal values therefore
 * give equal hashes.
 */
package unnamed;

public final class ColorAlias {
    public final String value;
    public static final ColorAliasCompanion Companion = new ColorAliasCompanion();

    public ColorAlias(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ColorAlias) {
            String inner = ((ColorAlias) obj).value;
            if (Objects2.areEqual(this.value, inner)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return MiscUtils2.concatWithChar(')', "ColorAlias(value=", this.value);
    }
}
