package unnamed;

/** Payload of the goal card: the weight screen showing it. */
public final class GoalCardPayload {
    public final WeightFragment fragment;

    public GoalCardPayload(WeightFragment fragment) {
        this.fragment = fragment;
    }
}
