package unnamed;

import android.view.View;

/**
 * The control card of the challenge detail: the checkable card of today, the level reached
 * block with its stars, the level progress (streak) and the challenge row. Each part has its own
 * presenter; render shows the card once data is set.
 */
public class ChallengeControlPresenter extends BaseChartPresenter {
    public Object activity;
    public Object checkablePresenter;
    /** The level reached block (an ItemPresenter). */
    public Object levelPresenter;
    /** The level progress bar (a ListItemBinder). */
    public Object streakPresenter;

    public ChallengeControlPresenter(int type, boolean flag) {
        super(type, flag);
    }

    /** Shows the card once there is data, keeps it hidden before. */
    public final void render() {
        getRootView().setVisibility(data == null ? View.GONE : View.VISIBLE);
    }
}
