/*
 * Wraps a string with value semantics: equal strings give equal keys and hash codes, and toString
 * prints OpaqueKey(key=...).
 */
package unnamed;

public final class OpaqueKey {
    public final String key;

    public OpaqueKey(String key) {
        this.key = key;
    }

    @Override
    public String toString() {
        StringBuilder append = new StringBuilder().append("OpaqueKey(key=");
        String key = this.key;
        return MiscUtils2.appendStringAndChar(append, key, ')');
    }

    /**
     * A null key makes hashCode and equals throw NullPointerException.
     */
    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof OpaqueKey) {
            return key.equals(((OpaqueKey) other).key);
        }
        return false;
    }
}
