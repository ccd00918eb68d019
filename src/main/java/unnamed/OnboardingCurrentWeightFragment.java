package unnamed;

import com.bradevan.view.common.Emoji;

public class OnboardingCurrentWeightFragment extends OnboardingWeightFragment {

    @Override
    public final String getScreenName() {
        return "OnboardingContentCurrentWeight";
    }

    @Override
    public final CharSequence getTitle() {
        // Localized prompt, one space, then the scales emoji, all passed through emoji processing.
        return CommonUtils2.processEmojiText(getString(com.bradevan.R.string.select_your_current_weight) + " " + Emoji.SCALES);
    }

    @Override
    public final void applyValue(float value) {
        // Storing a new current weight (also the start of the goal) always resets the target, so
        // a new default target is suggested from it.
        FeatureFlags current = (FeatureFlags) serviceHandle;
        current.currentWeight = value;
        current.startWeight = value;
        current.targetWeight = 0.0F;
    }

    @Override
    public final float getStepValue() {
        return 0f;
    }

    @Override
    public final float getMinValue() {
        // The lower bound follows whatever current weight is stored.
        return ((FeatureFlags) serviceHandle).currentWeight;
    }

    @Override
    public final float getMaxValue() {
        return 0f;
    }
}
