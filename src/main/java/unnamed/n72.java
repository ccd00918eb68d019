package unnamed;

import kotlin.coroutines.Continuation;

/** Collects the values of a flow. */
public interface n72 {
    Object j(Object value, Continuation continuation);
}
