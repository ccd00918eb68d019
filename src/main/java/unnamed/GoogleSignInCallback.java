/*
 * Receives a sign-in outcome and completes a pending result with it. When an account is present,
 * it first saves the account and options to Google sign-in storage. It also records both on the
 * context's ActiveResourceMap before the pending result is set. A null account skips both steps
 * but still completes the result with the status.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.Storage;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.api.Status;

public final class GoogleSignInCallback extends SignInCallbacksStub {
    public final Context context;
    public final GoogleSignInOptions options;
    public final BasePendingResult callback;

    public GoogleSignInCallback(BasePendingResult callback, Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
        this.callback = callback;
    }

    @Override
    public final void onSignInResult(GoogleSignInAccount account, Status status) {
        if (account != null) {
            Context context = this.context;
            GoogleSignInOptions options = this.options;
            // The map is fetched for this context and then locked, so any code that also locks it
            // reads the account and the options as a pair.
            ActiveResourceMap instance = ActiveResourceMap.getInstance(context);
            // Persist and cache the signed-in account together with its options
            synchronized (instance) {
                Storage.getInstance(context).saveDefaultGoogleSignInAccount(account, options);
                instance.signInAccount = account;
                instance.signInOptions = options;
            }
        }
        // This runs for both outcomes, so a failed sign-in still completes the pending result,
        // with a null account and the failure status.
        callback.setResult(new SignInResult(account, status));
    }
}
