package unnamed;

import java.util.Iterator;

/** Iterates a string's indices (type 0), a string's characters (type 1) or an array's elements. */
public final class IndexedIterator implements Iterator {
    public final int type;
    public final Object source;
    public int position;

    public IndexedIterator(int type, Object source) {
        this.type = type;
        this.source = source;
        this.position = 0;
    }

    @Override
    public final boolean hasNext() {
        int t = this.type;
        Object src = this.source;

        // Types 0 and 1 are both bounded by the string's length. Any other type treats the source
        // as an ArrayValue, so a mismatched type and source fails with ClassCastException.
        switch (t) {
            case 0: {
                String str = ((StringValue) src).value;
                return this.position < str.length();
            }
            case 1: {
                String str = ((StringValue) src).value;
                return this.position < str.length();
            }
            default: {
                ArrayValue coll = (ArrayValue) src;
                return this.position < coll.size();
            }
        }
    }

    @Override
    public final Object next() {
        int t = this.type;
        ScriptValue result = null;
        Object src = this.source;

        switch (t) {
            case 0: {
                String str = ((StringValue) src).value;
                int idx = this.position;
                if (idx < str.length()) {
                    this.position = idx + 1;
                    // Type 0 yields indices as decimal text: "abc" gives "0", "1", "2".
                    result = new StringValue(String.valueOf(idx));
                } else {
                    // Calling next past the end throws; it never returns null.
                    MultiRoleSingleton.throwEmptyNoSuchElement();
                }
                break;
            }
            case 1: {
                String str = ((StringValue) src).value;
                int idx = this.position;
                if (idx < str.length()) {
                    this.position = idx + 1;
                    // Type 1 yields each char as a one-character string.
                    result = new StringValue(String.valueOf(str.charAt(idx)));
                } else {
                    MultiRoleSingleton.throwEmptyNoSuchElement();
                }
                break;
            }
            default: {
                ArrayValue coll = (ArrayValue) src;
                int idx = this.position;
                if (idx < coll.size()) {
                    this.position += 1;
                    result = coll.get(idx);
                } else {
                    // The capacity is the 21-character prefix plus the index's digits. Index 42
                    // gives 21 + 2 = 23.
                    int capacity = String.valueOf(idx).length() + 21;
                    MultiRoleSingleton.throwNoSuchElement(MiscUtils2.appendStringAndInt(new StringBuilder(capacity), "Out of bounds index: ", idx));
                }
            }
        }
        return result;
    }
}
