package unnamed;

public interface ResultCallback8 {
    /**
     * Receives a WorkSpec together with its ConstraintResult.
     */
    public abstract void onResult(WorkSpec workSpec, ConstraintResult entryResult);
}
