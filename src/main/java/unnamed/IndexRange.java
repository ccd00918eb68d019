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
            Log2.logError("startIndex should be >= 0");
        }
        if (size <= 0) {
            Log2.logError("size should be > 0");
        }
    }
}
