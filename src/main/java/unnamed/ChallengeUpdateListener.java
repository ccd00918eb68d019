package unnamed;

/** A challenge screen that redraws when the challenge data changes. */
public interface ChallengeUpdateListener extends MainThreadObservable.Listener {
    void onChallengeUpdated();

    @Override
    default void refreshData() {
        onChallengeUpdated();
    }
}
