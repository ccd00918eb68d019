/*
 * Spreads image files over random days. run shuffles the given dates and walks them, taking files
 * from the front of a copied list and pairing each with a shuffled photo type and the file's
 * Asset. It stops when the files run out, then passes the collected PhotoEntry list and the
 * callback to the data store's updateListAndNotify.
 */
package unnamed;

import com.bradevan.data.entities.PhotoEntry;
import com.bradevan.data.entities.assets.Asset;
import com.bradevan.data.entities.assets.PhotoType;

import java.io.File;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class RandomPhotoAssigner implements ActionRunnable {
   public final AppDataInitializer store;
   public final List<File> files;
   public final Set<LocalDate> dates;
   public final Map<File, Asset> assetsByFile;
   public final ActionRunnable callback;

   public RandomPhotoAssigner(
         AppDataInitializer store,
         List<File> files,
         Set<LocalDate> dates,
         Map<File, Asset> assetsByFile,
         ActionRunnable callback) {

      this.store = store;
      this.files = files;
      this.dates = dates;
      this.assetsByFile = assetsByFile;
      this.callback = callback;
   }

   @Override
   public final void run() {
      // Copying keeps the caller's list intact while files are removed here.
      final List<File> remainingFiles = new ArrayList<>(files);
      List<LocalDate> dayList = new ArrayList<>(dates);
      Collections.shuffle(dayList);
      Random r = new Random();
      ArrayList<PhotoEntry> entries = new ArrayList<>();

      for (LocalDate day : dayList) {
         if (remainingFiles.isEmpty()) {
            break;
         }

         List<PhotoType> photoTypes = new ArrayList<>(Arrays.asList(PhotoType.values()));
         Collections.shuffle(photoTypes);

         // The bound r.nextInt(size) is drawn again on every check, so a day gets a random number
         // of photos, at most one fewer than the number of photo types, and possibly none.
         for (int i = 0; i < r.nextInt(photoTypes.size()); i++) {
            if (!remainingFiles.isEmpty()) {
               // take the next image file
               File file = remainingFiles.remove(0);
               Asset asset = assetsByFile.get(file);

               // A file without an asset is still used up but adds no entry.
               if (asset != null) {
                  entries.add(new PhotoEntry(day, photoTypes.get(i), asset));
               }
            }
         }
      }

      PurchasesServiceHolder dataStore = AppDataInitializer.getDataStore();
      ((AssetDataRepository) dataStore).updateListAndNotify(entries, new ActionRunnable[]{callback});
   }
}
