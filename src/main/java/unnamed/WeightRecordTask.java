/*
 * Runnable that, given a date, asks the store's data source to load data for that date. The
 * results go to a WeightEntryResultHandler wrapping a WeightEntryRemover for this task. With no
 * date, the remover runs at once instead.
 */
package unnamed;

import com.bradevan.data.entities.WeightEntry;

import java.time.LocalDate;

public class WeightRecordTask implements ActionRunnable {
   public final LocalDate date;
   public final WeightEntry entry;
   public final WeightStore store;
   public final ActionRunnable callback;

   public WeightRecordTask(WeightStore store, LocalDate date, WeightEntry entry, ActionRunnable callback) {
      super();
      this.store = store;
      this.date = date;
      this.entry = entry;
      this.callback = callback;
   }

   @Override
   public final void run() {
      WeightEntryRemover remover = new WeightEntryRemover(this);
      int state = WeightStore.STATE;
      WeightStore store = this.store;
      LocalDate date = this.date;
      if (date != null) {
         DataSourceHandle source = store.getDataSource();
         WeightEntryResultHandler handler = new WeightEntryResultHandler(store, remover);
         ((AssetDataRepository)source).loadForDate(date, handler);
      } else {
         remover.run();
      }
   }
}
