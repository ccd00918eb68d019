/*
 * Describes a block of items by start index and size; the constructor logs an error for a negative
 * start or a size below one but still keeps the values.
 */
package unnamed;

public final class IndexRange {
    public final EntryResult2 items;
    public final int size;
    public final int startIndex;

    public IndexRange(int startIndex, int size, EntryResult2 items) {
        this.startIndex = startIndex;
        this.size = size;
        this.items = items;
        if (startIndex < 0) {
            Logger2.error("startIndex should be >= 0");
        }
        if (size <= 0) {
            Logger2.error("size should be > 0");
        }
    }
}
