/*
 * Runnable that carries one of several unrelated tasks chosen by kind, with target cast to the
 * type that task needs; a target of the wrong type throws ClassCastException. The tasks include
 * centering photo items, flushing a notifier's pending list, showing loading views, running a
 * nested runnable, registering an issues callback, finishing a broadcast result, saving changed
 * keys and animating a gradient view. Any kind without its own case treats target as a
 * MultiSourceLoader.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.bradevan.R;
import com.bradevan.view.activities.RemindersIssuesActivity;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskRunnable3 implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable3(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                final BaseChartPresenter baseChartPresenter = (PhotoComparisonDetailPresenter) target;
                final int y = DimensionUtils.dimensionPx(R.dimen.photo_comparison_detail_item_height, baseChartPresenter.context());
                // Pads top and bottom by half the content height minus half an item height; for
                // example, content of 1000 px and an item of 200 px give 400 px on each side.
                // Turning off clip-to-padding lets items draw inside that padding.
                final int paddingBottom = ((PhotoComparisonDetailBinding) baseChartPresenter.binding).content.getHeight() / 2 - y / 2;
                ((PhotoComparisonDetailBinding) baseChartPresenter.binding).content.setPadding(0, paddingBottom, 0, paddingBottom);
                ((PhotoComparisonDetailBinding) baseChartPresenter.binding).content.setClipToPadding(false);
                return;
            }
            case 2: {
                final DelayedNotifier2 delayedNotifier2 = (DelayedNotifier2) target;
                final int h = DelayedNotifier2.INSTANCE_ID;
                final ArrayList d = delayedNotifier2.pending;
                // Flushes only when no flush is running and something is pending. The list is
                // copied and then cleared, so items queued afterwards wait for a later flush. The
                // copy goes to PurchaseLogWriter, with DelayedRefresh passed alongside it.
                if (!delayedNotifier2.flushing && !d.isEmpty()) {
                    delayedNotifier2.flushing = true;
                    final ArrayList list = new ArrayList(d);
                    d.clear();
                    final DelayedRefresh delayedRefresh = new DelayedRefresh(delayedNotifier2);
                    AppUtils2.runOnSerialExecutorWithActions(new PurchaseLogWriter(delayedNotifier2, list), delayedRefresh);
                }
                return;
            }
            case 3: {
                final BaseChartPresenter baseChartPresenter2 = (ItemPresenter) target;
                // Logs the event and then makes the three loading views visible; 0 is
                // View.VISIBLE.
                AppUtils3.logSimpleEvent("p_ui_loading_text_showed");
                ((ProgressBinding) baseChartPresenter2.binding).loadingText.setVisibility(0);
                ((ProgressBinding) baseChartPresenter2.binding).loadingHint.setVisibility(0);
                ((ProgressBinding) baseChartPresenter2.binding).loadingIndicator.setVisibility(0);
                return;
            }
            case 4: {
                final Runnable runnable;
                if ((runnable = (Runnable) target) != null) {
                    // A null target is skipped. Otherwise the calling thread's priority is set to
                    // 5 before the run; on Android a higher number means lower priority than the
                    // default 0.
                    android.os.Process.setThreadPriority(5);
                    runnable.run();
                }
                return;
            }
            case 5: {
                ((DelegatingLambda) target).invoke();
                return;
            }
            case 6: {
                ((DeferredAction) target).run();
                return;
            }
            case 7: {
                final RemindersIssuesActivity remindersIssuesActivity = (RemindersIssuesActivity) target;
                // Registers a callback for the activity's issues source, carrying an
                // ActivityAction for the same activity.
                final ActivityAction activityAction = new ActivityAction(6, remindersIssuesActivity);
                ((IssuesSource) remindersIssuesActivity.issuesProvider).register(new ResultCallback4(19, remindersIssuesActivity, activityAction));
                return;
            }
            case 8: {
                PendingWork.process((PendingWork) target);
                return;
            }
            case 12: {
                final BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) target;
                StateBaseParent.finishResult(pendingResult);
                return;
            }
            case 15: {
                // pendingTask is cleared before the keys are read. Under the writer's lock, a
                // marked reference means the keys changed. A copy of the entries is then taken
                // under the KeyMap's own lock, and the mark is cleared while keeping the same
                // reference. The write runs outside the lock and only when a copy was taken.
                final KeysWriter writer = (KeysWriter) target;
                ((AtomicReference) writer.pendingTask).set(null);
                Map unmodifiableMap = null;
                synchronized (writer) {
                    if (((AtomicMarkableReference) writer.keysRef).isMarked()) {
                        final KeyMap keyMap = (KeyMap) ((AtomicMarkableReference) writer.keysRef).getReference();
                        synchronized (keyMap) {
                            unmodifiableMap = Collections.unmodifiableMap(new HashMap(keyMap.entries));
                        }
                        ((AtomicMarkableReference) writer.keysRef).set((KeyMap) ((AtomicMarkableReference) writer.keysRef).getReference(), false);
                    }
                }
                if (unmodifiableMap != null) {
                    ((MetadataStore) ((ReportFileStore) writer.store).filesDir).writeKeys((String) ((ReportFileStore) writer.store).appIdentifier, unmodifiableMap, writer.option);
                }
                return;
            }
            case 16: {
                final ChallengePresenter challengePresenter = (ChallengePresenter) target;
                // Slides the gradient view in from twice its width to the left while it fades from
                // transparent to opaque over 500 ms. The view is made visible after the animation
                // starts.
                final ObjectAnimator ofFloat = ObjectAnimator.ofFloat(((GraphicBinding) challengePresenter.binding).gradientView, "translationX", new float[]{-((GraphicBinding) challengePresenter.binding).gradientView.getWidth() * 2, 0.0f});
                final ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(((GraphicBinding) challengePresenter.binding).gradientView, "alpha", new float[]{0.0f, 1.0f});
                final AnimatorSet set3 = new AnimatorSet();
                set3.playTogether(ofFloat, ofFloat2);
                set3.setDuration(500L);
                set3.start();
                ((GraphicBinding) challengePresenter.binding).gradientView.setVisibility(0);
                return;
            }
            default: {
                ((EventStore) ((MultiSourceLoader) target).state).submit(new Tokenizer(24, (MultiSourceLoader) target));
                return;
            }
        }
    }
}
