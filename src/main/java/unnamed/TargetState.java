package unnamed;

/** The state of a view taking part in a transition: its running animator, and whether it is moving. */
public final class TargetState {
    public android.animation.Animator animator;
    public boolean transitioning;
}
