package unnamed;

import com.bradevan.data.entities.WeightEntry;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Debug data: replaces all weight entries by generated ones (weeks x perWeek entries ending today,
 * a straight 10 kg loss or a random walk), then seeds the given numbers of active and archived
 * challenges, reporting each step to the progress callback.
 */
public final class GenerateEntriesTask implements ActionRunnable {
    public final AppDataInitializer initializer;
    public final ResultDispatcher progress;
    public final int activeChallenges;
    public final int archivedChallenges;
    public final int weeks;
    public final int perWeek;
    public final boolean linear;
    public final List options;
    public final ActionRunnable done;

    public GenerateEntriesTask(AppDataInitializer initializer, ResultDispatcher progress, int activeChallenges,
                               int archivedChallenges, int weeks, int perWeek, boolean linear, List options,
                               ActionRunnable done) {
        this.initializer = initializer;
        this.progress = progress;
        this.activeChallenges = activeChallenges;
        this.archivedChallenges = archivedChallenges;
        this.weeks = weeks;
        this.perWeek = perWeek;
        this.linear = linear;
        this.options = options;
        this.done = done;
    }

    /** The entries of the period: perWeek days of each week, weights from 80 kg downwards. */
    public static ArrayList<WeightEntry> generate(int weeks, int perWeek, boolean linear, Random random) {
        final ArrayList<WeightEntry> entries = new ArrayList<>();
        final LocalDate today = LocalDate.now();
        final int total = weeks * perWeek;
        float weight = 80.0f;
        int index = 0;
        for (int week = weeks - 1; week >= 0; week--) {
            for (int day = 0; day < perWeek; day++) {
                // The days of a week are spread over its seven days, the last week ending today.
                final LocalDate date = today.minusDays(week * 7L + (6 - day * 7 / perWeek));
                if (linear) {
                    weight = 80.0f - 10.0f * index / Math.max(1, total - 1);
                } else {
                    weight += (random.nextFloat() - 0.6f) * 0.8f;
                }
                entries.add(new WeightEntry(date.isAfter(today) ? today : date, Math.round(weight * 10.0f) / 10.0f));
                index++;
            }
        }
        return entries;
    }

    @Override
    public void run() {
        final ArrayList<WeightEntry> entries = generate(weeks, perWeek, linear, new Random());
        DatabaseExecutor.runOnSerialExecutorWithActions(
                () -> ((DatabaseManager) PurchasesServiceHolder.getInstance()).clear(WeightEntry.class),
                () -> {
                    progress.onResult("Creating entries");
                    ((AssetDataRepository) AppDataInitializer.getDataStore()).updateListAndNotify(entries, () -> {
                        progress.onResult("Creating challenges");
                        initializer.seedChallenges(activeChallenges, archivedChallenges, done);
                    });
                });
    }
}
