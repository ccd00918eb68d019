package unnamed;

/** A transition with the handlers told when it is prepared and when it ends. */
public final class TransitionWrapper {
    public final java.util.ArrayList handlers = new java.util.ArrayList<>();
}
