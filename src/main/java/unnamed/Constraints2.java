package unnamed;

/** Layout constraints (min/max width and height) packed into one long, boxed so they can pass as an Object. */
public final class Constraints2 {
    public final long value;

    public Constraints2(long value) {
        this.value = value;
    }
}
