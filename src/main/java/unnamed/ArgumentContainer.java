package unnamed;

/** A range start..end of a text or argument list carrying one item (a style, a placeholder or an argument). */
public final class ArgumentContainer {
    public final int start;
    public final int end;
    public final Object item;
    public final Object argument;

    public ArgumentContainer(int start, int end, Object item) {
        this.start = start;
        this.end = end;
        this.item = item;
        this.argument = item;
    }

    /** Copy with item replaced; mask bits 1 and 2 keep start and end (as in Kotlin's copy$default, mask 14 keeps both). */
    public static ArgumentContainer copy(ArgumentContainer source, Object item, int start, int mask) {
        int newStart = (mask & 2) != 0 ? source.start : start;
        int newEnd = (mask & 4) != 0 ? source.end : start;
        return new ArgumentContainer(newStart, newEnd, item);
    }
}
