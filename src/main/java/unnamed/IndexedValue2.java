/*
 * Immutable pairing of a value with its int index; the constructor takes the value first.
 */
package unnamed;

public final class IndexedValue2 {
    public final int index;
    public final Object value;

    public IndexedValue2(Object value, int index) {
        this.index = index;
        this.value = value;
    }

}
