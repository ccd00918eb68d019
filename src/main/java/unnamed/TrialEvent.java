package unnamed;

/**
 * Debug step for a subscribed premium user: sets the subscription up as expiring soon (expiry in
 * six days, decided twenty days ago) through the data initializer.
 */
public final class TrialEvent implements Runnable {
    public final AppDataInitializer helper;

    public TrialEvent(AppDataInitializer helper) {
        this.helper = helper;
    }

    @Override
    public void run() {
        helper.setTrialPreferences(ActionRunnable.EMPTY);
    }
}
