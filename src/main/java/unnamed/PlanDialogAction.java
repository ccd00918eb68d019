package unnamed;

/** Which dialog of the plan tab an action belongs to (kind). */
public final class PlanDialogAction {
    public final int kind;

    public PlanDialogAction(int kind) {
        this.kind = kind;
    }
}
