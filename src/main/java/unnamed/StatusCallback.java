/*
 * Abstract base for a call run against a client service that carries a status code and reports
 * either a Status or an exception.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class StatusCallback {
    public final int statusCode;

    public abstract void setResult(Status status);

    public abstract void setFailure(Exception exception);

    public StatusCallback(int statusCode) {
        this.statusCode = statusCode;
    }

    public abstract void notifyListener(PendingResultTracker tracker, boolean flag);

    public abstract void runTask(ClientCallbacks callbacks) throws DeadObjectException;

    public static Status fromRemoteException(RemoteException remoteException) {
        // Builds status code 19 with the exception's class name and message, e.g. a
        // DeadObjectException with message "x" gives "DeadObjectException: x".
        return new Status(19, "" + remoteException.getClass().getSimpleName() + ": " + remoteException.getLocalizedMessage());
    }

}
