package unnamed;

/** Ends a refresh started because a watched data source changed. */
public final class RefreshDoneAction implements ActionRunnable {
    public final AppWidgetUpdater updater;

    public RefreshDoneAction(AppWidgetUpdater updater) {
        this.updater = updater;
    }

    @Override
    public final void run() {
        Analytics.logTimedEvent("Finished refreshing widgets - onDataUpdated - ".concat(updater.getWidgetTag()));
    }
}
