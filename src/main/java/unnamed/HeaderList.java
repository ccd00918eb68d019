/*
 * Wraps a flat array in which slot 2i holds a header name and slot 2i+1 its value. size, name and
 * value index by pair; get scans backward for the last match, and values scans forward for every
 * match in order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** HTTP headers as alternating names and values. */
public final class HeaderList {
    public final String[] namesAndValues;

    public HeaderList(String[] namesAndValues) {
        this.namesAndValues = namesAndValues;
    }

    public int size() {
        return this.namesAndValues.length / 2;
    }

    public String name(int index) {
        return this.namesAndValues[index * 2];
    }

    public String value(int index) {
        return this.namesAndValues[index * 2 + 1];
    }

    /** The last value of the named header (names compared ignoring case), or null. */
    public String get(String name) {
        // Starting from the last name slot means a repeated header yields its latest value: for
        // ["A","1","a","2"], get("A") returns "2".
        for (int i = this.namesAndValues.length - 2; i >= 0; i -= 2) {
            if (name.equalsIgnoreCase(this.namesAndValues[i])) {
                return this.namesAndValues[i + 1];
            }
        }
        return null;
    }

    public List<String> values(String name) {
        List<String> result = new ArrayList<>();
        for (int i = 0; i < size(); i++) {
            if (name.equalsIgnoreCase(name(i))) {
                result.add(value(i));
            }
        }
        return result;
    }
}
