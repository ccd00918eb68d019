package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendAction {
    Object invoke(n72 collector, Continuation continuation);
}
