package unnamed;

import java.util.Arrays;
import java.util.List;

public class ServiceModuleProvider extends MainThreadDispatcher implements BackendApi {

    @Override
    public final List getModules() {
        return Arrays.asList(new Object[]{(CoreModule) Modules.getInstance(CoreModule.class), (EntryModule) Modules.getInstance(EntryModule.class)});
    }
}
