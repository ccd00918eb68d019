/*
 * Answers one read per kind through the accessor's DAOs, each inside performBlocking; kinds 0 and
 * 1 map the rows into domain objects in row order, the default returns the raw result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads by state. Kind 0: the active goals (state 1), newest first. Kind 1: the challenges in the
 * given state with their kinds and days. Kind 2: whether any challenge is in state 2.
 */
public final class RecordsByStateQuery implements CallableTask {
    public final DataAccessor accessor;
    public final int state;
    public final int kind;

    public RecordsByStateQuery(DataAccessor accessor, int state, int kind) {
        this.accessor = accessor;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 0: {
                final GoalsDao dao = accessor.database.getGoalDao();
                final var goals = new ArrayList();
                // An empty result gives an empty list.
                for (final Object row : (List) dao.__db.performBlocking(true, false, new DatabaseTask(27))) {
                    goals.add(((GoalDraft) row).toGoal());
                }
                // The returned list is a new mutable one.
                return goals;
            }
            case 1: {
                final ChallengesDao dao = accessor.database.getChallengeKindDao();
                final var challenges = new ArrayList();
                // Only this query gets the state field, through ChallengeLoader2.
                for (final Object row : (List) dao.__db.performBlocking(true, true, new ChallengeLoader2(dao, state, 1))) {
                    challenges.add(((ChallengeAggregate) row).toChallengeGroup());
                }
                return challenges;
            }
            // Every kind other than 0 and 1 lands here, not only 2.
            default: {
                final ChallengesDao dao = accessor.database.getChallengeKindDao();
                return dao.__db.performBlocking(true, false, new DatabaseTask(26));
            }
        }
    }
}
