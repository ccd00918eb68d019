/*
 * run climbs six parent links from the stored ParentComponent, initializes achievements through
 * AppDataInitializer, then refreshes that ancestor's notification manager.
 */
package unnamed;

public class ParentDelegate implements ActionRunnable {
    public final ParentComponent parent;

    public ParentDelegate(ParentComponent parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        ParentComponent parent = this.parent;
        // Calling getClass throws NullPointerException when taskScheduler is null, before any
        // achievements are initialized.
        parent.parent.parent.parent.parent.parent.taskScheduler.getClass();
        AppDataInitializer.initializeAchievements();
        parent.parent.parent.parent.parent.parent.notificationManager.refresh();
    }
}
