package unnamed;

import com.bradevan.modules.service.IOnboardingModule$ReminderState;

/**
 * Results of the onboarding reminder step: kind 1 takes the time picked in the time sheet,
 * kind 0 the day result, kind 2 the reminder mode (off, daily, weekly) chosen in the selector.
 */
public final class ReminderCallbacks implements ActionCallback, SelectionListener, ResultCallback2<Object> {
    public final OnboardingReminderFragment fragment;
    public final int kind;

    public ReminderCallbacks(OnboardingReminderFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onFailure(String message) {
        Logger3.warn(message);
    }

    @Override
    public void onDone() {
        final FeatureFlags flags = (FeatureFlags) fragment.serviceHandle;
        if (kind == 1) {
            flags.time = fragment.viewModel.time;
            flags.reminderTime = flags.time;
        }
        fragment.updateReminderViews();
    }

    /** The sheet's result (MenuItemConfigs.launchAction): the picked time for kind 1. */
    @Override
    public void onResult(Object item) {
        if (kind == 1) {
            fragment.viewModel.setTime((java.time.LocalTime) item);
        }
        onDone();
    }

    @Override
    public void onSelectionChanged(Selectable selectable) {
        ((FeatureFlags) fragment.serviceHandle).reminderState = (IOnboardingModule$ReminderState) selectable;
        fragment.updateReminderViews();
    }
}
