package unnamed;

/** The header row of the trends list: the period's dates and where it starts. */
public final class HeaderItem2 {
    public String date;
    public String start;

    @Override
    public boolean equals(Object other) {
        return other instanceof HeaderItem2 && java.util.Objects.equals(date, ((HeaderItem2) other).date)
                && java.util.Objects.equals(start, ((HeaderItem2) other).start);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(date, start);
    }
}
