package unnamed;

/** How content enters in an animated visibility. */
public final class EnterSpec {
    public final TransitionSpecData data;

    public EnterSpec(TransitionSpecData data) {
        this.data = data;
    }
}
