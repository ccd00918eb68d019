package unnamed;

import android.app.Activity;

/**
 * The context menu of one completed challenge on the completed-challenges screen. Its "open" item
 * (CompositeTask.run) hands the challenge's id back to the screen that opened the list.
 */
public final class ChallengeMenu {
    public final Activity activity;

    public ChallengeMenu(Activity activity) {
        this.activity = activity;
    }
}
