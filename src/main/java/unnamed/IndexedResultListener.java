package unnamed;

/** Hands a fragment result to its target; kind 8 gives the picked checkpoint count to the checkpoints picker. */
public final class IndexedResultListener implements ResultCallback2 {
    public final int kind;
    public final Object target;

    public IndexedResultListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResult(Object result) {
        ((CheckpointsPicker) target).onPicked((Integer) result);
    }
}
