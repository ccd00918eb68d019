package unnamed;

/** Whether cached data is still fresh, and whether it may be used. */
public final class FreshnessResult {
    public final boolean fresh;
    public final boolean usable;

    public FreshnessResult(boolean fresh, boolean usable) {
        this.fresh = fresh;
        this.usable = usable;
    }
}
