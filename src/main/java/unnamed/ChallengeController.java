package unnamed;

import android.view.View;

/**
 * The control card of the challenge detail: the checkable card of today, the level reached
 * block with its stars, the level progress and the "what's next" tips. Each part has its own
 * presenter; render shows the parts for the data set last.
 */
public final class ChallengeController extends BaseChartPresenter {
    public Object activity;
    public Object checkablePresenter;
    public Object levelReachedPresenter;
    public Object progressPresenter;
    public Object rowPresenter;

    public ChallengeController(int type, boolean flag) {
        super(type, flag);
    }

    /** Shows the card once there is data, keeps it hidden before. */
    public final void render() {
        getRootView().setVisibility(data == null ? View.GONE : View.VISIBLE);
    }
}
