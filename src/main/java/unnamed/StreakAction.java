package unnamed;

import android.view.View;

import com.bradevan.R;

import java.util.Arrays;
import java.util.List;

/**
 * The streak card's menu (kind 7): share the streak, or hide it (asked first, then turned off in
 * Settings). Each item runs through a StreakActionHandler of the same index on the card's menu.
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
        return Arrays.asList(anchor.getContext().getString(R.string.share),
                anchor.getContext().getString(R.string.hide_streak));
    }

    @Override
    public void onMenuItemSelected(int index) {
        new StreakActionHandler((ContextMenuController) streakCard.delegate, index).handleAction();
    }
}
