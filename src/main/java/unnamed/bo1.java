package unnamed;

/** Wraps a fallback value once. */
public final class bo1 implements l72 {
    public final l72 wrapped;

    public bo1(l72 wrapped) {
        this.wrapped = wrapped;
    }
}
