/*
 * Holds the views of the new-challenge screen and returns rootView from getRoot. The reminders
 * switch is not a constructor argument: it is taken from the nested reminders binding, so
 * reminderToggle and layoutReminders.switchButton are the same view.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.bradevan.view.custom.RectangleButton;
import com.google.android.material.appbar.AppBarLayout;

/** Binding of activity_start_new_challenge. reminderToggle is the switch of the reminders card. */
public final class ActivityStartNewChallengeBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final AppBarLayout appBar;
    /**
     * layoutFrequency and layoutReminders are nested binding objects, and their inner views are
     * reached through their own fields.
     */
    public final TickSelectionBinding layoutFrequency;
    public final LayoutRemindersBinding layoutReminders;
    /**
     * This field is read from layoutReminders during construction, so a null layoutReminders
     * throws NullPointerException there.
     */
    public final SwitchCompat reminderToggle;
    public final RectangleButton primaryButton;
    public final TextView textBenefits;
    public final TextView textBenefitsDescription;
    public final TextView textDifficulty;
    public final TextView textEmoji;
    public final TextView textHowDoesItWork;
    public final TextView textPoint1;
    public final TextView textPoint2;
    public final TextView textPoint3;

    /**
     * The thirteen arguments follow the field order but skip reminderToggle. Of the fourteen
     * fields, that one alone is derived rather than passed in.
     */
    public ActivityStartNewChallengeBinding(RelativeLayout rootView, AppBarLayout appBar, TickSelectionBinding layoutFrequency,
            LayoutRemindersBinding layoutReminders, RectangleButton primaryButton, TextView textBenefits,
            TextView textBenefitsDescription, TextView textDifficulty, TextView textEmoji, TextView textHowDoesItWork,
            TextView textPoint1, TextView textPoint2, TextView textPoint3) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.layoutFrequency = layoutFrequency;
        this.layoutReminders = layoutReminders;
        this.reminderToggle = layoutReminders.switchButton;
        this.primaryButton = primaryButton;
        this.textBenefits = textBenefits;
        this.textBenefitsDescription = textBenefitsDescription;
        this.textDifficulty = textDifficulty;
        this.textEmoji = textEmoji;
        this.textHowDoesItWork = textHowDoesItWork;
        this.textPoint1 = textPoint1;
        this.textPoint2 = textPoint2;
        this.textPoint3 = textPoint3;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
