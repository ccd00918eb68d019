package unnamed;

import java.util.ArrayList;

/** Inserts (0), updates (1) or deletes (2) rows of `measurement_entries`. */
public final class MeasurementEntryInsertTask extends EntityWriteTask {

    public MeasurementEntryInsertTask(MeasurementEntriesDao dao, ArrayList items, int operation) {
        super(dao, items, operation);
    }
}
