/*
 * Builds an ordered list of header name and value pairs, stored flat in one list with names at
 * even indexes and each value right after its name. add checks both name and value before storing,
 * addLenient stores without checks, and addUnsafeNonAscii checks only the name. build copies the
 * pairs into an array for a HeaderList, while get wraps the list itself in a HeaderListView.
 */
package unnamed;

import java.util.ArrayList;

public final class HeadersBuilder implements HeaderSource {

    public static final HeadersBuilder INSTANCE = new HeadersBuilder();
    /**
     * Every name is followed by exactly one value, so the size stays even and removeAll can step
     * by two.
     */
    public ArrayList namesAndValues;

    /**
     * Kind 2 presizes the list for 20 entries, that is 10 pairs; any other kind uses the default
     * capacity.
     */
    public HeadersBuilder(int kind) {
        switch (kind) {
            case 2:
                this.namesAndValues = new ArrayList(20);
                return;
            default:
                this.namesAndValues = new ArrayList();
                return;
        }
    }

    public void add(String name, String value) {
        // getClass makes a null name or value fail with NullPointerException before anything is
        // stored.
        name.getClass();
        value.getClass();
        checkName(name);
        checkValue(value, name);
        // The value is checked before trimming, so leading or trailing spaces pass the check and
        // are then stripped.
        addLenient(name, value);
    }

    public void addLenient(String name, String value) {
        name.getClass();
        value.getClass();
        ArrayList namesAndValues = this.namesAndValues;
        namesAndValues.add(name);
        // Only the value is trimmed; the name is stored as given.
        namesAndValues.add(value.trim());
    }

    public void addUnsafeNonAscii(String name, String value) {
        name.getClass();
        value.getClass();
        if (name.length() > 0) {
            int length = name.length();
            int i2 = 0;
            while (true) {
                if (i2 < length) {
                    char charAt = name.charAt(i2);
                    // Accepts characters from '!' up to '~', so space, control and non-ASCII
                    // characters are rejected; the value is not checked at all.
                    if ('!' <= charAt ? charAt < '\u007f' : false) {
                        i2++;
                    } else {
                        // The name and value are not added in this case.
                        ModeSwitcher.reportInvalidArgument(String.format("Unexpected char %#04x at %d in header name: %s", Integer.valueOf(charAt), Integer.valueOf(i2), name));
                        return;
                    }
                } else {
                    addLenient(name, value);
                    return;
                }
            }
        } else {
            ModeSwitcher.throwIllegalArgument("name is empty");
            return;
        }
    }

    public HeaderList build() {
        return new HeaderList((String[]) this.namesAndValues.toArray(new String[0]));
    }

    public void removeAll(String name) {
        ArrayList arrayList = this.namesAndValues;
        int i2 = 0;
        while (i2 < arrayList.size()) {
            // Names match case-insensitively. Example: with [A, 1, B, 2, a, 3] and name "a", index
            // 0 matches and the list becomes [B, 2, a, 3]; stepping back by two keeps the index at
            // 0, B is kept, then index 2 matches, leaving [B, 2].
            if (name.equalsIgnoreCase((String) arrayList.get(i2))) {
                arrayList.remove(i2);
                arrayList.remove(i2);
                // Cancels the increment below, because the removal already shifted the next pair
                // into index i2.
                i2 -= 2;
            }
            i2 += 2;
        }
    }

    @Override
    public Object get() {
        return new HeaderListView(this.namesAndValues);
    }

    /**
     * The shared INSTANCE uses this constructor, presized for 10 pairs.
     */
    public HeadersBuilder() {
        this.namesAndValues = new ArrayList(20);
    }

    /** A header name must be non-empty printable ASCII without spaces. */
    private static void checkName(String name) {
        if (name.isEmpty()) {
            throw new IllegalArgumentException("name is empty");
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c < '!' || c >= '\u007f') {
                throw new IllegalArgumentException(String.format("Unexpected char %#04x at %d in header name: %s", (int) c, i, name));
            }
        }
    }

    /** A header value may hold tabs and printable ASCII only. */
    private static void checkValue(String value, String name) {
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            // Tab is the only control character allowed; space through '~' are accepted.
            if (c != '\t' && (c < ' ' || c >= '\u007f')) {
                throw new IllegalArgumentException(String.format("Unexpected char %#04x at %d in %s value", (int) c, i, name));
            }
        }
    }
}
