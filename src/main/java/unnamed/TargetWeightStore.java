package unnamed;

/** Keeps the user's target weight (kg) in the preferences; null clears it. */
public class TargetWeightStore implements TargetWeightRepository {

    public final void setTargetWeight(Float targetWeight) {
        AppPreferences.put(AppPreferences.onboardingTargetWeight, targetWeight == null ? 0f : targetWeight);
    }

    public final Float getTargetWeight() {
        final Float stored = AppPreferences.get(AppPreferences.onboardingTargetWeight);
        return stored == null || stored <= 0f ? null : stored;
    }
}
