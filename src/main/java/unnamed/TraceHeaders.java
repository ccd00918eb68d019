/*
 * Runs a class initializer that builds a one-element header-name list and a TraceOptions builder
 * from the default options, without storing either.
 */
package unnamed;

import io.opencensus.trace.TraceOptions;

import java.util.Collections;

public final class TraceHeaders {
    static {
        Collections.singletonList("X-Cloud-Trace-Context");
        TraceOptions.builder(TraceOptions.DEFAULT);
    }
}
