/*
 * Represents a stateless key: every TraceKey equals every other, compares as 0 and hashes to 961,
 * and its text shows a trace id built from two copies of the invalid span id.
 */
package unnamed;

import io.opencensus.trace.SpanId;

public final class TraceKey implements Comparable {
    public static final TraceKey INSTANCE = new TraceKey();

    @Override
    public final int compareTo(Object o) {
        ((TraceKey) o).getClass();
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TraceKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 961;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TraceId{traceId=");
        char[] chars = new char[32];
        // Each copy writes 16 lowercase hex characters, filling the 32-character buffer at offsets
        // 0 and 16.
        SpanId.INVALID.copyLowerBase16To(chars, 0);
        SpanId.INVALID.copyLowerBase16To(chars, 16);
        return Logger3.appendAndBuild(builder, new String(chars), "}");
    }
}
