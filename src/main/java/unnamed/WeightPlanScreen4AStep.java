package unnamed;

import androidx.fragment.app.Fragment;

import com.bradevan.view.entities.weight_plan.WeightPlanOnboardingScreenKey;

/**
 * The weight-plan wizard's BMI warning (SCREEN_4_A), shown after the height step when the user's
 * BMI lies outside the plan's side of the healthy range (underweight while gaining, obese while
 * losing); it leads on to the target weight like the height step does.
 */
public final class WeightPlanScreen4AStep implements OnboardingStepController {

    @Override
    public final void advance() {
    }

    @Override
    public final WeightPlanOnboardingScreenKey getKey() {
        return WeightPlanOnboardingScreenKey.SCREEN_4_A;
    }

    @Override
    public final Fragment createGraphicFragment() {
        return new WeightChartFragment();
    }

    @Override
    public final WeightPlanOnboardingScreenKey getNextKey() {
        return WeightPlanOnboardingScreenKey.SCREEN_5;
    }

    @Override
    public final WeightPlanOnboardingScreenKey getPreviousKey() {
        return WeightPlanOnboardingScreenKey.SCREEN_4;
    }

    @Override
    public final Fragment createContentFragment() {
        return new WeightPlanContentScreen4aFragment();
    }

    @Override
    public final boolean requiresPremium() {
        return true;
    }
}
