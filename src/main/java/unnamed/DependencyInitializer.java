package unnamed;

public class DependencyInitializer implements ActionRunnable {

    public final GroupedListTask task;

    public DependencyInitializer(GroupedListTask groupedListTask) {
        this.task = groupedListTask;
    }

    @Override
    public final void run() {
        GroupedListTask groupedListTask = this.task;
        groupedListTask.host.component.parent.scope.parent.parent.parent.dependencies.getClass();
        AppDataInitializer.initializeAchievements();
        groupedListTask.host.component.parent.scope.parent.parent.parent.initializer.run();
    }
}
