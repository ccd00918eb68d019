/*
 * One Runnable class that runs one of several unrelated jobs, picked by kind, on the target given
 * at construction. Each kind casts target to the type its job needs, so a mismatched pair fails
 * with ClassCastException when run, and an unrecognized kind throws IllegalStateException. Kind 3
 * reposts itself, so one instance can run repeatedly on successive animation frames.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bradevan.R;
import com.bradevan.tasks.backup.AssetsSyncWorkerBase;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.ref.ReferenceQueue;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeoutException;
import java.util.logging.Level;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ActiveResourceMap activeResourceMap = (ActiveResourceMap) this.target;
                // Drains the reference queue until interrupted; an interrupt is re-flagged and the loop ends.
                while (true) {
                    try {
                        while (true) {
                            // remove() blocks until a weak resource is enqueued, so the running
                            // thread stays busy here until it is interrupted.
                            activeResourceMap.cleanupReference((WeakResource) ((ReferenceQueue) activeResourceMap.referenceQueue).remove());
                        }
                    } catch (InterruptedException interrupted) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            case 2:
                AssetsSyncWorkerBase assetsSyncWorkerBase = (AssetsSyncWorkerBase) this.target;
                try {
                    // Logging, the optional foreground promotion and the tasks all sit in one try,
                    // so a throwable from any of them reaches the catch below.
                    AppUtils3.logTimedEvent(assetsSyncWorkerBase.getLogTag().concat("Starting background job."));
                    AppUtils3.logSimpleEvent(assetsSyncWorkerBase.getEventPrefix().concat("started"));
                    // Promotes to foreground only when the input data explicitly carries true; a
                    // missing flag counts as false.
                    if (assetsSyncWorkerBase.getInputData().getBoolean("IS_FOREGROUND_NOTIFICATION_VISIBLE", false)) {
                        assetsSyncWorkerBase.setForeground();
                    }
                    assetsSyncWorkerBase.runTasks();
                } catch (Throwable error) {
                    ExecutorService executorService = AssetsSyncWorkerBase.executor;
                    // A failure is reported on resultFuture when it exists; otherwise it is only
                    // logged, and the throwable is not rethrown.
                    if (assetsSyncWorkerBase.resultFuture != null) {
                        AppUtils3.logTimedEvent(assetsSyncWorkerBase.getLogTag().concat("Finishing with exception."));
                        AppUtils3.logSimpleEvent(assetsSyncWorkerBase.getEventPrefix().concat("finished_exception"));
                        assetsSyncWorkerBase.resultFuture.setException(error);
                    } else {
                        Logger3.logError("Work has not been started yet. Should not happen!");
                    }
                }
                break;
            case 3:
                AutoScrollListener autoScrollListener = (AutoScrollListener) this.target;
                DropDownListView dropDownListView = autoScrollListener.listView;
                FadeState fadeState = autoScrollListener.scroller;
                // Nothing happens unless atEdge is set, and clearing it below ends the chain of
                // reposts.
                if (autoScrollListener.atEdge) {
                    // On the first frame of a scroll, both timestamps are set to now and holdStart
                    // to -1, which keeps the holdStart check below passing.
                    if (autoScrollListener.scrolling) {
                        autoScrollListener.scrolling = false;
                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        fadeState.startTime = currentAnimationTimeMillis;
                        fadeState.holdStart = -1L;
                        fadeState.endTime = currentAnimationTimeMillis;
                        fadeState.holdAlpha = 0.5f;
                    }
                    // Continues while holdStart is not positive or now is within fadeOutDuration
                    // of it, and only if canScrollMore also holds; otherwise atEdge is cleared and
                    // the task stops.
                    if (fadeState.holdStart <= 0 || AnimationUtils.currentAnimationTimeMillis() <= fadeState.holdStart + fadeState.fadeOutDuration ? autoScrollListener.canScrollMore() : false) {
                        if (autoScrollListener.touchActive) {
                            autoScrollListener.touchActive = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            // Action 3 is ACTION_CANCEL, sent once so the list abandons its own
                            // handling of the current touch before it is scrolled in code.
                            MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                            dropDownListView.onTouchEvent(cancelEvent);
                            cancelEvent.recycle();
                        }
                        if (fadeState.endTime != 0) {
                            long nowMillis = AnimationUtils.currentAnimationTimeMillis();
                            float alphaAt = fadeState.getAlphaAt(nowMillis);
                            long elapsed = nowMillis - fadeState.endTime;
                            fadeState.endTime = nowMillis;
                            // The factor 4a - 4a² equals 4a(1 - a): it is zero at a = 0 or 1 and
                            // peaks at 1 when a = 0.5. For example, 16 ms elapsed, a = 0.5 and
                            // endAlpha 2 give 16 * 1 * 2 = 32, and the int cast truncates any
                            // fraction.
                            int delta = (int) (elapsed * (alphaAt * 4.0f + -4.0f * alphaAt * alphaAt) * fadeState.endAlpha);
                            autoScrollListener.listViewRef.scrollListBy(delta);
                            // Reposting on the next animation frame keeps the scroll going until
                            // the condition above fails.
                            dropDownListView.postOnAnimation(this);
                            break;
                        } else {
                            // endTime is set above whenever scrolling was true, so zero here means
                            // that reset never ran for this state.
                            ChallengeFormatter.throwRuntimeError("Cannot compute scroll delta before calling start()");
                            return;
                        }
                    } else {
                        autoScrollListener.atEdge = false;
                        return;
                    }
                }
                return;
            case 5:
                AppDialogFragment dialogFragment = (AppDialogFragment) this.target;
                dialogFragment.dismissListener.onDismiss(dialogFragment.dialog);
                return;
            case 6:
                EditText editText = (EditText) this.target;
                // The caret goes after the last character before focus is requested, so the
                // keyboard opens with the cursor at the end of the text.
                editText.setSelection(editText.getText().length());
                editText.requestFocus();
                ViewUtils.showKeyboard(editText);
                return;
            case 25:
                throw null;
            case 26:
                ((TaskCompletionWrapper) this.target).setException(new TimeoutException());
                return;
            default:
                
                throw new IllegalStateException("Unknown kind " + this.kind);
}
    }
}
