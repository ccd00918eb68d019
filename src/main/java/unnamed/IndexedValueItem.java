/*
 * Immutable pair of an int index and a ValueItem, both set once by the constructor.
 */
package unnamed;

public final class IndexedValueItem {
    public final int index;
    public final ValueItem value;

    public IndexedValueItem(int i, ValueItem valueItem) {
        this.index = i;
        this.value = valueItem;
    }
}
