package unnamed;

/** A challenge screen that redraws when the challenge data changes. */
public interface ChallengeUpdateListener extends MainThreadObservable.Listener {
    /** Makes sure the screen has what it shows (else it closes). */
    void checkState();

    void onChallengeUpdated();

    @Override
    default void refreshData() {
        onChallengeUpdated();
    }
}
