package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.StrictMode;
import android.text.Layout;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.Log;
import android.util.LongSparseArray;
import android.widget.LinearLayout;

import androidx.emoji2.emojipicker.EmojiPickerView;
import androidx.emoji2.emojipicker.EmojiView;

import com.amazon.device.iap.model.RequestId;
import com.bradevan.R;
import com.bradevan.data.entities.Achievement;
import com.bradevan.view.activities.backup.BackupActivity;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs one of many small, unrelated tasks chosen by kind. Each kind casts firstArg and secondArg
 * to the types that branch expects, so the kind passed in must match the argument types or run()
 * throws ClassCastException. Any kind without its own case, including negative values, runs the
 * default branch.
 */
public final class DispatchRunnable implements Runnable {
    // Selects which task run() performs.
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;

    public DispatchRunnable(int kind, Object firstArg, Object secondArg) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    // Builds the crash-recording task (kind 16).
    public DispatchRunnable(CrashReportHandler crashReportHandler, Throwable throwable) {
        this(16, crashReportHandler, throwable);
    }

    /**
     * Fails a product-data request that timed out. The request is removed under the manager's
     * monitor, so only one of the timeout and a late response can claim it. If it is already gone,
     * nothing happens.
     */
    private final void failPendingProductRequest() {
        ProductRequestManager manager = (ProductRequestManager) firstArg;
        RequestId requestId = (RequestId) secondArg;
        PendingProductRequest pending;
        synchronized (manager) {
            pending = (PendingProductRequest) manager.pendingRequests.remove(requestId);
        }
        if (pending != null) {
            PurchasesError error = new PurchasesError(
                BillingErrorCode.UnknownError,
                String.format(
                    "Timeout error trying to get Amazon product data for SKUs: %s. Please check that the SKUs are correct.",
                    Arrays.copyOf(
                        new Object[] { pending.productIds.toString() },
                        1
                    )
                )
            );
            pending.callback.transform(error);
        }
    }

    /**
     * Fails a user-data request that timed out. Removing it under the tracker's monitor keeps a
     * late response and this timeout from both completing the same request. If the request is
     * already gone, no callback runs.
     */
    private final void failPendingUserRequest() {
        PendingRequestTracker tracker = (PendingRequestTracker) firstArg;
        RequestId requestId = (RequestId) secondArg;
        RequestCallbacks pendingRequest;
        synchronized (tracker) {
            pendingRequest = (RequestCallbacks) tracker.pendingRequests.remove(requestId);
        }
        if (pendingRequest != null) {
            PurchasesError error = new PurchasesError(
                BillingErrorCode.UnknownError,
                "Timeout error trying to get Amazon user data."
            );
            pendingRequest.onError.transform(error);
        }
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                failPendingProductRequest();
                return;
            }
            case 1: {
                failPendingUserRequest();
                return;
            }
            case 2: {
                // Among achievements unlocked strictly after lastCheckMillis, the one whose type
                // has the lowest ordinal wins. On a tie, the first one in list order is kept,
                // because only a strictly greater ordinal is replaced.
                AchievementCheckTask context = (AchievementCheckTask) firstArg;
                DispatchCallback callback = (DispatchCallback) secondArg;
                ArrayList achievements = ((AchievementDatabase) Modules.getInstance(AchievementRepository.class)).achievements;
                Achievement achievement = null;
                for (Object item : achievements) {
                    AchievementEntry entry = (AchievementEntry) item;
                    long unlockedAt = entry.unlockedAt;
                    Achievement other = entry.achievement;
                    if (unlockedAt > context.lastCheckMillis) {
                        if (achievement == null || achievement.getType().ordinal() > other.getType().ordinal()) {
                            achievement = other;
                        }
                    }
                }
                // The check time is advanced before dispatching, so the next check skips
                // everything examined here. An entry whose unlockedAt equals the new time is not
                // picked up later either, because the comparison is strict.
                context.lastCheckMillis = System.currentTimeMillis();
                if (achievement != null) {
                    Modules.getInstance(AchievementRepository.class);
                    achievement.getType().dispatcher.dispatch(achievement.getType(), achievement, callback);
                } else {
                    // With no new achievement, the callback still receives a call, with null.
                    callback.onResult(null);
                }
                return;
            }
            case 3: {
                CompatHelper.applyTranslationResponses((LongSparseSource) firstArg, (LongSparseArray) secondArg);
                return;
            }
            case 4: {
                LockGuard lockGuard = (LockGuard) firstArg;
                Runnable runnable = (Runnable) secondArg;
                try {
                    runnable.run();
                } finally {
                    lockGuard.unlock();
                }
                return;
            }
            case 5: {
                ResultCallback onEvent = (ResultCallback) firstArg;
                EventMessage message = (EventMessage) secondArg;
                onEvent.onEvent(message);
                return;
            }
            case 6: {
                ResultCallback onClient = (ResultCallback) firstArg;
                DriveClient client = (DriveClient) secondArg;
                onClient.onClient(client);
                return;
            }
            case 7: {
                BackupActivity activity = (BackupActivity) firstArg;
                BackupRestoreTask restoreTask = (BackupRestoreTask) secondArg;
                int requestCode = BackupActivity.DEFAULT_REQUEST_CODE;
                activity.showLastBackupMessage(restoreTask.getMessage(activity));
                return;
            }
            case 8: {
                BillingResponse billingResponse = (BillingResponse) firstArg;
                BillingCallback billingCallback = (BillingCallback) secondArg;
                int responseCode = billingResponse.responseCode;
                // The labeled block splits billing codes three ways. A break out of retryable
                // jumps past the block to the log-and-retry path. Falling off the end of the inner
                // if reaches the log-only path; codes 7 and 8 get there directly, and code 4
                // through the plain break. Every other code returns inside the block.
                retryable: {
                    // Code 6 skips every check below and goes straight to the retry path.
                    if (responseCode != 6) {
                        if (responseCode != 7 && responseCode != 8) {
                            if (responseCode == 12) {
                                break retryable;
                            }
                            // Codes this switch does not list return at default without logging,
                            // calling back or retrying.
                            switch (responseCode) {
                                case -2:
                                case 3: {
                                    // Codes -2 and 3 end the flow with an error and no retry. A
                                    // debug message that reports an API version below 3 becomes a
                                    // StoreProblemError carrying the store-setup hint. Any other
                                    // message gets an error built from the response code. Either
                                    // way the error is reported before the callback receives it.
                                    String codeToDescription = BillingResults.describe(billingResponse);
                                    PurchasesError error;
                                    if (Objects2.contains(billingResponse.debugMessage, "Google Play In-app Billing API version is less than 3")) {
                                        String format = String.format("Billing is not available in this device. Make sure there's an account configured in Play Store. Reopen the Play Store or clean its caches if this keeps happening. Original error message: %s", Arrays.copyOf(new Object[]{codeToDescription}, 1));
                                        error = new PurchasesError(BillingErrorCode.StoreProblemError, format);
                                        DimensionUtils.report(error);
                                    } else {
                                        String format2 = String.format("Billing is not available in this device. %s", Arrays.copyOf(new Object[]{codeToDescription}, 1));
                                        error = BufferBase.create(billingResponse.responseCode, format2);
                                        DimensionUtils.report(error);
                                    }
                                    billingCallback.onError(error);
                                    return;
                                }
                                case -1:
                                case 1:
                                case 2:
                                    break retryable;
                                case 0: {
                                    // Success path: it logs at DEBUG, reloads the host's data if a
                                    // host is attached, and completes the callback. It then resets
                                    // the backoff to 1000 ms, so the next failure waits one second
                                    // again.
                                    LogLevel level = LogLevel.DEBUG;
                                    BillingCallbackLogAction logAction = new BillingCallbackLogAction(level, billingCallback, 1);
                                    // The level is a constant, so exactly one branch of this
                                    // mapping runs. Branches that carry a severity log only when
                                    // LogConfig.minSeverity compares at or below it; the rest log
                                    // unconditionally. The same table is repeated for every log
                                    // call in this case, so a change to one copy has to be made in
                                    // all of them.
                                    switch (LogLevelMappings.$SwitchMap$unnamed$LogLevel[level.ordinal()]) {
                                        case 1: {
                                            LogSeverity severity = LogSeverity.DEBUG;
                                            if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                                                severity.name();
                                                logAction.log();
                                            }
                                            break;
                                        }
                                        case 2: {
                                            logAction.log();
                                            break;
                                        }
                                        case 3: {
                                            LogSeverity severity = LogSeverity.WARN;
                                            if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                                                severity.name();
                                                logAction.log();
                                            }
                                            break;
                                        }
                                        case 4: {
                                            LogSeverity severity = LogSeverity.INFO;
                                            if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                                                severity.name();
                                                logAction.log();
                                            }
                                            break;
                                        }
                                        case 5: {
                                            LogSeverity severity = LogSeverity.DEBUG;
                                            if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                                                severity.name();
                                                logAction.log();
                                            }
                                            break;
                                        }
                                        case 6: {
                                            logAction.log();
                                            break;
                                        }
                                        case 7: {
                                            LogSeverity severity = LogSeverity.INFO;
                                            if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                                                severity.name();
                                                logAction.log();
                                            }
                                            break;
                                        }
                                        case 8: {
                                            LogSeverity severity = LogSeverity.DEBUG;
                                            if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                                                severity.name();
                                                logAction.log();
                                            }
                                            break;
                                        }
                                        case 9: {
                                            LogSeverity severity = LogSeverity.DEBUG;
                                            if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                                                severity.name();
                                                logAction.log();
                                            }
                                            break;
                                        }
                                        case 10: {
                                            LogSeverity severity = LogSeverity.WARN;
                                            if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                                                severity.name();
                                                logAction.log();
                                            }
                                            break;
                                        }
                                        case 11: {
                                            LogSeverity severity = LogSeverity.WARN;
                                            if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                                                severity.name();
                                                logAction.log();
                                            }
                                            break;
                                        }
                                        case 12: {
                                            logAction.log();
                                            break;
                                        }
                                        case 13: {
                                            LogSeverity severity = LogSeverity.WARN;
                                            if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                                                severity.name();
                                                logAction.log();
                                            }
                                            break;
                                        }
                                        case 14: {
                                            logAction.log();
                                            break;
                                        }
                                        default:
                                            break;
                                    }
                                    BillingHost host;
                                    // The host is read under the callback's monitor, but
                                    // reloadData runs after the monitor is released, so host code
                                    // never runs while holding it.
                                    synchronized (billingCallback) {
                                        host = billingCallback.host;
                                    }
                                    if (host != null) {
                                        host.reloadData();
                                    }
                                    billingCallback.complete();
                                    billingCallback.retryDelayMillis = 1000L;
                                    return;
                                }
                                case 4:
                                    break;
                                default:
                                    return;
                            }
                        }
                        // Codes 4, 7 and 8 are only logged.
                        LogLevel level = LogLevel.GOOGLE_WARNING;
                        GoogleWarningLogAction logAction = new GoogleWarningLogAction(level, billingResponse, 1);
                        switch (LogLevelMappings.$SwitchMap$unnamed$LogLevel[level.ordinal()]) {
                            case 1: {
                                LogSeverity severity = LogSeverity.DEBUG;
                                if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                                    severity.name();
                                    logAction.log();
                                }
                                return;
                            }
                            case 2: {
                                logAction.log();
                                return;
                            }
                            case 3: {
                                LogSeverity severity = LogSeverity.WARN;
                                if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                                    severity.name();
                                    logAction.log();
                                }
                                return;
                            }
                            case 4: {
                                LogSeverity severity = LogSeverity.INFO;
                                if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                                    severity.name();
                                    logAction.log();
                                }
                                return;
                            }
                            case 5: {
                                LogSeverity severity = LogSeverity.DEBUG;
                                if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                                    severity.name();
                                    logAction.log();
                                }
                                return;
                            }
                            case 6: {
                                logAction.log();
                                return;
                            }
                            case 7: {
                                LogSeverity severity = LogSeverity.INFO;
                                if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                                    severity.name();
                                    logAction.log();
                                }
                                return;
                            }
                            case 8: {
                                LogSeverity severity = LogSeverity.DEBUG;
                                if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                                    severity.name();
                                    logAction.log();
                                }
                                return;
                            }
                            case 9: {
                                LogSeverity severity = LogSeverity.DEBUG;
                                if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                                    severity.name();
                                    logAction.log();
                                }
                                return;
                            }
                            case 10: {
                                LogSeverity severity = LogSeverity.WARN;
                                if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                                    severity.name();
                                    logAction.log();
                                }
                                return;
                            }
                            case 11: {
                                LogSeverity severity = LogSeverity.WARN;
                                if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                                    severity.name();
                                    logAction.log();
                                }
                                return;
                            }
                            case 12: {
                                logAction.log();
                                return;
                            }
                            case 13: {
                                LogSeverity severity = LogSeverity.WARN;
                                if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                                    severity.name();
                                    logAction.log();
                                }
                                return;
                            }
                            case 14: {
                                logAction.log();
                                return;
                            }
                            default:
                                return;
                        }
                    }
                }
                // Codes -1, 1, 2, 6 and 12 are logged and trigger a retry.
                LogLevel level = LogLevel.GOOGLE_WARNING;
                GoogleWarningLogAction logAction = new GoogleWarningLogAction(level, billingResponse, 0);
                int[] levelMap = LogLevelMappings.$SwitchMap$unnamed$LogLevel;
                switch (levelMap[level.ordinal()]) {
                    case 1: {
                        LogSeverity severity = LogSeverity.DEBUG;
                        if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                            severity.name();
                            logAction.log();
                        }
                        break;
                    }
                    case 2: {
                        logAction.log();
                        break;
                    }
                    case 3: {
                        LogSeverity severity = LogSeverity.WARN;
                        if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                            severity.name();
                            logAction.log();
                        }
                        break;
                    }
                    case 4: {
                        LogSeverity severity = LogSeverity.INFO;
                        if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                            severity.name();
                            logAction.log();
                        }
                        break;
                    }
                    case 5: {
                        LogSeverity severity = LogSeverity.DEBUG;
                        if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                            severity.name();
                            logAction.log();
                        }
                        break;
                    }
                    case 6: {
                        logAction.log();
                        break;
                    }
                    case 7: {
                        LogSeverity severity = LogSeverity.INFO;
                        if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                            severity.name();
                            logAction.log();
                        }
                        break;
                    }
                    case 8: {
                        LogSeverity severity = LogSeverity.DEBUG;
                        if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                            severity.name();
                            logAction.log();
                        }
                        break;
                    }
                    case 9: {
                        LogSeverity severity = LogSeverity.DEBUG;
                        if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                            severity.name();
                            logAction.log();
                        }
                        break;
                    }
                    case 10: {
                        LogSeverity severity = LogSeverity.WARN;
                        if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                            severity.name();
                            logAction.log();
                        }
                        break;
                    }
                    case 11: {
                        LogSeverity severity = LogSeverity.WARN;
                        if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                            severity.name();
                            logAction.log();
                        }
                        break;
                    }
                    case 12: {
                        logAction.log();
                        break;
                    }
                    case 13: {
                        LogSeverity severity = LogSeverity.WARN;
                        if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                            severity.name();
                            logAction.log();
                        }
                        break;
                    }
                    case 14: {
                        logAction.log();
                        break;
                    }
                    default:
                        break;
                }
                // Only one retry is scheduled at a time. If one is already pending, this response
                // just logs a warning and leaves the delay unchanged. Nothing in this method
                // clears retryScheduled; only the success path resets the delay.
                if (billingCallback.retryScheduled) {
                    LogLevel warningLevel = LogLevel.WARNING;
                    IndexedLogAction warningAction = new IndexedLogAction(warningLevel, 6);
                    switch (levelMap[warningLevel.ordinal()]) {
                        case 1: {
                            LogSeverity severity = LogSeverity.DEBUG;
                            if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                                severity.name();
                                warningAction.log();
                            }
                            break;
                        }
                        case 2: {
                            warningAction.log();
                            break;
                        }
                        case 3: {
                            LogSeverity severity = LogSeverity.WARN;
                            if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                                severity.name();
                                warningAction.log();
                            }
                            break;
                        }
                        case 4: {
                            LogSeverity severity = LogSeverity.INFO;
                            if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                                severity.name();
                                warningAction.log();
                            }
                            break;
                        }
                        case 5: {
                            LogSeverity severity = LogSeverity.DEBUG;
                            if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                                severity.name();
                                warningAction.log();
                            }
                            break;
                        }
                        case 6: {
                            warningAction.log();
                            break;
                        }
                        case 7: {
                            LogSeverity severity = LogSeverity.INFO;
                            if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                                severity.name();
                                warningAction.log();
                            }
                            break;
                        }
                        case 8: {
                            LogSeverity severity = LogSeverity.DEBUG;
                            if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                                severity.name();
                                warningAction.log();
                            }
                            break;
                        }
                        case 9: {
                            LogSeverity severity = LogSeverity.DEBUG;
                            if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                                severity.name();
                                warningAction.log();
                            }
                            break;
                        }
                        case 10: {
                            LogSeverity severity = LogSeverity.WARN;
                            if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                                severity.name();
                                warningAction.log();
                            }
                            break;
                        }
                        case 11: {
                            LogSeverity severity = LogSeverity.WARN;
                            if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                                severity.name();
                                warningAction.log();
                            }
                            break;
                        }
                        case 12: {
                            warningAction.log();
                            break;
                        }
                        case 13: {
                            LogSeverity severity = LogSeverity.WARN;
                            if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                                severity.name();
                                warningAction.log();
                            }
                            break;
                        }
                        case 14: {
                            warningAction.log();
                            break;
                        }
                        default:
                            break;
                    }
                } else {
                    LogLevel warningLevel = LogLevel.WARNING;
                    BillingCallbackLogAction warningAction = new BillingCallbackLogAction(warningLevel, billingCallback, 2);
                    switch (levelMap[warningLevel.ordinal()]) {
                        case 1: {
                            LogSeverity severity = LogSeverity.DEBUG;
                            if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                                severity.name();
                                warningAction.log();
                            }
                            break;
                        }
                        case 2: {
                            warningAction.log();
                            break;
                        }
                        case 3: {
                            LogSeverity severity = LogSeverity.WARN;
                            if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                                severity.name();
                                warningAction.log();
                            }
                            break;
                        }
                        case 4: {
                            LogSeverity severity = LogSeverity.INFO;
                            if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                                severity.name();
                                warningAction.log();
                            }
                            break;
                        }
                        case 5: {
                            LogSeverity severity = LogSeverity.DEBUG;
                            if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                                severity.name();
                                warningAction.log();
                            }
                            break;
                        }
                        case 6: {
                            warningAction.log();
                            break;
                        }
                        case 7: {
                            LogSeverity severity = LogSeverity.INFO;
                            if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                                severity.name();
                                warningAction.log();
                            }
                            break;
                        }
                        case 8: {
                            LogSeverity severity = LogSeverity.DEBUG;
                            if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                                severity.name();
                                warningAction.log();
                            }
                            break;
                        }
                        case 9: {
                            LogSeverity severity = LogSeverity.DEBUG;
                            if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                                severity.name();
                                warningAction.log();
                            }
                            break;
                        }
                        case 10: {
                            LogSeverity severity = LogSeverity.WARN;
                            if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                                severity.name();
                                warningAction.log();
                            }
                            break;
                        }
                        case 11: {
                            LogSeverity severity = LogSeverity.WARN;
                            if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                                severity.name();
                                warningAction.log();
                            }
                            break;
                        }
                        case 12: {
                            warningAction.log();
                            break;
                        }
                        case 13: {
                            LogSeverity severity = LogSeverity.WARN;
                            if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                                severity.name();
                                warningAction.log();
                            }
                            break;
                        }
                        case 14: {
                            warningAction.log();
                            break;
                        }
                        default:
                            break;
                    }
                    // Exponential backoff, capped at 15 minutes.
                    billingCallback.retryScheduled = true;
                    billingCallback.scheduleRetry(billingCallback.retryDelayMillis);
                    // The retry waits for the value held before doubling: 1000, 2000, 4000 and so
                    // on up to 512000 ms. After that, min(1024000, 900000) gives 900000 ms for
                    // every later retry until a success resets it.
                    billingCallback.retryDelayMillis = Math.min(billingCallback.retryDelayMillis * 2L, 900000L);
                }
                return;
            }
            case 9: {
                Transformer5 purchasesErrorTransformer = (Transformer5) firstArg;
                PurchasesError it = (PurchasesError) secondArg;
                purchasesErrorTransformer.transform(it);
                return;
            }
            case 10: {
                UuidHolder contract = (UuidHolder) firstArg;
                // The UUID is bound in its standard string form.
                String uuidString = ((UUID) secondArg).toString();
                SessionIdBinder.bind(contract, uuidString);
                return;
            }
            case 11: {
                CoroutineSession controller = (CoroutineSession) firstArg;
                CoroutineJob handler = (CoroutineJob) secondArg;
                // The handler does not run here; it is wrapped in a SessionJobTask and handed to
                // the controller's dispatcher.
                controller.dispatcher.execute(new SessionJobTask(handler, controller));
                return;
            }
            case 12: {
                DeferredValueProvider provider = (DeferredValueProvider) firstArg;
                ValueSupplier value = (ValueSupplier) secondArg;
                // provide() may succeed only once. A second call, made after value has left
                // UNINITIALIZED, fails with "provide() can be called only once." and notifies
                // nobody.
                if (provider.value == DeferredValueProvider.UNINITIALIZED) {
                    ValueListener listener;
                    // Taking the listener and storing the value happen under one lock, so a
                    // listener registered concurrently sees either the old or the new state, never
                    // a mix.
                    synchronized (provider) {
                        listener = provider.listener;
                        provider.listener = null;
                        provider.value = value;
                    }
                    // The listener is invoked after the lock is released, so its code never runs
                    // while holding the provider's monitor.
                    listener.onEvent(value);
                } else {
                    StaticMethod.failIllegalState("provide() can be called only once.");
                }
                return;
            }
            case 13: {
                ListProvider list = (ListProvider) firstArg;
                ValueSupplier source = (ValueSupplier) secondArg;
                synchronized (list) {
                    if (list.values == null) {
                        // Until values exists, sources are queued without being evaluated. Once it
                        // exists, get() is called immediately and still under the list's lock.
                        list.pending.add(source);
                    } else {
                        list.values.add(source.get());
                    }
                }
                return;
            }
            case 14: {
                List states = (List) firstArg;
                ListContext listContext = (ListContext) secondArg;
                for (Object item : states) {
                    SourcePair next = (SourcePair) item;
                    Object value = listContext.element;
                    // Each pair receives exactly one result: an UnmetConstraint carrying the
                    // source's capacity when the source accepts the element, and the shared
                    // AbsentResult.INSTANCE otherwise.
                    AbstractChannelFlow source = next.source;
                    ConstraintResult result = source.accepts(value)
                            ? new UnmetConstraint(source.getCapacity())
                            : AbsentResult.INSTANCE;
                    ResultSink sink = next.target;
                    sink.submit(result);
                }
                return;
            }
            case 15: {
                SessionController controller = (SessionController) firstArg;
                String flag = (String) secondArg;
                // The flag is cleared by storing FALSE, not by removing it.
                controller.setSessionFlag(flag, Boolean.FALSE);
                return;
            }
            case 16: {
                CrashReportHandler crashHandler = (CrashReportHandler) firstArg;
                Throwable throwable = (Throwable) secondArg;
                Map crashEventData = Collections.emptyMap();
                // The thread recorded is the one running this task, which need not be the thread
                // that raised the throwable.
                SessionController controller = crashHandler.sessionController;
                Thread thread = Thread.currentThread();
                long currentTimeMillis = System.currentTimeMillis();
                UncaughtHandler exceptionHandler = controller.exceptionHandler;
                // Skip recording while an uncaught exception is already being handled.
                if (exceptionHandler == null || !exceptionHandler.handlingException.get()) {
                    // Truncating division; for example, 12345 ms becomes 12 s.
                    long timestampSeconds = currentTimeMillis / 1000L;
                    String sessionId = controller.currentSessionId();
                    // Without a current session there is nothing to attach the event to, so it is
                    // dropped. Otherwise it is recorded as an "error" with an empty data map.
                    if (sessionId != null) {
                        CrashEventInfo eventInfo = new CrashEventInfo(sessionId, timestampSeconds, crashEventData);
                        EventRecorder recorder = controller.eventRecorder;
                        Log.isLoggable("FirebaseCrashlytics", 2);
                        recorder.recordEvent(throwable, thread, "error", eventInfo, false);
                    }
                }
                return;
            }
            case 17: {
                ThreadPolicyHolder policy = (ThreadPolicyHolder) firstArg;
                Runnable runnable = (Runnable) secondArg;
                // The priority and the StrictMode policy are applied to the current thread before
                // the runnable starts, and they stay in effect on that thread afterwards. With no
                // policy set, the thread keeps whichever policy it already had.
                android.os.Process.setThreadPriority(policy.priority);
                StrictMode.ThreadPolicy tp = policy.threadPolicy;
                if (tp != null) {
                    StrictMode.setThreadPolicy(tp);
                }
                runnable.run();
                return;
            }
            case 18: {
                // Loads the persisted App Check token into the store's cache. Both the type key
                // and the token key must be present; if either is missing, the cache is left as it
                // was.
                TokenStore tokenStore = (TokenStore) firstArg;
                TaskCompletionWrapper cs = (TaskCompletionWrapper) secondArg;
                SharedPreferencesHelper helper = tokenStore.tagHolder.provider;
                String tokenType = ((SharedPreferences) helper.get()).getString("com.google.firebase.appcheck.TOKEN_TYPE", null);
                String tokenString = ((SharedPreferences) helper.get()).getString("com.google.firebase.appcheck.APP_CHECK_TOKEN", null);
                AppCheckToken persistedToken = null;
                if (tokenType != null && tokenString != null) {
                    try {
                        // "DEFAULT_APP_CHECK_TOKEN" maps to 1 and "UNKNOWN_APP_CHECK_TOKEN" keeps
                        // 2. Any other stored type goes through failIllegalArgument.
                        int tokenTypeId = 2;
                        if (tokenType != null) {
                            if (tokenType.equals("DEFAULT_APP_CHECK_TOKEN")) {
                                tokenTypeId = 1;
                            } else if (!tokenType.equals("UNKNOWN_APP_CHECK_TOKEN")) {
                                StaticMethod.failIllegalArgument("No enum constant com.google.firebase.appcheck.internal.StorageHelper.TokenType.".concat(tokenType));
                                tokenTypeId = 0;
                            }
                        } else {
                            MultiRoleSingleton.throwNullPointer("Name is null");
                            tokenTypeId = 0;
                        }
                        // Index 0 reads the JSON layout that the saving branch writes. Index 1
                        // passes the raw string to AppCheckToken.parse. Any other index leaves the
                        // token null.
                        int typeIndex = Logger3.typeOf(tokenTypeId);
                        if (typeIndex == 0) {
                            try {
                                JSONObject jsonObject = new JSONObject(tokenString);
                                String token = jsonObject.getString("token");
                                long receivedAtMillis = jsonObject.getLong("receivedAt");
                                long expiresInMillis = jsonObject.getLong("expiresIn");
                                persistedToken = new AppCheckToken(expiresInMillis, receivedAtMillis, token);
                            } catch (JSONException jsonException) {
                                jsonException.getMessage();
                                persistedToken = null;
                            }
                        } else if (typeIndex == 1) {
                            persistedToken = AppCheckToken.parse(tokenString);
                        }
                    } catch (IllegalArgumentException e2) {
                        e2.getMessage();
                        persistedToken = null;
                        ((SharedPreferences) helper.get()).edit().remove("com.google.firebase.appcheck.APP_CHECK_TOKEN").remove("com.google.firebase.appcheck.TOKEN_TYPE").apply();
                    }
                }
                if (persistedToken != null) {
                    tokenStore.cachedToken = persistedToken;
                }
                // The task completes with null whether or not a token was found, so anything
                // waiting on it never blocks on a missing or unreadable token.
                cs.setResult(null);
                return;
            }
            case 19: {
                // Saves the token in the format the loading branch reads: a JSON object with
                // token, receivedAt and expiresIn, stored with type "DEFAULT_APP_CHECK_TOKEN". Key
                // names and field names must stay in step between the two branches.
                TokenStore tokenStore = (TokenStore) firstArg;
                AppCheckToken oldToken = (AppCheckToken) secondArg;
                SharedPreferencesHelper helper = tokenStore.tagHolder.provider;
                SharedPreferences sp = (SharedPreferences) helper.get();
                if (oldToken != null) {
                    android.content.SharedPreferences.Editor editor = sp.edit();
                    String tokenString = null;
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("token", oldToken.token);
                        jsonObject.put("receivedAt", oldToken.receivedAt);
                        jsonObject.put("expiresIn", oldToken.expiresIn);
                        tokenString = jsonObject.toString();
                    } catch (JSONException jsonException) {
                        jsonException.getMessage();
                    }
                    // If the JSON could not be built, tokenString is null. SharedPreferences
                    // treats putString with null as a removal, so only the type key is left, and
                    // the loader then finds no token to restore.
                    editor.putString("com.google.firebase.appcheck.APP_CHECK_TOKEN", tokenString)
                            .putString("com.google.firebase.appcheck.TOKEN_TYPE", "DEFAULT_APP_CHECK_TOKEN")
                            .apply();
                } else {
                    sp.edit()
                            .putString("com.google.firebase.appcheck.APP_CHECK_TOKEN", oldToken.token)
                            .putString("com.google.firebase.appcheck.TOKEN_TYPE", "UNKNOWN_APP_CHECK_TOKEN")
                            .apply();
                }
                return;
            }
            case 20: {
                Callable intentStarterFuture = (Callable) firstArg;
                ContentResolverHolder callback = (ContentResolverHolder) secondArg;
                FutureHolder future = (SettableFutureHolder) callback.future;
                try {
                    // Any Exception from call() goes into the future instead of escaping. An Error
                    // is not caught and propagates to this thread.
                    future.setResult(intentStarterFuture.call());
                } catch (Exception e) {
                    future.setException(e);
                }
                return;
            }
            case 21: {
                Runnable action = (Runnable) firstArg;
                HandlerHolder runnable = (HandlerHolder) secondArg;
                try {
                    action.run();
                } catch (Throwable e) {
                    e.toString();
                    ((Handler) runnable.handler).post(new PostRunnable(1, e));
                }
                return;
            }
            case 22: {
                CharSequence emoji = (CharSequence) firstArg;
                EmojiView emojiView = (EmojiView) secondArg;
                Bitmap bitmap = emojiView.z;
                // A null emoji only clears the bitmap; nothing is drawn and the content
                // description is left unchanged.
                if (emoji == null) {
                    bitmap.eraseColor(0);
                    return;
                }
                // When the emoji does not equal A, the view is only invalidated, and nothing is
                // drawn into the bitmap.
                if (!emoji.equals(emojiView.A)) {
                    emojiView.invalidate();
                    return;
                }
                CharSequence sequence = null;
                if (EmojiPickerView.I) {
                    sequence = EmojiSequenceProvider.instance().getSequence(emoji);
                }
                if (sequence == null) {
                    sequence = emoji;
                }
                boolean isVariantDefault = false;
                if (emojiView.q) {
                    // The bundled emoji map must already be loaded before variant markers can be
                    // checked. If it is not, failIllegalState is called and this run draws
                    // nothing.
                    Map bundledEmojiMap = BundledEmojiList.loadedMap;
                    if (bundledEmojiMap != null) {
                        isVariantDefault = bundledEmojiMap.containsKey(emoji);
                    } else {
                        StaticMethod.failIllegalState("BundledEmojiListLoader.load is not called or complete");
                        return;
                    }
                }
                TextPaint paint = emojiView.y;
                // The bitmap is cleared before drawing so the previous emoji does not show
                // through.
                bitmap.eraseColor(0);
                Canvas canvas = new Canvas(bitmap);
                if (sequence instanceof Spanned) {
                    Spanned spannedEmoji = (Spanned) sequence;
                    // Spanned text is laid out across the full canvas width, centered, with no
                    // extra line spacing or font padding.
                    StaticLayout staticLayout = StaticLayout.Builder.obtain(spannedEmoji, 0, spannedEmoji.length(), paint, canvas.getWidth())
                            .setAlignment(Layout.Alignment.ALIGN_CENTER)
                            .setLineSpacing(0.0f, 1.0f)
                            .setIncludePad(false)
                            .build();
                    staticLayout.draw(canvas);
                } else {
                    float width = paint.measureText(sequence, 0, sequence.length());
                    // The text is centered horizontally and its top is aligned to the top edge.
                    // For example, a canvas 100 wide and text 60 wide put x at 20. The baseline is
                    // -fontMetrics.top because top is negative, measured above the baseline.
                    canvas.drawText(sequence, 0, sequence.length(), (canvas.getWidth() - width) / 2.0f, -paint.getFontMetrics().top, paint);
                }
                if (isVariantDefault) {
                    Drawable indicator = emojiView.getContext().getDrawable(R.drawable.variant_availability_indicator);
                    if (indicator != null) {
                        int canvasWidth = canvas.getWidth();
                        int canvasHeight = canvas.getHeight();
                        int indicatorWidth = emojiView.getContext().getResources().getDimensionPixelSize(R.dimen.variant_availability_indicator_width);
                        int indicatorHeight = emojiView.getContext().getResources().getDimensionPixelSize(R.dimen.variant_availability_indicator_height);
                        // Places the indicator in the bottom-right corner. For example, on a
                        // 100x100 canvas a 20x10 indicator gets bounds (80, 90, 100, 100).
                        indicator.setBounds(new Rect(canvasWidth - indicatorWidth, canvasHeight - indicatorHeight, canvasWidth, canvasHeight));
                    }
                    indicator.draw(canvas);
                }
                emojiView.setContentDescription(emojiView.getContext().getString(R.string.emoji_content_desc, new Object[]{emojiView.A}));
                emojiView.invalidate();
                return;
            }
            case 23: {
                ModelEventReceiver receiver = (ModelEventReceiver) firstArg;
                ModelEvent value = (ModelEvent) secondArg;
                receiver.handleEvent(value);
                return;
            }
            case 24: {
                JobService jobInfoSchedulerService = (JobInfoSchedulerService) firstArg;
                JobParameters params = (JobParameters) secondArg;
                int i = JobInfoSchedulerService.q;
                // Passing false to jobFinished tells the JobScheduler the job is done and does not
                // need to be rescheduled.
                jobInfoSchedulerService.jobFinished(params, false);
                return;
            }
            case 25: {
                MaterialButton button = (MaterialButton) firstArg;
                Runnable action = (Runnable) secondArg;
                // The action runs first; the button keeps its pending size changes internally and
                // applies them in the layout pass requested here.
                action.run();
                button.requestLayout();
                return;
            }
            case 26: {
                PhotoItem2 owner = (PhotoItem2) firstArg;
                QueueCallback callback = (QueueCallback) secondArg;
                // Each run takes at most one item, the head of the priority queue by its ordering,
                // and hands the rest of the work to a DispatchCallback on that item's dispatcher.
                // An empty queue reports FALSE and finishes the owner.
                QueueItem currentItem = (QueueItem) ((PriorityQueue) owner.queue).poll();
                if (currentItem != null) {
                    DispatchCallback task = new DispatchCallback(18, owner, callback);
                    currentItem.dispatcher.execute(task);
                } else {
                    callback.onResult(Boolean.FALSE);
                    owner.finish();
                }
                return;
            }
            case 27: {
                ListenerRegistry2 registry = (ListenerRegistry2) firstArg;
                WorkGenerationalId update = (WorkGenerationalId) secondArg;
                synchronized (registry.lock) {
                    ArrayList listeners = registry.listeners;
                    // The size is read once, so listeners added during notification are not
                    // reached in this pass. Listener code runs while registry.lock is held.
                    int size = listeners.size();
                    int index = 0;
                    while (index < size) {
                        Object listener = listeners.get(index);
                        index++;
                        ((UpdateListener) listener).onUpdate(update, false);
                    }
                }
                return;
            }
            case 28: {
                DelayedNotifier2 delayedNotifier = (DelayedNotifier2) firstArg;
                String name = (String) secondArg;
                delayedNotifier.pending.add(name);
                // Debounce: each new name cancels the pending notifier and restarts the one-second
                // wait. For example, names added at 0, 400 and 900 ms produce a single
                // notification at about 1900 ms, with all three names pending.
                delayedNotifier.handler.removeCallbacks(delayedNotifier.notifier);
                delayedNotifier.handler.postDelayed(delayedNotifier.notifier, 1000L);
                return;
            }
            default: {
                // Besides its own tasks, this branch is also reached by any kind that has no case
                // above, which then fails on these casts.
                CountdownTask task = (CountdownTask) firstArg;
                CountDownLatch latch = (CountDownLatch) secondArg;
                try {
                    ActivityState activityState = task.state;
                    // The transport context is switched to HIGHEST priority before sending.
                    Priority2 priority = Priority2.HIGHEST;
                    TransportContext tc = ((TransportContext) activityState.transport).withPriority(priority);
                    ServiceLocator.instance().runtime.send(tc, 1);
                } catch (Exception e) {
                    // ignored so the latch is always released
                }
                latch.countDown();
                return;
            }
        }
    }
}
