package unnamed;

import com.bradevan.data.entities.challenges.Challenge;

public class DeleteChallengesTask implements ActionRunnable {
    public final AssetDeletionTask parentTask;

    public DeleteChallengesTask(AssetDeletionTask assetDeletionTask) {
        this.parentTask = assetDeletionTask;
    }

    @Override // unnamed.ActionRunnable
    public final void run() {
        AssetDeletionTask assetDeletionTask = this.parentTask;
        assetDeletionTask.listener.onResult("Deleting challenges");
        ChallengeStore challengeStore = assetDeletionTask.owner;
        ChallengeCreationStep challengeCreationStep = new ChallengeCreationStep(this);
        challengeStore.getClass();
        Database database = ChallengeStore.getDatabase();
        ChallengeDeleteCallback deleteCallback = new ChallengeDeleteCallback(challengeStore, challengeCreationStep);
        ((DatabaseImpl) database).deleteAll(Challenge.class, deleteCallback);
    }
}
