package unnamed;

import com.bradevan.view.entities.weight_plan.WeightPlanOnboardingScreenKey;

public interface OnboardingStepController {
    void advance();

    /**
     * Steps cannot be dismissed unless they override this.
     */
    default boolean isDismissable() {
        return false;
    }

    default void onHide() {
    }

    WeightPlanOnboardingScreenKey getKey();

    ScreenState getNextState();

    WeightPlanOnboardingScreenKey getNextKey();

    WeightPlanOnboardingScreenKey getPreviousKey();

    ScreenState getScreenState();

    boolean isFinished();

    /**
     * Returns whatever Modules holds for Refreshable, not a per-step instance.
     */
    static Refreshable obtainInstance() {
        return (Refreshable) Modules.getInstance(Refreshable.class);
    }
}
