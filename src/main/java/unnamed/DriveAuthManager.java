package unnamed;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

/**
 * Signs in with the Drive appdata scope and hands back a DriveClient through the callback.
 * Google Sign-In can't give an account here, so the account comes from GoogleSignInStandIn.
 */
public class DriveAuthManager implements AuthManager, DriveAuthService {
    public final Context context;
    public final Scope driveScope;

    public DriveAuthManager(Context context) {
        this.context = context;
        this.driveScope = new Scope("https://www.googleapis.com/auth/drive.appdata");
    }

    /**
     * The default options plus the Drive scope, the e-mail address and the basic profile.
     */
    public final GoogleSignInOptions buildSignInOptions() {
        return new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestScopes(driveScope)
                .requestEmail()
                .requestProfile()
                .build();
    }

    /**
     * Connectivity is checked first and reports its own error without trying to sign in. Without
     * a signed-in account the callback fails with SIGN_IN_REQUIRED.
     */
    public final void trySilentSignIn2(ResultCallback callback) {
        if (!NetworkUtils.isConnected(context)) {
            callback.onFailure(SignInErrors.NO_CONNECTION);
            return;
        }
        GoogleSignInStandIn account = GoogleSignInStandIn.getSignedInAccount(context);
        if (account == null) {
            callback.onFailure(SignInErrors.SIGN_IN_REQUIRED);
            return;
        }
        requestAccessToken(account, callback);
    }

    /**
     * Builds the Drive client for the account. Only "always" in GOOGLE_API_USE_MTLS_ENDPOINT
     * selects the mTLS root.
     */
    public final void requestAccessToken(GoogleSignInStandIn account, ResultCallback callback) {
        String rootUrl = "always".equals(System.getenv("GOOGLE_API_USE_MTLS_ENDPOINT"))
                ? "https://www.mtls.googleapis.com/" : "https://www.googleapis.com/";
        DriveServiceBuilder driveOptions = new DriveServiceBuilder(null, rootUrl, null, account.email);
        driveOptions.applicationName = "ExampleApp";
        DriveClient driveClient = new DriveClient(driveOptions);
        // Reports success on the calling thread.
        callback.onSuccess(driveClient);
    }
}
