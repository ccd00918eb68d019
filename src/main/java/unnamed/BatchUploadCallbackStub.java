/*
 * Binder stub for an upload-batches callback: onRemoteTransaction sends transaction code 2 to
 * onCompleted, which runs the stored UploadCompletionTask, and returns false for every other code.
 */
package unnamed;

import android.os.Parcel;

public final class BatchUploadCallbackStub extends RemoteInterfaceStub implements RemoteCallback {
    public final UploadCompletionTask callback;
    public BatchUploadCallbackStub(final DataCollectionTask metrics, final UploadCompletionTask callback) {
        super("com.google.android.gms.measurement.api.internal.IDynamiteUploadBatchesCallback");
        this.callback = callback;
    }

    @Override
    public final void onCompleted() {
        this.callback.run();
    }

    @Override
    public final boolean onRemoteTransaction(final int n, final Parcel parcel, final Parcel parcel2) {
        int n2 = 0;
        if (n == 2) {
            this.onCompleted();
            n2 = 1;
        }
        return n2 != 0;
    }
}
