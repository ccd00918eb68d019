package unnamed;

/** A log tag: the tag text and the level it logs at. */
public final class LogTag {
    public final int level;
    public final String tag;

    public LogTag(int level, String tag) {
        this.level = level;
        this.tag = tag;
    }
}
