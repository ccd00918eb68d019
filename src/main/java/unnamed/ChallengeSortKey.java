package unnamed;

import java.time.LocalDate;
import java.util.function.Function;

/**
 * A sort key of a challenge row: kind 2 is whether the challenge is running today, kind 3 its id
 * (the order in which the challenges were started).
 */
public final class ChallengeSortKey implements Function<Challenge2, Comparable> {
    public final int kind;

    public ChallengeSortKey(int kind) {
        this.kind = kind;
    }

    @Override
    public Comparable apply(Challenge2 challenge) {
        if (kind == 2) {
            return challenge.getDay(LocalDate.now()).isActive();
        }
        return challenge.getId();
    }
}
