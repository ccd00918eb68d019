/*
 * Flattens every list in the groups map into one list. It hands that list to the asset data
 * repository to update and notify, along with a reload action that refers back to this runnable.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class ListUpdateRunnable implements ActionRunnable {
  public final SyncContext context;
  public final Map groups;
  public final Map others;

  public ListUpdateRunnable(SyncContext context, Map map, Map map2) {
    this.context = context;
    this.groups = map;
    this.others = map2;
  }

  @Override
  public final void run() {
    ArrayList updateFlag = new ArrayList<>();
    for (List value : (Collection<List>) this.groups.values()) {
      updateFlag.addAll(value);
    }
    this.context.clock.getClass();
    ((AssetDataRepository) AppDataInitializer.getDataStore()).updateListAndNotify(updateFlag, new ActionRunnable[]{new ListReloadAction(this)});
  }
}
