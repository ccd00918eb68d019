/*
 * Onboarding step where the user picks a target weight: the range and step come from the goal
 * objective, the measure unit and the saved current and target weights, and the chosen value is
 * stored back as the target weight. getDefaultValue is the shared anchor: minimum fallback,
 * maximum when not losing weight, and base of the kilogram step.
 */
package unnamed;

import com.bradevan.data.entities.GoalObjective;
import com.bradevan.view.common.Emoji;
import com.bradevan.view.common.MeasureUnit;

public class OnboardingTargetWeightFragment extends OnboardingWeightFragment {
    @Override
    public final String getScreenName() {
        return "OnboardingContentTargetWeight";
    }

    @Override
    public final float getStepValue() {
        // Only a lose-weight goal gets a nonzero value; in kilograms it is the default's whole
        // part plus 0.9, so a default of 68.4 gives 68.9.
        GoalObjective goalObjective = ((FeatureFlags) this.serviceHandle).goalObjective;
        if (!GoalObjective.LOSE_WEIGHT.equals(goalObjective)) {
            return 0.0f;
        }
        MeasureUnit unit = ((SettingsProvider) this.preferences).getMeasureUnit();
        return MeasureUnit.KILOGRAM.equals(unit) ? ((int) getDefaultValue()) + 0.9f : getDefaultValue();
    }

    @Override
    public final float getMaxValue() {
        GoalObjective goalObjective = ((FeatureFlags) this.serviceHandle).goalObjective;
        return GoalObjective.LOSE_WEIGHT.equals(goalObjective) ? 0.0f : getDefaultValue();
    }

    @Override
    public final CharSequence getTitle() {
        return CommonUtils2.toStyledText(getString(com.bradevan.R.string.select_your_ideal_weight) + " " + Emoji.TROPHY);
    }

    @Override
    public final float getMinValue() {
        float targetWeight = ((FeatureFlags) this.serviceHandle).targetWeight;
        // A previously applied target above zero takes precedence over the computed default.
        return targetWeight > 0.0f ? targetWeight : getDefaultValue();
    }

    @Override
    public final void applyValue(float value) {
        ((FeatureFlags) this.serviceHandle).targetWeight = value;
    }

    // Suggests a target weight a little away from the current one, in the chosen unit.
    public final float getDefaultValue() {
        float weight = ((FeatureFlags) this.serviceHandle).currentWeight;
        MeasureUnit unit = ((SettingsProvider) this.preferences).getMeasureUnit();
        GoalObjective goalObjective = ((FeatureFlags) this.serviceHandle).goalObjective;
        if (MeasureUnit.KILOGRAM.equals(unit)) {
            if (GoalObjective.LOSE_WEIGHT.equals(goalObjective)) {
                // Dividing by unit.factor converts the stored weight to the displayed unit; for
                // example 75 there when losing gives max(20, 73) = 73, and a weight of zero or
                // less falls back to 68.
                weight = weight > 0.0f ? Math.max(20.0f, (weight / unit.factor) - 2.0f) : 68.0f;
            } else {
                weight = weight > 0.0f ? Math.min(300.0f, (weight / unit.factor) + 2.0f) : 72.0f;
            }
        } else if (MeasureUnit.POUNDS.equals(unit)) {
            if (GoalObjective.LOSE_WEIGHT.equals(goalObjective)) {
                weight = weight > 0.0f ? Math.max(40.0f, (weight / unit.factor) - 4.0f) : 150.0f;
            } else {
                weight = weight > 0.0f ? Math.min(650.0f, (weight / unit.factor) + 4.0f) : 158.0f;
            }
        } else if (MeasureUnit.STONES.equals(unit)) {
            if (GoalObjective.LOSE_WEIGHT.equals(goalObjective)) {
                weight = weight > 0.0f ? Math.max(42.0f, (weight / unit.factor) - 4.0f) : 150.0f;
            } else {
                weight = weight > 0.0f ? Math.min(630.0f, (weight / unit.factor) + 4.0f) : 158.0f;
            }
        } else {
            Logger3.report("Unsupported measure unit detected. Should not happen!");
        }
        // Multiplying by the factor converts the chosen number back to the stored unit, undoing
        // the division above.
        return unit.factor * weight;
    }
}
