package unnamed;

/**
 * Debug data reset: told when every challenge is deleted, it starts the next step (creating the
 * new challenges, ChallengeCreationStep).
 */
public final class ChallengeDeleteCallback implements ResultCallback {
    public final AppDataInitializer owner;
    public final ChallengeCreationStep next;

    public ChallengeDeleteCallback(AppDataInitializer owner, ChallengeCreationStep next) {
        this.owner = owner;
        this.next = next;
    }

    @Override
    public void onSuccess(Object result) {
        next.run();
    }
}
