package unnamed;

/**
 * Observer wrapper that only forwards onChanged if the source's version
 * has changed, filtering out duplicate notifications.
 */
public final class ChangeDetectingObserver implements Observer {
    public final VersionedData source;
    public final TargetObserver consumer;
    /**
     * -1 lets the first notification through, unless the source version is itself -1.
     */
    public int lastValue = -1;

    public ChangeDetectingObserver(VersionedData source, TargetObserver consumer) {
        this.source = source;
        this.consumer = consumer;
    }

    @Override
    public final void onChanged(Object it) {
        int generation = this.lastValue;
        int currentGeneration = this.source.version;
        if (generation != currentGeneration) {
            // The version is stored before forwarding, so a re-entrant onChanged at the same
            // version is dropped.
            this.lastValue = currentGeneration;
            this.consumer.onChanged(it);
        }
    }
}
