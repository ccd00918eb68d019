/*
 * One step of an asset deletion sequence. It reports progress text through the parent task's
 * listener, then asks a new DatabaseImpl to delete all Challenge records. The delete callback
 * holds the parent's owner and a ChallengeCreationStep that wraps this task.
 */
package unnamed;

import com.bradevan.data.entities.challenges.Challenge;

public class DeleteChallengesTask implements ActionRunnable {
    public final DeleteAssetsTask2 parentTask;

    public DeleteChallengesTask(DeleteAssetsTask2 assetDeletionTask) {
        this.parentTask = assetDeletionTask;
    }

    @Override // unnamed.ActionRunnable
    public final void run() {
        DeleteAssetsTask2 assetDeletionTask = this.parentTask;
        assetDeletionTask.listener.onResult("Deleting challenges");
        AppDataInitializer challengeStore = assetDeletionTask.owner;
        ChallengeCreationStep challengeCreationStep = new ChallengeCreationStep(this);
        // Calling getClass on the owner throws NullPointerException when it is null, before any
        // database work starts.
        challengeStore.getClass();
        DatabaseImpl database = new DatabaseImpl();
        ChallengeDeleteCallback deleteCallback = new ChallengeDeleteCallback(challengeStore, challengeCreationStep);
        ((DatabaseImpl) database).deleteAll(Challenge.class, deleteCallback);
    }
}
