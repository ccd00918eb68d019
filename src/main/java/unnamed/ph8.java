package unnamed;

/** Supplies the run requirement of background logging tasks. */
public final class ph8 {
    private ph8() {
    }

    public static lh8 a() {
        return new lh8();
    }
}
