package unnamed;

/**
 * Debug data reset, second step: once the assets are done (DeleteAssetsTask2), the challenges are
 * deleted next (DeleteChallengesTask).
 */
public final class AssetsDeletedAction implements ActionRunnable {
    public final DeleteAssetsTask2 task;

    public AssetsDeletedAction(DeleteAssetsTask2 task) {
        this.task = task;
    }

    @Override
    public void run() {
        new DeleteChallengesTask(task).run();
    }
}
