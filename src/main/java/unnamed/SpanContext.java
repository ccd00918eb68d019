/*
 * Singleton whose static initializer calls Tracestate.builder() and then creates INSTANCE. An
 * instance has no fields of its own. toString prints the OpenCensus invalid trace and span ids and
 * the default trace options, and hashCode hashes those same constants, so every instance gets one
 * shared value.
 */
package unnamed;

import io.opencensus.trace.SpanId;
import io.opencensus.trace.TraceId;
import io.opencensus.trace.TraceOptions;
import io.opencensus.trace.Tracestate;

import java.util.Arrays;

// used for tracing
public final class SpanContext {

    public static final SpanContext INSTANCE;

    static {
        Tracestate.builder();
        INSTANCE = new SpanContext();
    }

    // every instance carries the same shared ids, so only those constants are compared
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;

        if (obj instanceof SpanContext) {
            // Each test compares a constant with itself, so any two SpanContext objects are equal.
            if (TraceId.INVALID.equals(TraceId.INVALID) && SpanId.INVALID.equals(SpanId.INVALID)
                    && TraceOptions.DEFAULT.equals(TraceOptions.DEFAULT)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] { TraceId.INVALID, SpanId.INVALID, TraceOptions.DEFAULT });
    }

    @Override
    public String toString() {
        return "SpanContext{" + "traceId=" + TraceId.INVALID + ", spanId=" + SpanId.INVALID + ", traceOptions="
                + TraceOptions.DEFAULT + "}";
    }
}
