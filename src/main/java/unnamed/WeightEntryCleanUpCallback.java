package unnamed;

/**
 * Last step of finishing onboarding, run once the weight entry and the goal are saved: hands the
 * save over to OnboardingFinisher (reminders, the finished flag, the waiting actions).
 */
public class WeightEntryCleanUpCallback implements ActionRunnable {
    public final WeightEntrySaveCallback saveCallback;

    public WeightEntryCleanUpCallback(WeightEntrySaveCallback saveCallback) {
        this.saveCallback = saveCallback;
    }

    @Override
    public final void run() {
        new OnboardingFinisher(saveCallback).run();
    }
}
