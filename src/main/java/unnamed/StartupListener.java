package unnamed;

/** A module that takes part in the app's start-up; every bound module of this type is called. */
public interface StartupListener {
    /** The process started. */
    void onAppStartup();

    /** The process started with onboarding finished, or onboarding just finished. */
    void onStartupAfterOnboarding();

    /** Some seconds after onStartupAfterOnboarding, for work that can wait. */
    void onStartupAfterOnboardingDelayed();
}
