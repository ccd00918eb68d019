package unnamed;

/** Fails when an internal invariant does not hold. */
public final class Invariants {
    private Invariants() {
    }

    public static void fail() {
        throw new IllegalStateException("Check failed.");
    }
}
