package unnamed;

/**
 * The navigation part of the onboarding analytics step: its continue button accepts sending
 * anonymous data (the content part offers "learn more" and "not now"). It is the onboarding
 * navigation fragment itself.
 */
public class OnboardingAnalyticsSecondaryFragment extends OnboardingNavigationFragment {
}
