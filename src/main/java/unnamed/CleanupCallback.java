package unnamed;

/**
 * Outcome of the cloud asset cleanup that follows a backup cleanup: reports how many asset
 * files were deleted, or the failure.
 */
public final class CleanupCallback {
    public final ServiceHolder state;

    public CleanupCallback(ServiceHolder state) {
        this.state = state;
    }

    public void onComplete(int deleted) {
        AppUtils3.logTimedEvent("Assets Cloud Cleanup - Finished, " + deleted + " deleted.");
    }

    /** Network failures are expected and not logged as events. */
    public void onError(Exception error) {
        if (!AppUtils3.isNetworkException(error)) {
            AppUtils3.logSimpleEvent("backup_drive_error_cleanup_assets");
            AppUtils3.recordException(error);
        }
    }
}
