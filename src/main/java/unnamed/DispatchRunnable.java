/*
 * Packs many small deferred tasks into one Runnable: the kind number picks a task, and two untyped
 * arguments carry its inputs. run() switches on the kind, casts both arguments to the types that
 * task expects, and then mostly forwards them to a callback, listener, executor or store. Several
 * tasks work on state owned by the objects passed in. These include pending-request maps guarded
 * by their owner's lock, a synchronized listener list, a token cache backed by SharedPreferences,
 * and a handler post that is debounced. Because one class serves every task, whoever builds an
 * instance must pair each kind with the argument types its case casts to.
 */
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

public final class DispatchRunnable implements Runnable {
    // Selects which task run() performs.
    public final int kind;
    /**
     * These hold the inputs for the selected task, and their required types depend on kind; for
     * example, kind 4 needs a LockGuard here and a Runnable in secondArg.
     */
    public final Object firstArg;
    public final Object secondArg;

    /**
     * The three values are stored as given, and nothing checks that the arguments fit kind, so a
     * mismatch only appears as a ClassCastException inside run().
     */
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
     * This is the timeout path for a product-data request (kind 0). The request is removed from
     * the manager's pending map while holding the manager's lock, so the error callback fires only
     * if the request was still pending; when remove returns null, nothing is reported.
     */
    private final void failPendingProductRequest() {
        ProductRequestManager manager = (ProductRequestManager) firstArg;
        RequestId requestId = (RequestId) secondArg;
        PendingProductRequest pending;
        synchronized (manager) {
            pending = (PendingProductRequest) manager.pendingRequests.remove(requestId);
        }
        if (pending != null) {
            // The error text names the requested product ids through their toString(), so a list
            // of two ids appears as [a, b] in the message.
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
            ((Transformer5) pending.callback).transform(error);
        }
    }

    /**
     * This follows the same timeout pattern as the product case (kind 1), but the request is keyed
     * in the tracker's map and reported through its onError transformer with a fixed message.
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
        // Kinds with no case here, such as 8, 12 or 20, fall through the switch, and run() returns
        // without doing anything.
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
                AchievementCheckTask context = (AchievementCheckTask) firstArg;
                ResultCallback callback = (ResultCallback) secondArg;
                ArrayList achievements = ((AchievementDatabase) Modules.getInstance(AchievementRepository.class)).achievements;
                Achievement achievement = null;
                // The loop keeps the achievement with the lowest type ordinal among those unlocked
                // after the last check, and because the comparison is strict, the first entry wins
                // a tie. For example, entries with ordinals 2, 0, 0 yield the first entry with
                // ordinal 0.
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
                // The check time moves forward whether or not anything was found, so the next run
                // only considers achievements unlocked after this moment.
                context.lastCheckMillis = System.currentTimeMillis();
                if (achievement != null) {
                    Modules.getInstance(AchievementRepository.class);
                    callback.onResult(achievement);
                } else {
                    // The callback is called exactly once, and it receives null when nothing new
                    // was unlocked.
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
                // The finally block releases the lock even when the runnable throws, and the
                // exception still propagates to whatever runs this task.
                try {
                    runnable.run();
                } finally {
                    lockGuard.unlock();
                }
                return;
            }
            case 5: {
                // Kinds 5, 6, 9 and 23 only pass secondArg to the callback held in firstArg, so
                // that call happens on whichever thread runs this task.
                ResultCallback onEvent = (ResultCallback) firstArg;
                SignInErrors message = (SignInErrors) secondArg;
                onEvent.onFailure(message);
                return;
            }
            case 6: {
                ResultCallback onClient = (ResultCallback) firstArg;
                DriveClient client = (DriveClient) secondArg;
                onClient.onSuccess(client);
                return;
            }
            case 7: {
                BackupActivity activity = (BackupActivity) firstArg;
                BackupRestoreTask restoreTask = (BackupRestoreTask) secondArg;
                int requestCode = BackupActivity.DEFAULT_REQUEST_CODE;
                // The restore task builds the message from the activity, and the result is shown
                // on that same activity.
                activity.showLastBackupMessage(restoreTask.getMessage(activity));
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
                // The UUID is converted to its standard string form before it is bound.
                String uuidString = ((UUID) secondArg).toString();
                SessionIdBinder.bind(contract, uuidString);
                return;
            }
            case 11: {
                CoroutineSession controller = (CoroutineSession) firstArg;
                CoroutineJob handler = (CoroutineJob) secondArg;
                // This only hands a new SessionJobTask to the session's dispatcher; the job itself
                // runs later on that executor, not inside this run().
                controller.dispatcher.execute(new SessionJobTask(handler, controller));
                return;
            }
            case 13: {
                ListProvider list = (ListProvider) firstArg;
                ValueSupplier source = (ValueSupplier) secondArg;
                // Locking on list makes the null check and the add atomic against other code that
                // also locks on it. While values is null, the supplier is queued unevaluated in
                // pending; once values exists, the supplier is evaluated immediately and only its
                // result is stored.
                synchronized (list) {
                    if (list.values == null) {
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
                // Every pair is judged against the same element taken from listContext, and an
                // empty states list delivers nothing.
                for (Object item : states) {
                    SourcePair next = (SourcePair) item;
                    Object value = listContext.element;
                    // Each pair receives exactly one result: a ConstraintsNotMet carrying the
                    // source's capacity when the source accepts the element, and the shared
                    // AbsentResult.INSTANCE otherwise.
                    AbstractChannelFlow source = next.source;
                    ConstraintResult result = source.accepts(value)
                            ? new ConstraintsNotMet(source.getCapacity())
                            : AbsentResult.INSTANCE;
                    ResultSink sink = next.target;
                    sink.accept(result);
                }
                return;
            }
            case 15: {
                SessionController controller = (SessionController) firstArg;
                String flag = (String) secondArg;
                // The named session flag is cleared by setting it to false.
                controller.setSessionFlag(flag, Boolean.FALSE);
                return;
            }
            case 16: {
                CrashReportHandler crashHandler = (CrashReportHandler) firstArg;
                Throwable throwable = (Throwable) secondArg;
                Map crashEventData = Collections.emptyMap();
                SessionController controller = crashHandler.sessionController;
                Thread thread = Thread.currentThread();
                long currentTimeMillis = System.currentTimeMillis();
                UncaughtHandler exceptionHandler = controller.exceptionHandler;
                // Skip recording while an uncaught exception is already being handled.
                if (exceptionHandler == null || !exceptionHandler.handlingException.get()) {
                    // The time is converted to whole seconds with truncation, so 5999 ms gives 5.
                    long timestampSeconds = currentTimeMillis / 1000L;
                    String sessionId = controller.currentSessionId();
                    // When there is no current session id, the error is dropped instead of
                    // recorded, with an empty data map otherwise attached to the event.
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
                // The priority and StrictMode policy are applied to the thread running this task
                // before the wrapped runnable starts, and both settings stay on that thread
                // afterwards. A null policy leaves the thread's current StrictMode policy
                // unchanged.
                android.os.Process.setThreadPriority(policy.priority);
                StrictMode.ThreadPolicy tp = policy.threadPolicy;
                if (tp != null) {
                    StrictMode.setThreadPolicy(tp);
                }
                runnable.run();
                return;
            }
            case 18: {
                TokenStore tokenStore = (TokenStore) firstArg;
                TaskCompletionWrapper cs = (TaskCompletionWrapper) secondArg;
                SharedPreferencesHelper helper = tokenStore.tagHolder.provider;
                // This reads the type and JSON written by kind 19. If either key is missing, no
                // token is loaded and the cache keeps its current value.
                String tokenType = ((SharedPreferences) helper.get()).getString("com.google.firebase.appcheck.TOKEN_TYPE", null);
                String tokenString = ((SharedPreferences) helper.get()).getString("com.google.firebase.appcheck.APP_CHECK_TOKEN", null);
                AppCheckToken persistedToken = null;
                if (tokenType != null && tokenString != null) {
                    try {
                        int tokenTypeId = 2;
                        if (tokenType != null) {
                            // DEFAULT_APP_CHECK_TOKEN maps to id 1, and UNKNOWN_APP_CHECK_TOKEN
                            // keeps id 2; any other type name is passed to failIllegalArgument.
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
                        // The branch below depends on the index Logger3.typeOf returns for that
                        // id. Index 0 reads token, receivedAt and expiresIn from the JSON, index 1
                        // passes the raw string to AppCheckToken.parse, and any other index leaves
                        // no token.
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
                // A previously cached token is replaced only by a token actually read from
                // storage.
                if (persistedToken != null) {
                    tokenStore.cachedToken = persistedToken;
                }
                // The completion is set to null on every path, so anything waiting on the load
                // resumes even when no token was found.
                cs.setResult(null);
                return;
            }
            case 19: {
                TokenStore tokenStore = (TokenStore) firstArg;
                AppCheckToken oldToken = (AppCheckToken) secondArg;
                SharedPreferencesHelper helper = tokenStore.tagHolder.provider;
                SharedPreferences sp = (SharedPreferences) helper.get();
                // A non-null token is written as JSON under the DEFAULT type, using the same three
                // fields kind 18 reads back. A null token stores a null token string with the
                // UNKNOWN type, which kind 18 then treats as no token.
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
                    editor.putString("com.google.firebase.appcheck.APP_CHECK_TOKEN", tokenString)
                            .putString("com.google.firebase.appcheck.TOKEN_TYPE", "DEFAULT_APP_CHECK_TOKEN")
                            .apply();
                } else {
                    sp.edit()
                            .putString("com.google.firebase.appcheck.APP_CHECK_TOKEN", null)
                            .putString("com.google.firebase.appcheck.TOKEN_TYPE", "UNKNOWN_APP_CHECK_TOKEN")
                            .apply();
                }
                return;
            }
            case 23: {
                ModelEventReceiver receiver = (ModelEventReceiver) firstArg;
                ModelEvent value = (ModelEvent) secondArg;
                receiver.handleEvent(value);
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
                // Each run takes the head of the priority queue according to its ordering and
                // hands that item's condition a ResultCallback4 built from owner and callback. An
                // empty queue ends the sequence: the callback receives false, and owner.finish()
                // is called.
                QueueItem currentItem = (QueueItem) ((PriorityQueue) owner.queue).poll();
                if (currentItem != null) {
                    currentItem.condition.evaluate(new ResultCallback4(18, owner, callback));
                } else {
                    callback.onResult(Boolean.FALSE);
                    owner.finish();
                }
                return;
            }
            case 27: {
                ListenerRegistry2 registry = (ListenerRegistry2) firstArg;
                WorkGenerationalId update = (WorkGenerationalId) secondArg;
                // The listener list is walked while holding registry.lock, so other code that
                // changes the list under the same lock cannot do so during delivery. Each listener
                // receives the same update, with false as the second argument.
                synchronized (registry.lock) {
                    ArrayList listeners = registry.listeners;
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
                // This is a debounce: every name is queued, any pending notifier post is removed,
                // and a new post is scheduled 1000 ms later. As a result, a burst of calls less
                // than a second apart ends in one notifier run one second after the last call,
                // with all the names in pending.
                delayedNotifier.pending.add(name);
                delayedNotifier.handler.removeCallbacks(delayedNotifier.notifier);
                delayedNotifier.handler.postDelayed(delayedNotifier.notifier, 1000L);
                return;
            }
        }
    }
}
