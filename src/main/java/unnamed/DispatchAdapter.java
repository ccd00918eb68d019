/*
 * Routes calls from several single-method callback interfaces to one target object, with the int
 * type choosing how the target is cast and what is called on it. execute, callTask and onDispatch
 * each switch on type, and every unlisted value falls through to a default branch. sendRequest
 * stores a refreshed token in a TokenStore and works out when that token should next be refreshed.
 * onEvent copies a supplied value into a ConfigHolder, and onDateSet turns picker fields into a
 * LocalDate.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.bradevan.data.common.LINK;
import com.bradevan.view.activities.DebugActivity;
import com.bradevan.view.activities.DebugColorsActivity;
import com.bradevan.view.activities.DebugDialogsAndToastsActivity;
import com.bradevan.view.activities.DebugEmojisActivity;
import com.bradevan.view.activities.DebugExperimentsActivity;
import com.bradevan.view.activities.DebugFlagsActivity;
import com.bradevan.view.activities.DebugNotificationsActivity;
import com.bradevan.view.activities.DisplayedWeightActivity;
import com.bradevan.view.activities.EntriesListActivity;
import com.canhub.cropper.CropImageActivity;
import com.canhub.cropper.CropImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

public final class DispatchAdapter implements EventListener3, ValueProvider6, ConfigSource, JsonRequest, PickerListener, BackClickListener, Dialog2.OnDateSetListener {
    /**
     * execute uses types 6–12 and 28, callTask uses 2, and onDispatch uses 15–25. Any other value
     * reaches the default branch of whichever method is called.
     */
    public final int type;
    /**
     * The target must be the class the type expects, or the cast in the matching branch throws
     * ClassCastException.
     */
    public final Object target;

    public DispatchAdapter(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onEvent(ValueSupplier m) {
        ConfigHolder config = (ConfigHolder) target;
        Log.isLoggable("FirebaseCrashlytics", 3);
        // The supplier's value is cast to ConfigHolder and stored in the target's delegate
        // reference.
        config.delegate.set((ConfigHolder) m.get());
    }

    /** Kind 27: the day picked in a date picker goes to the RangeSelectionListener target (month 0-based). */
    @Override
    public void onDateSet(Dialog2 dialog, int year, int monthOfYear, int dayOfMonth) {
        ((RangeSelectionListener) target).onDatePicked(java.time.LocalDate.of(year, monthOfYear + 1, dayOfMonth));
    }

    /** The header's back arrow of the screen: the same as execute. */
    @Override
    public void onBackClick() {
        execute();
    }

    // @Override
    public void execute() {
        Object target = this.target;
        // Types 6 and 7 call finish on the activity, and the other listed types call closeScreen.
        // Every unlisted type is treated as an EntriesListActivity.
        switch (type) {
            case 6:
                ((DebugActivity) target).finish();
                break;
            case 7:
                ((DebugColorsActivity) target).finish();
                break;
            case 8:
                ((DebugDialogsAndToastsActivity) target).closeScreen();
                break;
            case 9:
                ((DebugEmojisActivity) target).closeScreen();
                break;
            case 10:
                ((DebugExperimentsActivity) target).closeScreen();
                break;
            case 11:
                ((DebugFlagsActivity) target).closeScreen();
                break;
            case 12:
                ((DebugNotificationsActivity) target).closeScreen();
                break;
            case 28:
                ((DisplayedWeightActivity) target).closeScreen();
                break;
            default:
                ((EntriesListActivity) target).closeScreen();
        }
    }

    // @Override
    public Object callTask(Task task) {
        try {
            Object target = this.target;
            // Type 2 returns the Callable's own Task. Every other type runs target as a
            // Runnable and reports an already completed task with a null result.
            switch (type) {
                case 2:
                    return (Task) ((Callable) target).call();
                default:
                    ((Runnable) target).run();
                    return TaskUtils.forResult(null);
            }
        } catch (Throwable thrown) {
            // Any throwable, including a checked one from Callable.call, propagates unchanged
            // rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Task sendRequest(Object o) {
        TokenStore store = (TokenStore) target;
        StoredToken storedToken = (StoredToken) o;
        // A kind-19 DispatchRunnable for this token is handed to the store's executor, and only
        // then is the token recorded as current.
        store.executor.execute(new DispatchRunnable(19, store, storedToken));
        store.currentToken = storedToken;
        TokenExpiry expiry = store.expiry;
        StoredToken token = storedToken != null ? storedToken : StoredToken.fromString(storedToken.rawToken);
        // refresh after half the lifetime plus five minutes, but at the latest one minute before expiry
        expiry.refreshAt = token.issueTime + (long) (token.ttl * 0.5) + 300000L;
        long refreshAt = expiry.refreshAt;
        long issueTime = token.issueTime;
        long ttl = token.ttl;
        // Example: with issueTime 0 and a one-hour ttl of 3600000, refreshAt is 1800000 + 300000 =
        // 2100000, which stays below expiry. With ttl 400000, refreshAt is 200000 + 300000 =
        // 500000, which is past 400000, so it becomes 400000 − 60000 = 340000.
        if (refreshAt > issueTime + ttl) {
            expiry.refreshAt = issueTime + ttl - 60000L;
        }
        Iterator iterator = store.refreshListeners.iterator();
        // If any refresh listener is registered, an exception built by Logger3.illegalState is
        // thrown. The method therefore returns only when this collection is empty.
        if (iterator.hasNext()) {
            throw Logger3.illegalState(iterator);
        }
        // The raw token string is passed to DiffInput.checkNotEmpty before the token listeners are
        // examined.
        DiffInput.checkNotEmpty(storedToken.rawToken);
        Iterator iterator2 = store.tokenListeners.iterator();
        // Any registered token listener throws in the same way, so the successful path needs both
        // listener collections to be empty.
        if (iterator2.hasNext()) {
            throw Logger3.illegalState(iterator2);
        }
        // The caller receives an already completed Task holding the token that was just stored.
        return TaskUtils.forResult(storedToken);
    }

    @Override
    public void onDispatch(BannerData event) {
        Object target = this.target;
        // The event argument is not read, so the type alone chooses the action. Types 17, 20 and
        // 21 all run an ActivityAction, and 23 and 24 both call an UpdateSubscriber. Every
        // unlisted type treats the target as a FragmentManager and opens the FAQ link for
        // unsupported photo formats.
        switch (type) {
            case 15:
                ((ContextualMenu) target).handle();
                break;
            case 16:
                ((ConfirmListener) target).onConfirm();
                break;
            case 17:
                ((ActivityAction) target).run();
                break;
            case 18:
                ((EntryActionHandler) target).onActionSelected();
                break;
            case 19:
                ((ResultCallback9) target).handle();
                break;
            case 20:
                ((ActivityAction) target).run();
                break;
            case 21:
                ((ActivityAction) target).run();
                break;
            case 23:
                ((UpdateSubscriber) target).handle();
                break;
            case 24:
                ((UpdateSubscriber) target).handle();
                break;
            case 25:
                ((MultiRoleHandler) target).onConfirm();
                break;
            default:
                LinkNavigator.navigate((FragmentManager) target, LINK.FAQ_UNSUPPORTED_PHOTO_FORMAT);
        }
    }

    // Rethrows checked exceptions from Callable.call() without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens at run time. Declaring RuntimeException as
        // the return type lets callers write "throw sneakyThrow(t)", which satisfies the compiler
        // even though the method never returns.
        throw (T) thrown;
    }
}
