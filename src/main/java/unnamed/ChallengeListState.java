package unnamed;

/** The challenges list: told which challenge became selected (and whether to scroll to it). */
public interface ChallengeListState {
    void onChallengeSelected(boolean scrollTo, Long challengeId);
}
