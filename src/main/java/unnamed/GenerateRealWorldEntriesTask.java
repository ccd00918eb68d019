/*
 * Builds one weight entry per recorded sample, the last dated today. It then clears the stored
 * entries, saves the new list and seeds challenges, posting a progress message before each of the
 * last two steps.
 */
package unnamed;

import com.bradevan.data.entities.WeightEntry;

import java.time.LocalDate;
import java.util.ArrayList;

/**
 * Debug data: replaces all weight entries by the recorded real-world samples, one a day ending
 * today, then seeds the given numbers of active and archived challenges.
 */
public final class GenerateRealWorldEntriesTask implements ActionRunnable {
    public final AppDataInitializer initializer;
    public final ResultDispatcher progress;
    public final int activeChallenges;
    public final int archivedChallenges;
    public final ActionRunnable done;

    public GenerateRealWorldEntriesTask(AppDataInitializer initializer, ResultDispatcher progress, int activeChallenges,
                                        int archivedChallenges, ActionRunnable done) {
        this.initializer = initializer;
        this.progress = progress;
        this.activeChallenges = activeChallenges;
        this.archivedChallenges = archivedChallenges;
        this.done = done;
    }

    @Override
    public void run() {
        final float[] samples = AppDataInitializer.WEIGHT_SAMPLES;
        final LocalDate today = LocalDate.now();
        final ArrayList<WeightEntry> entries = new ArrayList<>();
        for (int i = 0; i < samples.length; i++) {
            // Sample i is dated length-1-i days back; with three samples, the dates are today
            // minus 2, today minus 1 and today.
            entries.add(new WeightEntry(today.minusDays(samples.length - 1 - i), samples[i]));
        }
        // Clearing and saving go to the serial executor as separate actions, in that order; the
        // list is built before either one runs.
        DatabaseExecutor.runOnSerialExecutorWithActions(
                () -> ((DatabaseManager) PurchasesServiceHolder.getInstance()).clear(WeightEntry.class),
                () -> {
                    progress.onResult("Creating entries");
                    ((AssetDataRepository) AppDataInitializer.getDataStore()).updateListAndNotify(entries, () -> {
                        progress.onResult("Creating challenges");
                        // Seeding sits inside the callback passed to updateListAndNotify, so this
                        // method does not start it directly.
                        initializer.seedChallenges(activeChallenges, archivedChallenges, done);
                    });
                });
    }
}
