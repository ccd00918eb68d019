package unnamed;

/** The two animations of a transition: the one that brings content in and the one that takes it out. */
public final class TransitionPair {
    public final Object enter;
    public final Object exit;

    public TransitionPair(Object enter, Object exit) {
        this.enter = enter;
        this.exit = exit;
    }
}
