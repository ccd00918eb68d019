package unnamed;

/** The control card presenter that ChallengeDetailActivity builds (see ChallengeControlPresenter). */
public final class ChallengeController extends ChallengeControlPresenter {

    public ChallengeController(int type, boolean flag) {
        super(type, flag);
    }
}
