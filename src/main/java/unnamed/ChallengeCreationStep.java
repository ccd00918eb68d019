/*
 * Runs with a DeleteChallengesTask as owner: it reports "Creating challenges" through the parent
 * task's listener, then has the parent's owner seed challenges from the parent's first and second
 * values.
 */
package unnamed;

public class ChallengeCreationStep implements ActionRunnable {
    public final DeleteChallengesTask owner;

    public ChallengeCreationStep(DeleteChallengesTask deleteChallengesTask) {
        this.owner = deleteChallengesTask;
    }

    @Override
    public final void run() {
        DeleteChallengesTask deleteChallengesTask = this.owner;
        deleteChallengesTask.parentTask.listener.onResult("Creating challenges");
        DeleteAssetsTask2 deleteAssetsTask2 = deleteChallengesTask.parentTask;
        deleteAssetsTask2.owner.seedChallenges(deleteAssetsTask2.first, deleteAssetsTask2.second, new ChallengeCreationCallback(this));
    }
}
