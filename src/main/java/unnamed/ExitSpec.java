package unnamed;

/** How content exits in an animated visibility. */
public final class ExitSpec {
    public final TransitionSpecData data;

    public ExitSpec(TransitionSpecData data) {
        this.data = data;
    }
}
