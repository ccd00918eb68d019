/*
 * Stand-in for the lazy preferences handle of the bundled Firebase SDK: opens the named
 * SharedPreferences of the default Firebase app's context on the first get().
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPreferencesHelper {
    private final String name;
    private SharedPreferences preferences;

    public SharedPreferencesHelper(String name) {
        this.name = name;
    }

    public synchronized Object get() {
        if (preferences == null) {
            preferences = CollectionContext.getCurrent().appContext.getSharedPreferences(name, Context.MODE_PRIVATE);
        }
        return preferences;
    }
}
