/*
 * Flattens the map's list values into one list, in the map's iteration order, and passes it with
 * the owner's callback to the data store's updateListAndNotify.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Merges all lists of the map and hands them to the data store.
 */
public class ResultsFlusher implements ActionRunnable {
    public final DemoDataGenerator owner;
    public final Map listsByKey;

    public ResultsFlusher(DemoDataGenerator demoDataGenerator, Map map) {
        this.owner = demoDataGenerator;
        this.listsByKey = map;
    }

    @Override
    public final void run() {
        ArrayList arrayList = new ArrayList();
        // Every value must be a List; entries repeated across lists are all kept.
        for (List list : (Collection<List>) this.listsByKey.values()) {
            arrayList.addAll(list);
        }
        DemoDataGenerator demoDataGenerator = this.owner;
        demoDataGenerator.dataHolder.getClass();
        ((AssetDataRepository) AppDataInitializer.getDataStore()).updateListAndNotify(arrayList, this.owner.callback);
    }
}
