package unnamed;

import android.view.View;

/**
 * Clicks of the onboarding reminder step: kinds 0 (weekly time card), 1 (daily time card) and 2
 * (edit icon) open the time picker; kind 3 (day card) moves the weekly reminder to the next day.
 */
public final class ReminderClickListener implements View.OnClickListener {
    public final OnboardingReminderFragment fragment;
    public final int kind;

    public ReminderClickListener(OnboardingReminderFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 3) {
            final FeatureFlags flags = (FeatureFlags) fragment.serviceHandle;
            flags.dayOfWeek = flags.dayOfWeek.plus(1);
            flags.reminderDay = flags.dayOfWeek.getValue();
            fragment.updateReminderViews();
        } else {
            fragment.showTimePicker();
        }
    }
}
