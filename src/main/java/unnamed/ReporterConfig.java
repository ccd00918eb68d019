package unnamed;

/** How the crash reporter logs: its tag and the lowest level written. */
public final class ReporterConfig {
    public final String tag;
    public final int minLevel;

    public ReporterConfig(String tag, int minLevel) {
        this.tag = tag;
        this.minLevel = minLevel;
    }
}
