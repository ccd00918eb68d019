/*
 * View binding for the debug notifications menu: a LinearLayout root holding a HeaderView and one
 * MenuItemView for each notification kind, from all notifications through backup, challenge, trial
 * and weight items. The constructor only stores the views it receives and does not look them up or
 * check them. getRoot returns that same root layout for the ViewBinding contract, and the item
 * fields let the screen attach a click handler to each entry.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.custom.MenuItemView;

/** Binding of activity_debug_notifications. */
public final class MenuLayout implements ViewBinding {
    public final LinearLayout rootView;
    public final HeaderView headerView;
    public final MenuItemView itemAllNotifications;
    public final MenuItemView itemAutoBackupFailed;
    public final MenuItemView itemBackupLogInRequired;
    public final MenuItemView itemChallengeAccomplished;
    public final MenuItemView itemChallengeDaySkipped;
    public final MenuItemView itemChallengeOver;
    public final MenuItemView itemChallengeReminders;
    public final MenuItemView itemTrialReminder;
    public final MenuItemView itemWeightNotification;

    /**
     * Views arrive already inflated; none are checked for null here.
     */
    public MenuLayout(LinearLayout rootView, HeaderView headerView, MenuItemView itemAllNotifications, MenuItemView itemAutoBackupFailed, MenuItemView itemBackupLogInRequired, MenuItemView itemChallengeAccomplished, MenuItemView itemChallengeDaySkipped, MenuItemView itemChallengeOver, MenuItemView itemChallengeReminders, MenuItemView itemTrialReminder, MenuItemView itemWeightNotification) {
        this.rootView = rootView;
        this.headerView = headerView;
        this.itemAllNotifications = itemAllNotifications;
        this.itemAutoBackupFailed = itemAutoBackupFailed;
        this.itemBackupLogInRequired = itemBackupLogInRequired;
        this.itemChallengeAccomplished = itemChallengeAccomplished;
        this.itemChallengeDaySkipped = itemChallengeDaySkipped;
        this.itemChallengeOver = itemChallengeOver;
        this.itemChallengeReminders = itemChallengeReminders;
        this.itemTrialReminder = itemTrialReminder;
        this.itemWeightNotification = itemWeightNotification;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
