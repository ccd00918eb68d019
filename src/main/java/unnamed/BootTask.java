/*
 * Runs one of several startup jobs, chosen by the integer taskId given at construction. Id 2 does
 * most of the work: it logs a delayed-startup event and calls onStop on every registered
 * LifecycleObserver in list order. When the feature flag is on, it then starts the runner's
 * post-onboarding work, and it always ends by logging a second event. Ids 0 and 3 and any other
 * value return without starting anything.
 */
package unnamed;

import android.os.Build;

import com.bradevan.common.BetterWeightApplication;
import com.bradevan.view.activities.DebugActivity;

import java.util.ArrayList;

public final class BootTask implements Runnable {
    /**
     * Chooses the branch of run; it is fixed at construction, so one instance always does the same
     * job.
     */
    public final int taskId;

    public BootTask(final int taskId) {
        this.taskId = taskId;
    }

    private final void skip() { }

    @Override
    public final void run() {
        final int id = taskId;
        switch (id) {
            case (0): {
                // The transport scheduler's alarm receiver is in the manifest; nothing to start here.
                return;
            }
            case (2): {
                final boolean initialized = BetterWeightApplication.initialized;
                // The instance registered under StartupService is cast to AppStartupRunner, so a
                // different registered type throws ClassCastException here.
                final AppStartupRunner el = (AppStartupRunner) Modules.getInstance(StartupService.class);
                final AppStartupRunner earlyStartupInitializer = el;
                // getClass throws NullPointerException if no runner was found, before any observer
                // is stopped or any event is logged.
                earlyStartupInitializer.getClass();
                AppLogger.logTimedEvent("app startup delayed");
                final ArrayList instances = Modules.getInstances(LifecycleObserver.class);
                // The list size is read once, before the loop; observers are stopped in list
                // order.
                final int size2 = instances.size();
                int index = 0;
                while (index < size2) {
                    final Object lifecycleObserver = instances.get(index);
                    ++index;
                    ((LifecycleObserver) lifecycleObserver).onStop();
                }
                // Only the delayed onboarding call depends on the flag; the log calls on either
                // side always run.
                if (((FeatureFlags) Modules.getInstance(FeatureService.class)).isEnabled()) {
                    final AppStartupRunner s = earlyStartupInitializer;
                    s.runAfterOnboardingDelayed();
                }
                final String s2 = "startup_delayed_invoked";
                AppLogger.logSimpleEvent(s2);
                return;
            }
            case (3): {
                final int ignored = DebugActivity.defaultValue;
                return;
            }
            default: {
                return;
            }
        }
    } // run
}
