package unnamed;

import java.util.Collections;
import java.util.List;

/** Base of the view models that load the active goal and tell their observers on the main thread. */
public abstract class GoalLoader extends MainThreadDispatcher {
    @Override
    public List getSources() {
        return Collections.emptyList();
    }
}
