package unnamed;

import kotlin.coroutines.Continuation;

/** Collects the values of a flow. */
public interface FlowValueCollector {
    Object j(Object value, Continuation continuation);
}
