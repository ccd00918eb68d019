package unnamed;

/** A request to a presenter to refresh its views; kind says which part (6: the weight and height rows). */
public final class UpdateAction {
    public final int kind;

    public UpdateAction(int kind) {
        this.kind = kind;
    }
}
