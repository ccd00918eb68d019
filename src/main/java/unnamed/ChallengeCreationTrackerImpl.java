package unnamed;

/** The start of the custom-challenge creation flow: the shared custom challenge starts empty, as on the Challenges tab. */
public class ChallengeCreationTrackerImpl implements ChallengeCreationTracker {

    public final void onCustomChallengeStarted() {
        ((CustomChallengeBuilderImpl) Modules.getInstance(CustomChallengeBuilder.class)).reset();
    }
}
