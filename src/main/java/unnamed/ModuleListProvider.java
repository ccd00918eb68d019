/*
 * Supplies a one-element module list holding the ProductModule returned by Modules.getInstance.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public class ModuleListProvider extends SubscriptionActions implements ModuleProvider {

    @Override
    public final List getModules() {
        return Arrays.asList(new Module[]{(ProductModule) Modules.getInstance(ProductModule.class)});
    }
}
