package unnamed;

/** Whether cached data is still fresh, and whether it may be used. */
public final class FreshnessResult {
    /** How long a start date counts as recent, in days. */
    public static final long MAX_AGE_DAYS = 30L;

    public final boolean fresh;
    public final boolean usable;

    public FreshnessResult(boolean fresh, boolean usable) {
        this.fresh = fresh;
        this.usable = usable;
    }
}
