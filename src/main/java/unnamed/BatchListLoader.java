package unnamed;

import java.util.List;

/** Loads a list in parts: each part is added to the collected rows, then the next part loads. */
public interface BatchListLoader {
    /** Loads the next part of the remaining sources; the callback gets all rows when none is left. */
    void loadNext(List remaining, List collected, ResultCallback2 callback);
}
