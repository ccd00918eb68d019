/*
 * One Runnable class stands in for many small deferred actions. dispatchId picks the action, and
 * target is cast to the type that action expects, so pairing an id with the wrong target type
 * throws ClassCastException when run() executes. For example, MainThreadDispatcher posts id 7 so
 * that onReady runs on the main thread. Most cases toggle a view, send an accessibility event or
 * call one method on the target. Case 1 recreates an Activity, using reflection on older API
 * levels.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.os.Trace;
import android.view.Choreographer;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.emoji2.emojipicker.EmojiView;

import com.bradevan.view.activities.ContactSupportActivity;
import com.bradevan.view.activities.EntryActivity;
import com.bradevan.view.activities.NewCustomChallengeEmojiActivity;
import com.bradevan.view.activities.OnboardingActivity;
import com.bradevan.view.common.ColorMode;
import com.bradevan.view.entities.MainTab;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.carousel.CarouselLayoutManager;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;

public final class RunnableDispatcher implements Runnable {
    /**
     * Unlisted values such as 2, 9, 25 or anything above 28 fall to the default branch, which
     * treats the target as an OnboardingActivity.
     */
    public final int dispatchId;
    /**
     * Only case 24 checks it for null; every other case dereferences it directly.
     */
    public final Object target;

    public RunnableDispatcher(int i, Object obj) {
        this.dispatchId = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.dispatchId;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                ((DeferredAction) obj2).run();
                return;
            case 1: {
                // A finishing activity is left alone, so no recreate is queued for it.
                Activity activity = (Activity) obj2;
                if (!activity.isFinishing()) {
                    Handler handler = ActivityRecreator.mainHandler;
                    Method method = ActivityRecreator.relaunchMethod;
                    int i2 = Build.VERSION.SDK_INT;
                    // On API 28 and above, recreate() is used directly with no reflection.
                    if (i2 >= 28) {
                        activity.recreate();
                    } else {
                        recreate:
                        {
                            // The reflective path is tried only when a stop method was found and,
                            // on API 26 or 27, the relaunch method was also found. Otherwise
                            // control drops to the plain recreate below.
                            if (((i2 != 26 && i2 != 27) || method != null)
                                    && (ActivityRecreator.stopMethod != null || ActivityRecreator.legacyStopMethod != null)) {
                                try {
                                    // A null token or a null main-thread object breaks out to the
                                    // plain recreate.
                                    Object obj3 = ActivityRecreator.tokenField.get(activity);
                                    if (obj3 == null) {
                                        break recreate;
                                    }
                                    Object obj = ActivityRecreator.mainThreadField.get(activity);
                                    if (obj == null) {
                                        break recreate;
                                    }
                                    Application application = activity.getApplication();
                                    // The watcher is registered before the recreate, so it can
                                    // observe this activity's lifecycle changes. It is also queued
                                    // with the token on the main handler.
                                    RecreateWatcher watcher = new RecreateWatcher(activity);
                                    application.registerActivityLifecycleCallbacks(watcher);
                                    handler.post(new TokenTask(1, watcher, obj3));
                                    try {
                                        // API 26 and 27 relaunch through the reflected method instead of recreate()
                                        if (i2 == 26 || i2 == 27) {
                                            Integer num = 0;
                                            Boolean bool = Boolean.FALSE;
                                            method.invoke(obj, obj3, null, null, num, bool, null, null, bool, bool);
                                        } else {
                                            activity.recreate();
                                        }
                                    } finally {
                                        // This is queued after the TokenTask posted above, so the
                                        // watcher is unregistered only after that task runs. Being
                                        // in finally, it is queued even if invoke throws.
                                        handler.post(new UnregisterTask(2, application, watcher));
                                    }
                                    // On success the method returns here, so the plain recreate
                                    // below never runs as well.
                                    return;
                                } catch (Throwable th) {
                                    // fall back to a plain recreate below
                                }
                            }
                        }
                        // Reached when the reflective path was not attempted, when the token or
                        // main-thread object was null, or when any step of it threw.
                        activity.recreate();
                    }
                }
                return;
            }
            case 6:
                ((PendingUpdateView) obj2).applyPendingUpdate();
                return;
            case 7:
                ((MainThreadDispatcher) obj2).onReady();
                return;
            case 8: {
                MainTab mainTab = (MainTab) obj2;
                Bundle bundle = new Bundle();
                // The enum constant's name() is logged, e.g. a constant named HOME is logged as
                // "HOME".
                bundle.putString("name", mainTab.name());
                AppUtils3.logBundleEvent(bundle, "main_tab_clicked");
                return;
            }
            case 10:
                // The highlight flash runs after the post, once the card holder's view has been
                // laid out.
                ViewUtils.flashHighlight(((ChallengeCardBinding) ((ChallengeCardHolder) obj2).binding).highlightView);
                return;
            case 11:
                ((ChallengesFragment) obj2).layoutManager.scrollToPosition(0);
                return;
            case 12:
                ((StateToggle) obj2).setActive(true);
                return;
            case 13: {
                FrameDrawExecutor frameDrawExecutor = (FrameDrawExecutor) obj2;
                // The pending command runs at most once: it is cleared after running, and nothing
                // happens if none is set.
                Runnable runnable = frameDrawExecutor.pendingCommand;
                if (runnable != null) {
                    runnable.run();
                    frameDrawExecutor.pendingCommand = null;
                    return;
                }
                return;
            }
            case 14:
                ((SyncTask) obj2).syncPurchases();
                return;
            case 15:
                ((ContactSupportBinding) ((ContactSupportActivity) ((BaseInsetsActivity) obj2)).binding).statusView.setVisibility(0);
                return;
            case 17:
                ((ImageView) obj2).sendAccessibilityEvent(128);
                return;
            case 18:
                ((EmojiView) obj2).sendAccessibilityEvent(128);
                return;
            case 19:
                ((View) ((EntryViewHolder) obj2).card.highlightOverlay).setVisibility(8);
                return;
            case 20:
                ((WeightDetailBinding) ((EntryActivity) ((BaseInsetsActivity) obj2)).binding).layoutUpperHalf.setVisibility(0);
                return;
            case 22: {
                ArrayList listeners = ((ListenerGroup) obj2).listeners;
                // The size is read once, before the loop starts.
                int size = listeners.size();
                int index = 0;
                while (index < size) {
                    Object item = listeners.get(index);
                    index++;
                    ((GroupListener) item).getClass();
                }
                return;
            }
            case 23:
                ((PrefsClearer) obj2).invoke();
                return;
            case 24: {
                kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) obj2;
                // A null job is tolerated here and simply skipped.
                if (job != null) {
                    job.cancel(null);
                    return;
                }
                return;
            }
            case 26:
                // The night mode comes from the ColorMode's icon configuration, so it changes the
                // app-wide default.
                androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(((ColorMode) obj2).iconConfig.resolveThemeMode());
                return;
            case 27: {
                // Focus is requested first, so the keyboard shown below attaches to this field.
                ItemPresenter itemPresenter = (ItemPresenter) obj2;
                ((InputCardBinding) ((ViewBinding) itemPresenter.binding)).editText.requestFocus();
                EditText editText = ((InputCardBinding) ((ViewBinding) itemPresenter.binding)).editText;
                // Places the caret after the last character, e.g. at 3 for "abc".
                editText.setSelection(editText.getText().length());
                ViewUtils.showKeyboard(((InputCardBinding) ((ViewBinding) itemPresenter.binding)).editText);
                return;
            }
            case 28:
                ((NewCustomChallengeEmojiActivity) ((ActivityRef) ((ItemPresenter) obj2).callback).owner).emojiPickerController.show();
                return;
            default:
                ((ContentBinding) ((OnboardingActivity) ((BaseInsetsActivity) obj2)).binding).container.setVisibility(0);
                return;
        }
    }
}
