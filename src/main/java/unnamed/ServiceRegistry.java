/*
 * Exposes four module instances, each looked up through Modules.getInstance, as both its services
 * and its sources.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public class ServiceRegistry extends MainThreadDispatcher implements ServicesProvider, GameKey, CoreServiceProvider {
    @Override public final List getServices()

    {
        // Each call builds a new fixed-size list, so callers cannot add or remove entries.
        return Arrays.asList(new Object[]{(CoreModule) Modules.getInstance(CoreModule.class),(CallbackMarker) Modules.getInstance(CallbackMarker.class),(UnitProvider2) Modules.getInstance(UnitProvider2.class),
                (ExtraModule) Modules.getInstance(ExtraModule.class)});
    }

    /** The sources this service observes: the same list as getServices(). */
    @Override
    public final List getSources() {
        return getServices();
    }
}
