package unnamed;

import android.view.View;

import com.bradevan.data.entities.GoalObjective;

/**
 * The two cards of the onboarding goal step: kind 0 picks losing weight, kind 1 gaining. The
 * picked card gets the outline; a changed goal drops the target weight so a new default is
 * suggested.
 */
public final class GoalCardClickListener implements View.OnClickListener {
    public final OnboardingGoalFragment fragment;
    public final int kind;

    public GoalCardClickListener(OnboardingGoalFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        final FeatureFlags flags = (FeatureFlags) fragment.serviceHandle;
        final GoalObjective objective = kind == 0 ? GoalObjective.LOSE_WEIGHT : GoalObjective.GAIN_WEIGHT;
        if (!objective.equals(flags.goalObjective)) {
            flags.targetWeight = 0f;
        }
        flags.goalObjective = objective;
        final GoalContentBinding binding = fragment.binding;
        final com.google.android.material.card.MaterialCardView selected = kind == 0 ? binding.cardLoseWeight : binding.cardGainWeight;
        final com.google.android.material.card.MaterialCardView other = kind == 0 ? binding.cardGainWeight : binding.cardLoseWeight;
        OnboardingGoalFragment.applyStrokeStyle(selected);
        other.setStrokeWidth(0);
        other.setStrokeColor(0);
    }
}
