/*
 * Wraps TrendStats in a TrendStatsState, adding the stored flag and a completeness check, and
 * passes the state to the holder's callback.
 */
package unnamed;

public class StatsResultCallback implements ResultCallback2 {

    public final StatsHolder holder;
    public final Boolean flag;

    public StatsResultCallback(StatsHolder holder, Boolean flag) {
        this.holder = holder;
        this.flag = flag;
    }

    @Override
    public final void onResult(final Object result) {
        TrendStats statsResult = (TrendStats) result;

        // Complete only when both primary and secondary stats are present.
        boolean isComplete = statsResult.primary != null && statsResult.secondary != null;
        ResultCallback2 callback = holder.callback;
        // A null flag counts as false.
        boolean flagSet = Boolean.TRUE.equals(flag);
        TrendStatsState state = new TrendStatsState();
        state.stats = statsResult;
        state.flag = flagSet;
        state.complete = isComplete;
        callback.onResult(state);
    }

}
