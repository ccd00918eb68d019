package unnamed;

import java.util.Collections;
import java.util.List;

/** What the date picker of the photo comparison shows: its items and which side is being picked. */
public final class ComparisonState {
    public static final ComparisonState EMPTY = new ComparisonState(Collections.EMPTY_LIST, false);

    public final List entries;
    public final boolean leftSelected;

    public ComparisonState(List entries, boolean leftSelected) {
        this.entries = entries;
        this.leftSelected = leftSelected;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ComparisonState && entries.equals(((ComparisonState) other).entries)
                && leftSelected == ((ComparisonState) other).leftSelected;
    }

    @Override
    public int hashCode() {
        return entries.hashCode() * 2 + (leftSelected ? 1 : 0);
    }
}
