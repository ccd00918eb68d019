package unnamed;

import android.content.Intent;

/** Launches an intent for a result. */
public interface ActivityLauncher {
    void launch(Intent intent);
}
