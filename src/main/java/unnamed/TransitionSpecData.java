package unnamed;

/** The parts of an enter or exit transition; a null part is not animated. */
public final class TransitionSpecData {
    public final ScaleSpec scale;

    public TransitionSpecData(ScaleSpec scale) {
        this.scale = scale;
    }
}
