package unnamed;

import java.util.Arrays;
import java.util.List;

public class ServiceModuleProvider extends MainThreadDispatcher implements BackendApi, ModuleProvider {

    @Override
    public final List getModules() {
        return Arrays.asList(new Object[]{(CoreModule) Modules.getInstance(CoreModule.class), (EntryModule) Modules.getInstance(EntryModule.class)});
    }

    /** The sources this service observes: the same list as getModules(). */
    @Override
    public final List getSources() {
        return getModules();
    }
}
