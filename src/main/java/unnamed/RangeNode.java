/*
 * Holds a start and end bound, a child map and a link to a next node.
 */
package unnamed;

import java.util.HashMap;

public final class RangeNode {
    public final HashMap children = new HashMap(0);
    public final int end;
    public RangeNode next;
    public int start;

    public RangeNode(int i, int i2) {
        // start equal to end is allowed. Only start greater than end is rejected.
        if (i > i2) {
            ErrorReporter.throwIllegalArgument();
            throw null;
        }
        this.start = i;
        this.end = i2;
        this.next = null;
    }

    @Override
    public final String toString() {
        int identityHashCode = System.identityHashCode(this);
        String valueOf = String.valueOf(identityHashCode);
        // The builder is sized for the identity-hash digits plus the four letters of Node.
        return MiscUtils2.appendStringAndInt(new StringBuilder(valueOf.length() + 4), "Node", identityHashCode);
    }
}
