/*
 * The kind chosen at construction fixes how onResult casts its argument: kind 0 expects an Integer
 * and every other kind expects a Goal, so an argument of the wrong type fails the cast.
 */
package unnamed;

import com.bradevan.data.entities.Goal;

/**
 * Depending on its kind, passes either a range label for a count or the formatted
 * target weight of a {@link Goal} to another callback.
 */
public final class GoalRangeCallback implements ResultCallback2 {
    public final int kind;
    public final ResultCallback11 callback;

    public GoalRangeCallback(ResultCallback11 callback, int flavorId) {
        this.kind = flavorId;
        this.callback = callback;
    }

    @Override
    public void onResult(Object result) {
        switch (kind) {
            case 0: {
                int value = (Integer) result;
                // Buckets are tested upward and the first bound reached wins: 7 fails the 0 and ≤5
                // tests, passes ≤10 and yields "6 to 10", while 101 passes no test and yields "101
                // or more".
                this.callback.onResult((value == 0)    ? "0"
                    : (value <= 5)                 ? "1 to 5"
                    : (value <= 10)                ? "6 to 10"
                    : (value <= 15)                ? "11 to 15"
                    : (value <= 20)                ? "16 to 20"
                    : (value <= 30)                ? "21 to 30"
                    : (value <= 40)                ? "31 to 40"
                    : (value <= 50)                ? "41 to 50"
                    : (value <= 100)               ? "51 to 100"
                    :                                "101 or more");
                break;
            }
            default: {
                Goal goal = (Goal) result;
                // The 5 and the target weight go to Objects2.formatNumber unchanged.
                this.callback.onResult(Objects2.formatNumber(5, goal.getTargetWeight()));
            }
        }
       
    }
}
