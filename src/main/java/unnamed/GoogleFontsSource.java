/*
 * A serializable font source holding one string value; equality, hashing and toString depend only
 * on that value.
 */
package unnamed;

public final class GoogleFontsSource implements FontsConfig {
    public static final GoogleFontsSourceCompanion Companion = new GoogleFontsSourceCompanion();
    public final String value;

    /**
     * Deserialization constructor: bit 0 of the mask i marks value as present. Without it,
     * throwMissingFields reports the missing field against the SessionInfoSerializer descriptor.
     */
    public GoogleFontsSource(int i, String str) {
        if (1 == (i & 1)) {
            this.value = str;
        } else {
            SerialUtils.throwMissingFields(i, 1, SessionInfoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoogleFontsSource)) {
            return false;
        }
        return Objects2.areEqual(this.value, ((GoogleFontsSource) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return MiscUtils2.appendStringAndChar(new StringBuilder("GoogleFonts(value="), this.value, ')');
    }
}
