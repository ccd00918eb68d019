/*
 * Mutable holder for a weight plan state, a list of items and a completion flag. EMPTY is one
 * shared instance built by the no-argument constructor, so its references are null and its flag is
 * false.
 */
package unnamed;

import java.util.List;

public final class ResultHolder {

    public static final ResultHolder EMPTY = new ResultHolder();

    public WeightPlanData state;

    public List items;

    public boolean isComplete;

    public ResultHolder(

            final WeightPlanData state,
            final List items,
            final boolean isComplete) {

        this.state    = state;
        this.items    = items;
        this.isComplete = isComplete;
    }

    public ResultHolder() {
    }
}
