/*
 * Walks a StringValue one step at a time, yielding either its indices or its characters, each
 * wrapped in a new StringValue. hasNext and next both read the string from the source on every
 * call and compare the shared position against its length. next advances position only when it
 * produces an element.
 */
package unnamed;

import java.util.Iterator;

/** Iterates a string's indices (type 0), or a string's characters (type 1). */
public final class IndexedIterator implements Iterator {
    public final int type;
    public final Object source;
    /**
     * Next index to yield; it starts at 0 and grows by one with each successful next.
     */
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

        // Types 0 and 1 are both bounded by the string's length. A mismatched type and source fails
        // with ClassCastException.
        switch (t) {
            case 0: {
                String str = ((StringValue) src).value;
                return this.position < str.length();
            }
            case 1: {
                String str = ((StringValue) src).value;
                return this.position < str.length();
            }
            default:
                // The array kind is set aside; nothing constructs it.
                throw new IllegalStateException("IndexedIterator type " + t);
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
                    // The index is yielded as text, so for "ab" the calls give "0" and then "1".
                    result = new StringValue(String.valueOf(idx));
                } else {
                    // Past the end, position stays unchanged and the call goes to
                    // throwEmptyNoSuchElement.
                    MultiRoleSingleton.throwEmptyNoSuchElement();
                }
                break;
            }
            case 1: {
                String str = ((StringValue) src).value;
                int idx = this.position;
                if (idx < str.length()) {
                    this.position = idx + 1;
                    // Each character is yielded as a one-character string, so for "ab" the calls
                    // give "a" and then "b".
                    result = new StringValue(String.valueOf(str.charAt(idx)));
                } else {
                    MultiRoleSingleton.throwEmptyNoSuchElement();
                }
                break;
            }
            default:
                throw new IllegalStateException("IndexedIterator type " + t);
        }
        return result;
    }
}
