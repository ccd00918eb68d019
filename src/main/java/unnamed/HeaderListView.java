/*
 * Reads headers from an ArrayList of alternating names and values that is kept rather than copied,
 * so lookups also see pairs added later. get returns the last value whose name matches, ignoring
 * case, or null.
 */
package unnamed;

import java.util.ArrayList;

/** A view of headers being built (alternating names and values). */
public final class HeaderListView {
    public final ArrayList namesAndValues;

    public HeaderListView(ArrayList namesAndValues) {
        this.namesAndValues = namesAndValues;
    }

    public String get(String name) {
        for (int i = this.namesAndValues.size() - 2; i >= 0; i -= 2) {
            if (name.equalsIgnoreCase((String) this.namesAndValues.get(i))) {
                return (String) this.namesAndValues.get(i + 1);
            }
        }
        return null;
    }
}
