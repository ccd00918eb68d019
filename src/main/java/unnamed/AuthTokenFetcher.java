/*
 * Fetches an auth token through an IBinder; remote and Google auth failures propagate to callers.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.auth.GoogleAuthException;

public interface AuthTokenFetcher {
    Object getAuthToken(IBinder binder) throws RemoteException, GoogleAuthException;
}
