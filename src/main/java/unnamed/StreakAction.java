package unnamed;

import android.view.View;

import com.bradevan.R;

import java.util.Collections;
import java.util.List;

/**
 * The streak card's menu (kind 7): its one item hides the streak card, which the Settings screen
 * can show again.
 */
public final class StreakAction implements ContextMenuController.Listener {
    public final int kind;
    public final ChallengePresenter streakCard;

    public StreakAction(int kind, ChallengePresenter streakCard) {
        this.kind = kind;
        this.streakCard = streakCard;
    }

    @Override
    public List<CharSequence> menuItems(View anchor) {
        return Collections.singletonList(anchor.getContext().getString(R.string.hide_streak));
    }

    @Override
    public void onMenuItemSelected(int index) {
        Settings.put(Settings.STREAK_ENABLED, Boolean.FALSE);
        ((StreakCardBinding) streakCard.binding).rootView.setVisibility(View.GONE);
        ((WeightFragment) streakCard.listener).updateStreakLayout();
    }
}
