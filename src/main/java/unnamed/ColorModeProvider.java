package unnamed;

import com.bradevan.view.common.ColorMode;

/**
 * The colour mode module (bound under ViewKey): at each process start the stored colour mode
 * (COLOR_MODE, for the scheduled mode its light and dark start times) is applied to the app.
 */
public class ColorModeProvider implements ViewKey, StartupListener {

    @Override
    public final void onAppStartup() {
        new RunnableDispatcher(26, ColorMode.fromSystemSetting()).run();
    }

    @Override
    public final void onStartupAfterOnboarding() {
    }

    @Override
    public final void onStartupAfterOnboardingDelayed() {
    }
}
