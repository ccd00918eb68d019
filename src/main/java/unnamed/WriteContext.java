package unnamed;

/** What a Writable writes through. */
public class WriteContext {
    public final Object writer;

    public WriteContext(Object writer) {
        this.writer = writer;
    }
}
