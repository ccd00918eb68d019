/*
 * Holds the views of the challenge reminders settings screen as final fields set once in the
 * constructor, and getRoot hands back the top RelativeLayout. Four of the eleven fields are second
 * names for views already held, so a change made through either name shows on the same object.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradevan.view.custom.EmptyPlaceholderView;
import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.custom.MenuItemView;

/**
 * Binding of activity_challenge_reminders_settings. reminderTimeSetting, stopRemindersSetting,
 * remindersDisabledView and reminderSettingsHint are the same views as itemTime, itemStop,
 * emptyPlaceholder and textIssues.
 */
public final class ActivityChallengeRemindersSettingsBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final EmptyPlaceholderView emptyPlaceholder;
    public final HeaderView header;
    public final MenuItemView itemReminders;
    public final MenuItemView itemStop;
    public final MenuItemView itemTime;
    public final TextView textIssues;
    /**
     * Assigned from the itemTime argument and not from a view of its own, so it and itemTime
     * always refer to the same object.
     */
    public final MenuItemView reminderTimeSetting;
    public final MenuItemView stopRemindersSetting;
    public final EmptyPlaceholderView remindersDisabledView;
    public final TextView reminderSettingsHint;

    /**
     * No argument is checked, so a null passed for a view that has an alias lands in both fields.
     */
    public ActivityChallengeRemindersSettingsBinding(RelativeLayout rootView, EmptyPlaceholderView emptyPlaceholder,
            HeaderView header, MenuItemView itemReminders, MenuItemView itemStop, MenuItemView itemTime, TextView textIssues) {
        this.rootView = rootView;
        this.emptyPlaceholder = emptyPlaceholder;
        this.header = header;
        this.itemReminders = itemReminders;
        this.itemStop = itemStop;
        this.itemTime = itemTime;
        this.textIssues = textIssues;
        this.reminderTimeSetting = itemTime;
        this.stopRemindersSetting = itemStop;
        this.remindersDisabledView = emptyPlaceholder;
        this.reminderSettingsHint = textIssues;
    }

    /**
     * Returns the RelativeLayout passed first to the constructor.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
