package unnamed;

import com.bradevan.view.activities.ChallengesActivity;

import java.util.List;

/** Takes a loaded result for a screen; kind 4 puts the rows into the list of ChallengesActivity. */
public final class IndexedConsumer {
    public final int kind;
    public final Object target;

    public IndexedConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void accept(Object result) {
        if (kind == 4) {
            ((ChallengesActivity) target).adapter.setItems((List) result);
        }
    }
}
