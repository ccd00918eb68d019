package unnamed;

import androidx.fragment.app.Fragment;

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

    /** The step's picture, shown in the upper container. */
    Fragment createGraphicFragment();

    WeightPlanOnboardingScreenKey getNextKey();

    WeightPlanOnboardingScreenKey getPreviousKey();

    /** The step's questions and texts, shown in the lower container. */
    Fragment createContentFragment();

    /** Whether only premium users may open this step (free users go to the purchase screen). */
    boolean requiresPremium();

    /** Called on the step about to be shown by moving forward; steps need nothing by default. */
    default void onBeforeShow() {
    }

    /**
     * Returns whatever Modules holds for Refreshable, not a per-step instance.
     */
    static Refreshable obtainInstance() {
        return (Refreshable) Modules.getInstance(Refreshable.class);
    }
}
