/*
 * Each instance plays one role chosen by the int kind, and target holds the object that role works
 * on: an HTTP connection, an InputStream, a CompletableFuture, an activity, a view binding, a file
 * or an AtomicBoolean. Each method casts target to the type it expects, so calling a method on an
 * instance built for another role fails with a ClassCastException. Interface callbacks that have
 * no meaning here report "Should not be invoked!" through Logger3 instead of acting. Sign-in and
 * backup completion both build SyncOptions and pass them to the AssetSyncScheduler obtained from
 * Modules.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.ActionBarContextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.bradevan.R;
import com.bradevan.data.entities.challenges.Challenge;
import com.bradevan.view.activities.ChallengeSettingsPhotoActivity;
import com.bradevan.view.activities.CompletedChallengesActivity;
import com.bradevan.view.insets.InsetAwareLinearLayout;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

public class RequestContext implements RootViewProvider, ChangeListener, StateListener, Subscriber<CancellableContinuation2, HttpResult>, SignalHandler {
    public static volatile RequestContext instance;
    /**
     * Shared instance with kind 1 and a null target, so any method that casts and uses target
     * fails on it.
     */
    public static final RequestContext DEFAULT = new RequestContext(1, false);
    public final int kind;
    public Object target;

    /**
     * The boolean is ignored and target stays null.
     */
    public RequestContext(int i, boolean z) {
        this.kind = i;
    }

    public RequestContext(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Kind 12 points target at a settings JSON file inside the report store's crashlyticsDir; only
     * the path is built, and nothing is read or created here.
     */
    public RequestContext(ReportFileStore reportFileStore) {
        this.kind = 12;
        this.target = new File((File) reportFileStore.crashlyticsDir, "com.crashlytics.settings.json");
    }

    public RequestContext(boolean z) {
        this.kind = 7;
        this.target = new AtomicBoolean(z);
    }

    /**
     * Builds {"name": str, "parameters": {...}} from every key in the bundle; for example, a
     * bundle with count=3 and the name "x" gives {"name":"x","parameters":{"count":3}}. Per
     * org.json, a key whose bundle value is null is left out, because put with a null value
     * removes the key.
     */
    public static String toEventJson(Bundle bundle, String str) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        JSONObject jSONObject2 = new JSONObject();
        for (String str2 : bundle.keySet()) {
            jSONObject2.put(str2, bundle.get(str2));
        }
        jSONObject.put("name", str);
        jSONObject.put("parameters", jSONObject2);
        return jSONObject.toString();
    }

    /**
     * Only valid when target is an HttpURLConnection.
     */
    public void disconnect() {
        ((HttpURLConnection) this.target).disconnect();
    }

    @Override
    public void onEvent(ChangeEvent changeEvent) {
        Logger3.reportUnexpected("Should not be invoked!");
    }

    @Override
    public void onCancel() {
        Logger3.reportUnexpected("Should not be invoked!");
    }

    public void onChallengesLoaded(long j, int[] iArr) {
        CompletedChallengesActivity completedChallengesActivity = (CompletedChallengesActivity) this.target;
        int i = CompletedChallengesActivity.DEFAULT_VALUE;
        ChallengeDataCallback challengeDataCallback = new ChallengeDataCallback(completedChallengesActivity, j, iArr);
        // The challenge with id j is looked up the way the detail screen does it; the result goes
        // to ChallengeDataCallback, which carries the activity, j and iArr.
        ChallengeCalendarPresenter challengeStore = (ChallengeCalendarPresenter) Modules.getInstance(ChallengeRepository2.class);
        // The repository comes from the host of the presenter registered for ChallengeRepository2,
        // so that host must be a ChallengeDetailHost.
        AssetDataRepository repository = (AssetDataRepository) ((ChallengeDetailHost) challengeStore.getHost()).getRepository();
        repository.queryByClassSince(Challenge.class, j, challengeDataCallback);
    }

    @Override
    public void onReset() {
        Logger3.reportUnexpected("Should not be invoked!");
    }

    @Override
    public void onSignedIn(Object obj) {
        GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) obj;
        BaseSignInActivity baseSignInActivity = (BaseSignInActivity) this.target;
        // The account is reloaded and the sign-in UI is reset before any sync is scheduled; the
        // account object itself is not used beyond the cast.
        baseSignInActivity.loadAccount();
        baseSignInActivity.onSignInCancelled();
        PreferenceKey signedInKey = AppPreferences.shouldUserBeSignedInToGoogleDrive;
        SyncOptions syncOptions;
        // The flag is read before it is set to true below, so the first sign-in always takes the
        // else branch. There, the upload depends on the device being online.
        if ((Boolean) AppPreferences.get(signedInKey)) {
            syncOptions = new SyncOptions(0);
            syncOptions.upload = true;
            syncOptions.download = true;
            syncOptions.triggeredByUser = true;
        } else {
            syncOptions = new SyncOptions(0);
            syncOptions.triggeredByUser = true;
            syncOptions.download = true;
            if (NetworkUtils.isOnline(baseSignInActivity)) {
                syncOptions.upload = true;
            }
        }
        // The options are copied field by field into a SyncOptions(1).
        // checkMissingPhotosAfterwards and loadAssetsFirst are never set above, so they carry
        // whatever the SyncOptions(0) constructor left.
        AssetSyncScheduler schedulerHolder = (AssetSyncScheduler) Modules.getInstance(AssetSyncService.class);
        boolean uploadBackups = syncOptions.upload;
        boolean downloadExercises = syncOptions.download;
        boolean downloadProgress = syncOptions.triggeredByUser;
        boolean notifyUser = syncOptions.checkMissingPhotosAfterwards;
        boolean deleteBackups = syncOptions.loadAssetsFirst;
        SyncOptions builtOptions = new SyncOptions(1);
        builtOptions.upload = uploadBackups;
        builtOptions.download = downloadExercises;
        builtOptions.triggeredByUser = downloadProgress;
        builtOptions.checkMissingPhotosAfterwards = notifyUser;
        builtOptions.loadAssetsFirst = deleteBackups;
        schedulerHolder.scheduleSync(builtOptions);
        // The flag is set only after scheduling, so every later sign-in takes the first branch and
        // uploads whatever the connectivity.
        AppPreferences.put(signedInKey, Boolean.TRUE);
        ((NotificationManager) baseSignInActivity.getSystemService("notification")).cancel(5001);
        baseSignInActivity.onRetry();
    }

    public void onItemChanged(int i) {
    }

    @Override
    public void onStop() {
        Logger3.reportUnexpected("Should not be invoked!");
    }

    @Override
    public void onDelay(long j) {
        Logger3.reportUnexpected("Should not be invoked!");
    }

    @Override
    public void onTimeoutChanged(boolean z, long j) {
        Logger3.reportUnexpected("Should not be invoked!");
    }

    @Override
    public View getRoot() {
        return (InsetAwareLinearLayout) this.target;
    }

    @Override
    public void onResponse(CancellableContinuation2 cancellableContinuation2, HttpResult httpResult) {
        // The future in target is completed exactly once: with the body on a successful status, or
        // with an HttpException wrapping a retrofit error Response built from the status and its
        // body. onFailure completes the same future for transport errors, so callers waiting on it
        // see every outcome.
        if (httpResult.status.isSuccessful()) {
            ((java.util.concurrent.CompletableFuture) this.target).complete(httpResult.body);
            return;
        }
        ((java.util.concurrent.CompletableFuture) this.target).completeExceptionally(new HttpException(retrofit2.Response.error(httpResult.status.body(), httpResult.status)));
    }

    /**
     * target is a TaskCallback2 whose own target is the BackupFlow; its host shows the
     * connectivity error message along with the exception.
     */
    public void onError(Exception exc) {
        ((BackupFlow) ((TaskCallback2) this.target).target).host.handleAuthError(R.string.error_occurred_check_connectivity_and_try_again_later, exc);
    }

    @Override
    public void onFailure(CancellableContinuation2 cancellableContinuation2, Throwable th) {
        ((java.util.concurrent.CompletableFuture) this.target).completeExceptionally(th);
    }

    /**
     * Falls back to the first entry of ICON_RESOURCES, so that list must not be empty; photo is
     * cleared so the picker renders the icon.
     */
    public void clearAvatar() {
        ChallengeSettingsPhotoActivity challengeSettingsPhotoActivity = (ChallengeSettingsPhotoActivity) this.target;
        challengeSettingsPhotoActivity.photo = null;
        challengeSettingsPhotoActivity.resourceId = (Integer) ChallengeSettingsPhotoActivity.ICON_RESOURCES.get(0);
        challengeSettingsPhotoActivity.renderPicker();
    }

    /**
     * Clearing photo makes the chosen icon resource win when renderPicker redraws.
     */
    public void setResourceId(int i) {
        ChallengeSettingsPhotoActivity challengeSettingsPhotoActivity = (ChallengeSettingsPhotoActivity) this.target;
        challengeSettingsPhotoActivity.photo = null;
        challengeSettingsPhotoActivity.resourceId = i;
        challengeSettingsPhotoActivity.renderPicker();
    }

    /**
     * Skips up to j bytes and returns how many were actually skipped. When the stream's skip
     * returns 0, a single read tells end of stream from a stall. For example, skip(10) on a stream
     * whose skip keeps returning 0 and which has 3 bytes left reads those 3 one at a time, then
     * read returns -1 and the method returns 3. Negative j returns 0, and IOException escapes
     * unchecked through rethrowUnchecked.
     */
    public long skip(long j) {
        try {
            InputStream inputStream = (InputStream) this.target;
            if (j < 0) {
                return 0;
            }
            long j2 = j;
            while (j2 > 0) {
                long skip = inputStream.skip(j2);
                if (skip > 0) {
                    j2 -= skip;
                } else if (inputStream.read() != -1) {
                    j2--;
                } else {
                    return j - j2;
                }
            }
            return j - j2;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public void setTitle(String str) {
        // A null title leaves the current text in place.
        if (str != null) {
            ((TextView) ((PaceStartBinding) this.target).titleView).setText(str);
        }
    }

    public void onVisibility(int i) {
    }

    public void onBackupDone() {
        BackupFlow backupScreen = (BackupFlow) ((TaskCallback2) this.target).target;
        // The loading indicator is dismissed before the long toast (length 1) is shown, and the
        // backup_created event is logged.
        backupScreen.host.dismissLoading();
        Toast.makeText(backupScreen.host, R.string.backup_created, 1).show();
        AppUtils3.logSimpleEvent("backup_created");
        AssetSyncScheduler schedulerHolder = (AssetSyncScheduler) Modules.getInstance(AssetSyncService.class);
        // After a backup, photos are uploaded and downloaded in the background, if any are stored.
        SyncOptions syncOptions = new SyncOptions(1);
        syncOptions.triggeredByUser = false;
        syncOptions.upload = true;
        syncOptions.download = true;
        syncOptions.loadAssetsFirst = true;
        syncOptions.checkMissingPhotosAfterwards = false;
        schedulerHolder.scheduleSync(syncOptions);
    }

    public void onProgress(int i, float f) {
    }

    /**
     * Clearing the pending action stops the capture helper from running it again.
     */
    public void onCompleted() {
        ((ChallengeSettingsPhotoActivity) this.target).captureHelper.action = null;
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // Because T is erased, the cast does nothing at run time and th is thrown as is. The
        // RuntimeException return type lets callers write throw rethrowUnchecked(th), so the
        // compiler treats that branch as ending.
        throw (T) th;
    }
}
