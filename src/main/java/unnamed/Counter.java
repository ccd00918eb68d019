package unnamed;

/** A mutable int, e.g. one per thread or per holder. */
public final class Counter {
    public int value;

    public Counter() {
    }
}
