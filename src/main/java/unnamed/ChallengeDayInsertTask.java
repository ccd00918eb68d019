package unnamed;

import java.util.ArrayList;

/** Inserts (0), updates (1) or deletes (2) rows of `challenge_days`. */
public final class ChallengeDayInsertTask extends EntityWriteTask {

    public ChallengeDayInsertTask(ChallengeDaysDao dao, ArrayList items, int operation) {
        super(dao, items, operation);
    }
}
