package unnamed;

/** A range of indices, start inclusive and end exclusive. */
public final class IntSpan {
    public final int start;
    public final int end;

    public IntSpan(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
