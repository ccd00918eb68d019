package unnamed;

/** How a logger is set up: its tag. */
public final class LoggerSpec {
    public final String tag;

    public LoggerSpec(String tag) {
        this.tag = tag;
    }
}
