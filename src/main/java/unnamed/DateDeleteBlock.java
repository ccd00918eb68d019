package unnamed;

/** The database work that deletes the entries of one date; {@code kind} tells which entries. */
public final class DateDeleteBlock {
    public final int year;
    public final int month;
    public final int day;
    public final int kind;

    public DateDeleteBlock(int year, int month, int day, int kind) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.kind = kind;
    }
}
