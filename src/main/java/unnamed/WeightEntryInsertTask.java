package unnamed;

import java.util.ArrayList;

/** Inserts (0), deletes (1) or updates (2) rows of `weight_entries`. */
public final class WeightEntryInsertTask extends EntityWriteTask {

    public WeightEntryInsertTask(WeightEntriesDao dao, ArrayList items, int operation) {
        super(dao, items, operation == 0 ? INSERT : operation == 1 ? DELETE : UPDATE);
    }
}
