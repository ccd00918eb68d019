package unnamed;

/**
 * The crash-report collection switches of a settings set: whether reports, ANRs and build ids
 * are collected.
 */
public final class CollectionFlags {
    public final boolean collectReports;
    public final boolean collectAnrs;
    public final boolean collectBuildIds;

    public CollectionFlags(boolean collectReports, boolean collectAnrs, boolean collectBuildIds) {
        this.collectReports = collectReports;
        this.collectAnrs = collectAnrs;
        this.collectBuildIds = collectBuildIds;
    }
}
