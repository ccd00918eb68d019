/*
 * Flattens the list values of the map into one list, in the map's iteration order. It passes that
 * list to the app data store's updateListAndNotify, with a DependencyInitializer built on this
 * task as the completion action. The store must be an AssetDataRepository or the cast fails.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GroupedListTask implements ActionRunnable {

    public final DemoDataLoader parent;
    public final Map groups;

    public GroupedListTask(DemoDataLoader parent, Map groups) {
        this.parent = parent;
        this.groups = groups;
    }

    @Override
    public final void run() {
        ArrayList list = new ArrayList();
        for (Object groupItem : groups.values()) {
            List group = (List) groupItem;
            list.addAll(group);
        }

        DataSourceHandle dataStore = AppDataInitializer.getDataStore();
        ActionRunnable onComplete = new DependencyInitializer(this);
        AssetDataRepository repo = (AssetDataRepository) dataStore;
        repo.updateListAndNotify(list, new ActionRunnable[]{onComplete});
    }
}
