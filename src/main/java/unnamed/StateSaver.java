/*
 * Callback that writes state into a Bundle under a given key.
 */
package unnamed;

import android.os.Bundle;

public interface StateSaver {
    void saveState(Bundle bundle, String key);
}
