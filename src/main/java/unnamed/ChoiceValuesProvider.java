/*
 * Picks one of six behaviours from the integer given at construction: values 0 to 4 each select
 * their own threshold list, data load and status service, and any other value takes the default
 * branch in all three methods. getLevelThresholds, execute and getStatus each switch on the same
 * field. Adding a variant therefore means adding a case to all three, or the new value takes the
 * default path. execute returns nothing; its outcome reaches the caller only through the given
 * ResultCallback2, which most branches first wrap in a per-variant callback object.
 */
package unnamed;

import com.bradevan.data.entities.MeasurementEntry;
import com.bradevan.data.entities.PhotoEntry;
import com.bradevan.data.entities.challenges.Challenge;

import java.util.Arrays;
import java.util.List;

public final class ChoiceValuesProvider extends AchievementClientBase {

      /**
       * Fixed at construction and read by every switch below. Any value outside 0 to 4, negatives
       * included, takes the default branches.
       */
      public final int variant;

      public ChoiceValuesProvider(int i) {
            variant = i;
      }

      /**
       * Each entry is the count that reaches the next level, in ascending order. For example,
       * variant 1 gives five levels, reached at 1, 2, 3, 5 and 10. Variants 2 and 3 share the same
       * three thresholds. Arrays.asList returns a fixed-size list, so callers can't add or remove
       * levels.
       */
      @Override
      public final List getLevelThresholds() {
            switch(variant){
                  case 0:
                        return Arrays.asList(1, 2, 3, 5, 10, 15, 20, 30, 40, 50);
                  case 1:
                        return Arrays.asList(1, 2, 3, 5, 10);
                  case 2:
                        return Arrays.asList(1, 3, 10);
                  case 3:
                        return Arrays.asList(1, 3, 10);
                  case 4:
                        return Arrays.asList(5, 20, 50, 100, 150, 200, 250, 300, 350, 400);
            }
            // Thresholds for any variant not matched above.
            return Arrays.asList(3, 7, 20, 60, 90, 120, 150, 180, 240, 320);
      }

      @Override
      public final void execute(ResultCallback2 callback) {
            switch(variant){
                  case 0:
                  {
                        // Variant 0 fetches a single record with id 2. Its callback holds the host
                        // as well as the caller's callback.
                        ChallengeDetailHost host = (ChallengeDetailHost) Modules.getInstance(EntryService.class);
                        PurchasesServiceHolder holder = host.getStore();
                        ChallengeLookupCallback lookup = new ChallengeLookupCallback(host, callback);
                        ((AssetDataRepository) holder).fetchById(2, lookup);
                        return;
                  }

                  case 1: {
                        PurchasesServiceHolder holder = ((ChallengeDetailHost) Modules.getInstance(EntryService.class)).getStore();
                        // Wraps the caller's callback under tag 0 before loading every Challenge
                        // entity.
                        TaggedResultCallback tagged = new TaggedResultCallback(0, callback);
                        ((AssetDataRepository) holder).loadByClass(Challenge.class, tagged);
                        return;
                  }

                  case 2: {
                        WorkerProvider provider = (WorkerProvider) Modules.getInstance(WorkerKey.class);
                        PurchasesServiceHolder holder = provider.getStore();
                        // The callback receives the provider as well as the caller's callback, and
                        // measurement entries are loaded through the provider's store.
                        MeasurementEntriesCallback entries = new MeasurementEntriesCallback(provider, callback);
                        ((AssetDataRepository) holder).loadByClass(MeasurementEntry.class, entries);
                        return;
                  }

                  case 3: {
                        // Here one module instance serves both as the holder given to the callback
                        // and as the repository that loads, whereas the other cases ask a service
                        // for its store.
                        PurchasesServiceHolder holder = (PurchasesServiceHolder) Modules.getInstance(PurchasesServiceHolder.class);
                        PhotoEntriesCallback entries = new PhotoEntriesCallback(holder, callback);
                        ((AssetDataRepository) holder).loadByClass(PhotoEntry.class, entries);
                        return;
                  }

                  case 4: {
                        ((AssetDataRepository) ((WeightStore) Modules.getInstance(WeightStore.class)).getStore()).loadAll(callback);
                        return;
                  }

                  default:
                        // Any other variant loads through a new RecordServiceImpl instead of a
                        // module lookup, with the callback wrapped under tag 0.
                        ResultCallbackAdapter2 adapter = new ResultCallbackAdapter2(0, callback);
                        new RecordServiceImpl().loadRecords(adapter);
                        return;
            }
      }

      /**
       * Returns the service module for the variant. Variants 0 and 1 share EntryService, and every
       * value outside 0 to 4 falls through to RecordService.
       */
      @Override
      public final Object getStatus() {
            switch(variant){
                  case 0:
                        return (EntryService) Modules.getInstance(EntryService.class);

                  case 1:
                        return (EntryService) Modules.getInstance(EntryService.class);

                  case 2:
                        return (MeasurementService) Modules.getInstance(MeasurementService.class);

                  case 3:
                        return (PhotoService) Modules.getInstance(PhotoService.class);

                  case 4:
                        return (WeightService) Modules.getInstance(WeightService.class);
                  default:
            }
            return (RecordService) Modules.getInstance(RecordService.class);
      }
}
