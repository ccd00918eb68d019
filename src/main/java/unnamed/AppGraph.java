/*
 * Gives access to the shared app context, feature flag, event logger, and component and key
 * holders.
 */
package unnamed;

import android.content.Context;

public interface AppGraph {
    Context context();

    FeatureFlag featureFlag();

    EventLogger eventLogger();

    ComponentHolder componentHolder();

    KeyHolder keyHolder();
}
