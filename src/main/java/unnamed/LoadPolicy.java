package unnamed;

/**
 * How ConfigLoading treats a read that the configuration moved past while it ran: PRIMARY runs it
 * once more.
 */
public enum LoadPolicy {
    PRIMARY(1);

    public final int retries;

    LoadPolicy(int retries) {
        this.retries = retries;
    }
}
