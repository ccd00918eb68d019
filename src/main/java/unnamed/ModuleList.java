/*
 * Supplies the EntryService and BillingService instances from Modules as a two-item list;
 * getSources returns the same contents, with a new list built on each call.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public class ModuleList extends MainThreadDispatcher implements DependencyProvider {

    @Override
    public final List getDependencies() {
        return Arrays.asList(new Object[]{(EntryService) Modules.getInstance(EntryService.class),
                (BillingService) Modules.getInstance(BillingService.class)});
    }

    /** The sources this service observes: the same list as getDependencies(). */
    @Override
    public final List getSources() {
        return getDependencies();
    }
}
