package unnamed;

/**
 * Debug data reset, last step: the new challenges are created, so the action the reset was started
 * with (DeleteAssetsTask2.callback) runs.
 */
public final class ChallengeCreationCallback implements ActionRunnable {
    public final ChallengeCreationStep step;

    public ChallengeCreationCallback(ChallengeCreationStep step) {
        this.step = step;
    }

    @Override
    public void run() {
        step.owner.parentTask.callback.run();
    }
}
