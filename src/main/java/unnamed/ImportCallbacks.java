package unnamed;

/**
 * Callbacks of reading a downloaded backup's JSON: the backup data that was read goes on to the
 * restore step; an error is logged and goes to the same step's error path.
 */
public final class ImportCallbacks implements ResultCallback {
    public final BackupSerializer serializer;
    public final ResultCallback next;

    public ImportCallbacks(BackupSerializer serializer, ResultCallback next) {
        this.serializer = serializer;
        this.next = next;
    }

    @Override
    public final void onResult(Object result) {
        AppUtils3.logTimedEvent("Backup import FINISHED");
        this.next.onSuccess(result);
    }

    @Override
    public final void onError(Object error) {
        AppUtils3.logErrorAndTrack("Backup import FAILED - " + error);
        this.next.onFailure(error);
    }
}
