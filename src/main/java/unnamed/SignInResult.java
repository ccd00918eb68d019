/*
 * Carries a sign-in account and its Status as an OperationResult. The code passed to
 * OperationResult is 0 on success and otherwise the status code, together with the status message.
 */
package unnamed;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public final class SignInResult extends OperationResult
        implements com.google.android.gms.common.api.Result {

    public final GoogleSignInAccount account;
    public final Status status;

    public SignInResult(GoogleSignInAccount account, Status status) {
        super(account, status.isSuccess() ? 0 : status.getStatusCode(), status.getStatusMessage());
        this.account = account;
        this.status = status;
    }

    @Override
    public final Status getStatus() {
        return status;
    }
}
