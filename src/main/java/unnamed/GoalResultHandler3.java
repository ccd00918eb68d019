/*
 * Continues a goal load: given the Goal, it starts fetchInitialState on the provider's data
 * source, which must be a WeightDataSourceImpl, passing a GoalLoadCallback built from this handler
 * and the goal.
 */
package unnamed;

import com.bradevan.data.entities.Goal;

public class GoalResultHandler3 implements ResultCallback2 {
    public final WeightStore provider;

    public final ResultCallback2 callback;

    public GoalResultHandler3(WeightStore provider, ResultCallback2 callback) {
        this.provider = provider;
        this.callback = callback;
    }

    @Override
    public final void onResult(Object result) {
        Goal value = (Goal) result;
        WeightDataSource dataSource = provider.getDataSource();
        GoalLoadCallback loadCallback = new GoalLoadCallback(this, value);
        ((WeightDataSourceImpl) dataSource).fetchInitialState(loadCallback);
    }
}
