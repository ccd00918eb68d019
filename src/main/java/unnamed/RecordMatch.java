package unnamed;

/** One matched group of a pattern: the matched text and where it is in the input. */
public final class RecordMatch {
    public final String value;
    public final IntSpan range;

    public RecordMatch(String value, IntSpan range) {
        this.value = value;
        this.range = range;
    }
}
