package unnamed;

import com.bradevan.view.activities.WeightPlanOnboardingActivity;

/** The actions of the weight-plan wizard's navigation bar (kind 20): 0 back, 1 continue, 2 premium continue. */
public final class PayloadProvider {
    public final int kind;
    public final WeightPlanOnboardingActivity activity;

    public PayloadProvider(int kind, WeightPlanOnboardingActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    public final void onAction(int action) {
        if (action == 0) {
            activity.onBackNavigation();
        } else {
            activity.onNextClicked();
        }
    }
}
