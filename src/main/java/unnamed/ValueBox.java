/*
 * Holds one immutable reference, possibly null; EMPTY is a shared instance holding null.
 */
package unnamed;

public final class ValueBox {
    public static final ValueBox EMPTY = new ValueBox(null);

    public final Object value;

    public ValueBox(Object value) {
        this.value = value;
    }
}
