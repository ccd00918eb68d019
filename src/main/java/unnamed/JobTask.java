package unnamed;

/**
 * Debug step for a premium user without a running subscription: puts the subscription back to a
 * fresh state (expiry in twelve days, screens not visited) through the data initializer.
 */
public final class JobTask implements Runnable {
    public final AppDataInitializer helper;

    public JobTask(AppDataInitializer helper) {
        this.helper = helper;
    }

    @Override
    public void run() {
        helper.resetReminders(ActionRunnable.EMPTY);
    }
}
