package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Base of the app's modules: (observable: screens register to hear of its changes) the modules a module depends on (none unless a module names them,
 * under whichever name it uses) and the lifecycle hooks that a module may react to.
 */
public abstract class SubscriptionActions extends MainThreadObservable {

    public List getDependencies() {
        return Collections.emptyList();
    }

    public List getItems() {
        return Collections.emptyList();
    }

    public List getProviders() {
        return Collections.emptyList();
    }

    public List getModules() {
        return Collections.emptyList();
    }

    public List getEntries() {
        return Collections.emptyList();
    }

    /** Called once after the module is built. */
    public void initialize() {
    }

    /** The app went to the background. */
    public void onPause() {
    }

    /** The app's last screen stopped. */
    public void onStop() {
    }

    /** The calendar day changed while the app ran. */
    public void onDayChanged() {
    }
}
