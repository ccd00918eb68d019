/*
 * Base screen for flows that need a signed-in account. It owns the loading, error and
 * storage-quota dialogs and caches the signed-in account's email, display name and photo. It also
 * maps auth failures and activity results to the subclass hooks. onCreate builds the loading
 * dialog and fetches the AuthManager, which the other methods rely on, so they must run after it.
 * onResume reloads the cached account only when the device is online. Request codes 1001, 1002,
 * 1003 and 1004 come back through onActivityResult.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.bradevan.data.exceptions.EmptyBackupException;
import com.google.android.gms.auth.UserRecoverableAuthException;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.api.client.googleapis.extensions.android.gms.auth.GooglePlayServicesAvailabilityIOException;
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException;

public abstract class BaseSignInActivity extends ComponentHost {
    /**
     * Created in onCreate; showLoading and dismissLoading dereference it without a null check.
     */
    public InputFieldHolder loadingDialog;
    public InputFieldHolder errorDialog;
    public InputFieldHolder storageQuotaDialog;
    public String idToken;
    public String accessToken;
    public Uri avatarUri;
    public AuthManager authManager;

    public abstract void onNoInternet();

    public abstract void onSignInCancelled();

    public abstract void onPlayServicesUnavailable();

    public abstract void onRetry();

    /**
     * Casts the AuthManager to DriveAuthManager and starts a silent sign-in. The kind-2
     * TaskCallback2 built with this activity and d receives the outcome.
     */
    public final void observeAuth(final ResultCallback d) {
        DriveAuthManager driveAuthManager = (DriveAuthManager) this.authManager;
        TaskCallback2 listener = new TaskCallback2(2, this, d);
        driveAuthManager.trySilentSignIn2(listener);
    }

    public final void dismissLoading() {
        // While the activity is finishing, the dialog is left alone.
        if (!isFinishing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Joins the given string resources with a blank line between them: two ids give the first
     * text, two newlines, then the second text. No ids give an empty message, which hides the
     * message view (8 is GONE, 0 is VISIBLE).
     */
    public final void showLoading(final int... array) {
        if (!isFinishing()) {
            final StringBuilder sb = new StringBuilder();
            for (int i = 0; i < array.length; ++i) {
                sb.append(this.getString(array[i]));
                if (i < array.length - 1) {
                    sb.append("\n\n");
                }
            }
            InputFieldHolder inputFieldHolder = this.loadingDialog;
            String string = sb.toString();
            inputFieldHolder.messageView.setText(string);
            inputFieldHolder.messageView.setVisibility(TextUtils.isEmpty(string) ? 8 : 0);
            this.loadingDialog.show();
        }
    }

    public final void loadAccount() {
        DriveAuthManager driveAuthManager = (DriveAuthManager) this.authManager;
        // A null account clears all three fields. Otherwise idToken gets the email, accessToken
        // the display name and avatarUri the photo URL.
        final GoogleSignInStandIn account = GoogleSignInStandIn.getSignedInAccount(driveAuthManager.context);
        this.idToken = ((account == null) ? null : account.email);
        this.accessToken = ((account == null) ? null : account.displayName);
        this.avatarUri = ((account != null) ? account.photoUrl : null);
    }

    /**
     * Loading and any open error dialog are closed first, so one error dialog is shown at a time.
     * Nothing new is shown while the activity is finishing.
     */
    public final void showErrorDialog(final String s, final String s2) {
        this.dismissLoading();
        final InputFieldHolder errorDialog = this.errorDialog;
        if (errorDialog != null) {
            errorDialog.dismiss();
        }
        if (!this.isFinishing()) {
            InputFieldConfig builder = DateDialogs.createBaseDialogBuilder(
                    (Context)this);
            builder.setPositiveButtonText(com.bradevan.R.string.ok);
            // The new dialog gets s, s2, the dialog_red color and a fixed resource id, and
            // replaces the stored reference.
            this.errorDialog = DateDialogs.buildCustomDialog(builder,
                    this, s, s2,
                    com.bradevan.R.color.dialog_red,
                    2131231490);
            this.errorDialog.show();
        }
    }

    /**
     * Picks a reaction by exception type, in this order. A Play Services availability error shows
     * Google's error dialog with request code 1002. A recoverable auth error resets the backup key
     * binding and launches the recovery intent with code 1001. An EmptyBackupException shows a
     * fixed message. A message containing storageQuotaExceeded shows the drive-full dialog. Any
     * other exception is recorded as non-fatal and shown with text n and ex.toString() as detail.
     * A null ex shows n with null detail.
     */
    public final void handleAuthError(final int n, final Exception ex) {
        this.dismissLoading();
        Intent intent2 = null;
        if (ex != null) {
            if (ex instanceof GooglePlayServicesAvailabilityIOException) {
                GoogleApiAvailability.getInstance().getErrorDialog(this,
                        ((GooglePlayServicesAvailabilityIOException)ex).getConnectionStatusCode(),
                        1002, null).show();
                return;
            }
            if (ex instanceof UserRecoverableAuthIOException) {
                ((ExportBinding) ServiceLocator.getInstance(BackupKey.class)).reset();
                final UserRecoverableAuthException authException = ((UserRecoverableAuthIOException)ex).getCause();
                final Intent intent = authException.getIntent();
                // Copies the recovery intent when there is one; a missing intent is reported
                // through Logger2.failIllegalState.
                if (intent == null) {
                    Logger2.failIllegalState(authException.getMessage());
                } else {
                    intent2 = new Intent(intent);
                }
                this.startActivityForResult(intent2, 1001);
                return;
            }
            if (ex instanceof EmptyBackupException) {
                this.showErrorDialog(
                        this.getString(com.bradevan.R.string.backup_cannot_be_created), "");
                return;
            }
            // The quota case is recognized by message text, so it only runs for exceptions that
            // none of the typed checks above matched.
            if (ex.getMessage() != null && ex.getMessage().contains("storageQuotaExceeded")) {
                this.dismissLoading();
                // Any earlier quota dialog is closed before a new one replaces the reference.
                final InputFieldHolder storageQuotaDialog = this.storageQuotaDialog;
                if (storageQuotaDialog != null) {
                    storageQuotaDialog.dismiss();
                }
                (this.storageQuotaDialog = DateDialogs.showDriveFullDialog(this))
                        .show();
                AppUtils3.logSimpleEvent("backup_storage_quota_exceeded_shown");
                return;
            }
            AppUtils3.recordNonFatal(ex);
        }
        String string;
        if (ex == null) {
            string = null;
        } else {
            string = ex.toString();
        }
        this.showErrorDialog(this.getString(n), string);
    }

    /**
     * Always clears the cached identity first. With b false, it only clears it and hides loading.
     * With b true the account is connected and the sign-in goes on as a successful one.
     */
    public final void signIn(final boolean b) {
        this.idToken = null;
        this.accessToken = null;
        this.avatarUri = null;
        if (b) {
            // Google Sign-In can't give an account here: the stand-in connects one, and the
            // sign-in goes on as after a successful result of request 1003.
            GoogleSignInStandIn.signIn(this);
            new RequestContext(9, this).onSignedIn(null);
        }
        // Runs in both cases, after onSignedIn when b is true.
        this.dismissLoading();
    }

    /**
     * Signs out, then clears local state: identity fields, the account preference, notification
     * 5001 and scheduled asset sync.
     */
    public void signOut() {
        this.showLoading(com.bradevan.R.string.loading);
        TaskCallback3 listener = new TaskCallback3(1, this);
        GoogleSignInStandIn.signOut(this);
        listener.onSuccess(null);
        this.idToken = null;
        this.accessToken = null;
        this.avatarUri = null;
        PreferenceKeys.reset(PreferenceKeys.accountPreference);
        ((NotificationManager) getSystemService("notification")).cancel(5001);
        ((AssetSyncScheduler) ServiceLocator.getInstance(AssetSyncKey.class)).cancelSyncWork();
    }

    @Override
    public void onActivityResult(int i, final int n, final Intent intent) {
        super.onActivityResult(i, n, intent);
        if (i != 1001) {
            if (i == 1002) {
                if (n == -1) {
                    this.onRetry();
                } else {
                    AppUtils3.logSimpleEvent("backup_play_services_not_available");
                    this.onPlayServicesUnavailable();
                }
                return;
            }
            if (i != 1003) {
                if (i == 1004) {
                    if (n == -1) {
                        this.signOut();
                    } else {
                        // fillInStackTrace gives the recorded exception the stack of this call
                        // site.
                        AppUtils3.recordException(new Exception("Log out failed").fillInStackTrace());
                    }
                }
            } else {
                // Result of a Google sign-in screen. The sign-in stand-in never starts one, so
                // this only covers a result that arrives anyway.
                if (n == -1) {
                    this.onRetry();
                } else {
                    this.onSignInCancelled();
                }
            }
        } else if (n == -1) {
            this.onRetry();
        }
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        final InputFieldConfig baseDialogBuilder = DateDialogs.createBaseDialogBuilder(this);
        final CharSequence text = baseDialogBuilder.context.getText(com.bradevan.R.string.loading);
        if (baseDialogBuilder.customView == null) {
            baseDialogBuilder.content = text;
            baseDialogBuilder.applyContent();
            baseDialogBuilder.cancelable = false;
            baseDialogBuilder.canceledOnTouchOutside = false;
            this.loadingDialog = new InputFieldHolder(baseDialogBuilder);
            this.authManager = (AuthManager) ServiceLocator.getInstance(AuthManager.class);
            return;
        }
        ExceptionUtils.throwIllegalState("You cannot set content() when you're using a custom view.");
    }

    @Override
    public void onResume() {
        super.onResume();
        // When offline, the cached account is not reloaded, so the three fields keep their earlier
        // values.
        if (!NetworkUtils.isConnected((Context)this)) {
            AppUtils3.logSimpleEvent("backup_internet_not_available");
            this.onNoInternet();
            return;
        }
        this.loadAccount();
    }

    @Override
    public final void onDestroy() {
        // Dismisses the loading dialog, if one was built, before the activity is destroyed.
        final InputFieldHolder loadingDialog = this.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The error and quota dialogs are dismissed and forgotten here, so the next error or quota
        // case builds new ones. The loading dialog stays until onDestroy.
        super.onPause();
        InputFieldHolder dialog = this.errorDialog;
        if (dialog != null) {
            dialog.dismiss();
            this.errorDialog = null;
        }
        dialog = this.storageQuotaDialog;
        if (dialog != null) {
            dialog.dismiss();
            this.storageQuotaDialog = null;
        }
    }
}
