/*
 * Runs achievement initialization first, then the owner's initializer, both reached through the
 * task's parent view model.
 */
package unnamed;

public class DependencyInitializer implements ActionRunnable {

    public final GroupedListTask task;

    public DependencyInitializer(GroupedListTask groupedListTask) {
        this.task = groupedListTask;
    }

    @Override
    public final void run() {
        GroupedListTask groupedListTask = this.task;
        // Fails with a NullPointerException before any work if the owner is null.
        groupedListTask.parent.viewModel.owner.getClass();
        AppDataInitializer.initializeAchievements();
        groupedListTask.parent.viewModel.owner.initializer.run();
    }
}
