package unnamed;

/** The constraints are met: nothing holds the work back. */
public final class AbsentResult extends ConstraintResult {
    public static final AbsentResult INSTANCE = new AbsentResult();

    private AbsentResult() {
    }
}
