package unnamed;

/**
 * Whether the user has finished onboarding.
 */
public interface OnboardingRepository {
    boolean isOnboardingComplete();
}
