package unnamed;

import com.bradevan.view.activities.MainActivity;

/** The settings actions of the main screen (e.g. its language choice). */
public class SettingsCallbacks {
    public final MainActivity activity;

    public SettingsCallbacks(MainActivity activity) {
        this.activity = activity;
    }
}
