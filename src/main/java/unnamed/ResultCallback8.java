package unnamed;

public interface ResultCallback8 {
    /**
     * Receives a WorkSpec together with its EntryResult.
     */
    public abstract void onResult(WorkSpec workSpec, EntryResult entryResult);
}
