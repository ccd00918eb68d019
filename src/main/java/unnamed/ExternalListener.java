package unnamed;

import android.os.Bundle;

/** Told of each analytics event logged by the app. */
public interface ExternalListener {
    void onEvent(long timestamp, Bundle params, String eventOrigin, String eventName);
}
