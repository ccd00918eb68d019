package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The registry of activity-result launchers (as androidx's ActivityResultRegistry): each
 * registered key has a request code; a launch marks its key pending until the result comes back.
 * Starting the activity for a request is left to the host (onLaunch).
 */
public abstract class ActivityRegistry {
    /** Keys launched and still waiting for their result. */
    public final ArrayList pendingKeys = new ArrayList();
    /** The request code of each registered key. */
    public final Map codeByKey = new HashMap();

    /** Starts the request of the given code for the input. */
    public abstract void onLaunch(int requestCode, AttrUtils contract, Object input);

    /** Forgets a key: it is no longer registered nor pending. */
    public final void removeKey(String key) {
        this.pendingKeys.remove(key);
        this.codeByKey.remove(key);
    }
}
