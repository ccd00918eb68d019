package unnamed;

/** A constraint that is not met, with the reason code of the controller that reported it. */
public final class UnmetConstraint extends ConstraintResult {
    public final int reason;

    public UnmetConstraint(int reason) {
        this.reason = reason;
    }
}
