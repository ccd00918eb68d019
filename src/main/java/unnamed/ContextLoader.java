/*
 * Contract for loading a config object from a Context and listing entries.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface ContextLoader {

    Object loadConfig(Context context);

    List getEntries();
}
