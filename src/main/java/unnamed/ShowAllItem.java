package unnamed;

/** The "show all" row after the last entries of the weight tab. */
public final class ShowAllItem {
    public String title;

    @Override
    public boolean equals(Object other) {
        return other instanceof ShowAllItem && java.util.Objects.equals(title, ((ShowAllItem) other).title);
    }

    @Override
    public int hashCode() {
        return title == null ? 0 : title.hashCode();
    }
}
