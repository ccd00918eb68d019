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
        return CommonUtils2.processEmojiText(R(com.bradevan.R.string.select_your_current_weight) + " " + Emoji.SCALES);
    }

    @Override
    public final void applyValue(float value) {
        // Storing a new current weight always resets secondaryWeight to 0.
        OnboardingState current = state;
        ((OnboardingProfile) current).currentWeight = value;
        ((OnboardingProfile) current).secondaryWeight = 0.0F;
    }

    @Override
    public final float getStepValue() {
        return 0f;
    }

    @Override
    public final float getMinValue() {
        // The lower bound follows whatever current weight is stored.
        return ((OnboardingProfile) state).currentWeight;
    }

    @Override
    public final float getMaxValue() {
        return 0f;
    }
}
