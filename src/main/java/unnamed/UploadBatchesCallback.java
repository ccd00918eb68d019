/*
 * Binder callback that receives upload batches from a remote service and hands them to a thread
 * waiting on a shared AtomicReference. Transaction code 2 carries a parcelable list. The list is
 * logged by count, stored in the reference and announced with notifyAll.
 */
package unnamed;

import android.os.Parcel;

import java.util.concurrent.atomic.AtomicReference;

public final class UploadBatchesCallback extends RemoteInterfaceStub implements BatchListener {
    public final AtomicReference result;
    public final BatchUploader owner;

    @Override
    public final boolean onRemoteTransaction(int code, Parcel data, Parcel reply) {
        // Other codes are reported as not handled.
        if (code != 2) {
            return false;
        }
        ParcelableList batches = (ParcelableList) ParcelHelper2.readParcelable(data, ParcelableList.CREATOR);
        ParcelHelper2.enforceNoDataAvail(data);
        onBatchesReceived(batches);
        return true;
    }

    public UploadBatchesCallback(BatchUploader uploader, AtomicReference result) {
        super("com.google.android.gms.measurement.internal.IUploadBatchesCallback");
        this.result = result;
        this.owner = uploader;
    }

    @Override
    public final void onBatchesReceived(ParcelableList batches) {
        AtomicReference result = this.result;
        // notifyAll needs the reference's monitor, and setting the value inside the same block
        // lets a woken waiter see the list.
        synchronized (result) {
            EventLogger logger = ((ModuleContext) this.owner.module).logger;
            ModuleContext.requireInitialized(logger);
            logger.uploadLog.info(batches.items.size(), "[sgtm] Got upload batches from service. count");
            result.set(batches);
            result.notifyAll();
        }
    }
}
