/*
 * Holds an encoding's name and gives it value equality: two instances with equal names are equal
 * and hash alike.
 */
package unnamed;

/** The name of an event encoding (e.g. "json"). */
public final class EncodingName {
    public final String name;

    public EncodingName(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof EncodingName && ((EncodingName) o).name.equals(this.name);
    }

    @Override
    public int hashCode() {
        // Derived only from name, which matches equals.
        return this.name.hashCode() ^ 1000003;
    }

    @Override
    public String toString() {
        return "Encoding{name=\"" + this.name + "\"}";
    }
}
