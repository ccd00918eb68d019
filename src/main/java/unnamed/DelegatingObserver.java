/*
 * Forwards success and error to delegate, casting the success value to ExportResult and the error
 * to Exception. The data source argument is not stored.
 */
package unnamed;

public class DelegatingObserver implements ResultCallback {
    public final ResultCallback delegate;


    public DelegatingObserver(
            BackupSource dataSource,
            ResultCallback delegate
    ) {
        this.delegate = delegate;
    }

    @Override
    public final void onSuccess(Object value) {
        final ExportResult result = (ExportResult) value;
        this.delegate.onSuccess(result);
    }

    @Override
    public final void onError(Object exportError) {
        final Exception content = (Exception) exportError;
        this.delegate.onError(content);
    }
}
