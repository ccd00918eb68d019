package unnamed;

/** The receiver of a transition spec block (the initial and target state of an animated change). */
public interface TransitionScope {
}
