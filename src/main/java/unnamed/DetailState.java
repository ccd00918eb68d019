package unnamed;

/** What the detail panel of a calendar shows: the selected day and its information. */
public final class DetailState {
    /** Nothing selected. */
    public static final DetailState EMPTY = new DetailState();

    public Object day;
    public Object info;
}
