/*
 * Runs the app's startup passes over every registered StartupListener. runStartup first refreshes
 * the module bound under Marker and calls onAppStartup on each listener. It then runs the
 * after-onboarding pass, but only when the FeatureService module reports onboarding complete, and
 * ends by logging a simple startup event. runAfterOnboarding and runAfterOnboardingDelayed each
 * log a timed event and call their own listener callback; runStartup never calls the delayed pass.
 */
package unnamed;

import java.util.ArrayList;

public class AppStartupRunner implements StartupTracker2, StartupService {

    public final void runStartup() {
        ((UserPropertyLogger) Modules.getInstance(Marker.class)).refresh();

        ArrayList<StartupListener> startupListeners = Modules.getInstances(StartupListener.class);
        // The size is read once, so the loop visits exactly the listeners present when the list
        // was fetched.
        int size = startupListeners.size();
        int i = 0;
        while (i < size) {
            StartupListener listener = startupListeners.get(i);
            i++;
            listener.onAppStartup();
        }

        // Before onboarding is finished, startup runs only the first pass and the after-onboarding
        // callbacks are skipped.
        if (((OnboardingRepository) Modules.getInstance(FeatureService.class)).isOnboardingComplete()) {
            runAfterOnboarding();
        }
        AppUtils3.logSimpleEvent("startup_invoked");
    }

    public final void runAfterOnboarding() {
        AppUtils3.logTimedEvent("app startup after onboarding");

        ArrayList<StartupListener> startupListeners = Modules.getInstances(StartupListener.class);
        int size = startupListeners.size();
        int i = 0;
        while (i < size) {
            StartupListener listener = startupListeners.get(i);
            i++;
            listener.onStartupAfterOnboarding();
        }
    }

    public final void runAfterOnboardingDelayed() {
        AppUtils3.logTimedEvent("app startup after onboarding delayed");

        ArrayList<StartupListener> startupListeners = Modules.getInstances(StartupListener.class);
        int size = startupListeners.size();
        int i = 0;
        while (i < size) {
            StartupListener listener = startupListeners.get(i);
            i++;
            listener.onStartupAfterOnboardingDelayed();
        }
    }
}
