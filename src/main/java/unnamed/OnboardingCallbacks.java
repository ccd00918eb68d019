package unnamed;

/** What the onboarding screens ask of the activity that hosts them. */
public interface OnboardingCallbacks {
    /** The continue button: the current step is done. */
    void onContinue();

    /** The back button: goes to the previous screen. */
    void onBackClicked();
}
