/*
 * Receives the results of remote sign-in, sign-out and revoke calls over a binder and turns them
 * into calls on overridable methods. onRemoteTransaction maps codes 101, 102 and 103 to the three
 * callbacks. For each code it reads the typed arguments from the parcel, calls enforceNoDataAvail,
 * invokes the callback and then writes a no-exception reply. Any other code returns false and
 * leaves the reply untouched.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public abstract class SignInCallbacksStub extends BinderStub implements IInterface {
    public SignInCallbacksStub() {
        // The descriptor string names the remote interface that this stub answers for.
        super("com.google.android.gms.auth.api.signin.internal.ISignInCallbacks", 2);
    }

    @Override
    public final boolean onRemoteTransaction(int i, Parcel parcel, Parcel parcel2) {
        switch (i) {
            case 101:
                // Arguments are read in the order the sender wrote them, the account before the
                // status.
                GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) ParcelReader.readTyped(parcel, GoogleSignInAccount.CREATOR);
                Status status = (Status) ParcelReader.readTyped(parcel, Status.CREATOR);
                ParcelReader.enforceNoDataAvail(parcel);
                onSignInResult(googleSignInAccount, status);
                break;
            case 102:
                Status status2 = (Status) ParcelReader.readTyped(parcel, Status.CREATOR);
                ParcelReader.enforceNoDataAvail(parcel);
                onSignOutResult(status2);
                break;
            case 103:
                Status status3 = (Status) ParcelReader.readTyped(parcel, Status.CREATOR);
                ParcelReader.enforceNoDataAvail(parcel);
                onRevokeResult(status3);
                break;
            default:
                return false;
        }
        // A reply is written only for a handled code, and only after its callback returns
        // normally.
        parcel2.writeNoException();
        return true;
    }

    /**
     * Each callback throws by default, so a subclass must override every callback it expects to
     * receive.
     */
    public void onSignInResult(GoogleSignInAccount googleSignInAccount, Status status) {
        throw new UnsupportedOperationException();
    }

    public void onSignOutResult(Status status) {
        throw new UnsupportedOperationException();
    }

    public void onRevokeResult(Status status) {
        throw new UnsupportedOperationException();
    }
}
