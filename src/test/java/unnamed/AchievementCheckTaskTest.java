/*
 * Runs the achievement check end to end under Robolectric: each test stores weigh-ins, preferences
 * or a challenge, runs the check from the module registry and polls the achievement store until an
 * expected type appears and its queue is empty. The store's byType map, queue and achievements
 * list are read directly, and saved rows are read back through the entry repository. Every wait
 * sleeps and then idles the main looper, so callbacks posted there can run. One test opens the
 * achievements list screen to check which types it lists and each item's badge level.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bradevan.data.achievements.AchievementType;
import com.bradevan.data.entities.Achievement;
import com.bradevan.data.entities.PredefinedChallenge;
import com.bradevan.data.entities.WeightEntry;
import com.bradevan.data.entities.challenges.Challenge;
import com.bradevan.data.entities.challenges.ChallengeKind;

import androidx.test.core.app.ActivityScenario;

import com.bradevan.view.activities.AchievementsListActivity;
import com.bradevan.view.entities.AchievementState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class AchievementCheckTaskTest {

    /**
     * Polls up to 250 times with a 20 ms sleep each, about five seconds, idling the main looper
     * every round; on timeout it returns without failing, so the assertion after it reports the
     * failure.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Gives the list to the entry repository and blocks until its completion callback has set the
     * flag, so a check run afterwards starts after the save has reported back.
     */
    private static void saved(ArrayList<WeightEntry> entries) throws InterruptedException {
        final AtomicBoolean saved = new AtomicBoolean();
        EntryRepositoryImpl.data().updateListAndNotify(entries, () -> saved.set(true));
        await(saved::get);
    }

    /** Runs the achievement check and waits until the store holds that type and its queue is empty. */
    private static void checkedUntilStored(AchievementDatabase store, AchievementType type) throws InterruptedException {
        ((AchievementCheckTask) Modules.getInstance(AchievementChecker.class)).runCheck();
        // Waits for both the type in byType and an empty queue; if that never happens within the
        // await limit it returns anyway and the caller's asserts fail.
        await(() -> store.byType.containsKey(type) && store.queue.isEmpty());
    }

    @Test
    public void fiveWeighInsUnlockTheFirstLevelAndStoreIt() throws Exception {
        // Five entries, today and the four days before, weighing 80, 79, 78, 77 and 76 kg.
        final ArrayList<WeightEntry> entries = new ArrayList<>();
        for (int day = 0; day < 5; day++) {
            entries.add(new WeightEntry(LocalDate.now().minusDays(day), 80f - day));
        }
        saved(entries);

        final AchievementDatabase store = (AchievementDatabase) Modules.getInstance(AchievementRepository.class);
        checkedUntilStored(store, AchievementType.NUMBER_OF_WEIGH_INS);
        // The stored level equals the five weigh-ins saved above.
        assertEquals(5, store.byType.get(AchievementType.NUMBER_OF_WEIGH_INS).getLevel());

        // The new level is in the achievements table, and the next check picks it for its popup.
        final AtomicReference<List> rows = new AtomicReference<>();
        // The rows arrive through a callback; the reference stays null until it runs, which is
        // what the next wait polls.
        EntryRepositoryImpl.data().loadByClass(Achievement.class, result -> rows.set((List) result));
        await(() -> rows.get() != null);
        assertTrue(rows.get().stream().anyMatch(row -> ((Achievement) row).getType() == AchievementType.NUMBER_OF_WEIGH_INS
                && ((Achievement) row).getLevel() == 5));
        assertTrue(store.achievements.stream().anyMatch(entry -> ((AchievementEntry) entry).achievement.getType() == AchievementType.NUMBER_OF_WEIGH_INS));

        // A check with nothing new unlocks the same level no second time (no popup again).
        ((AchievementCheckTask) Modules.getInstance(AchievementChecker.class)).runCheck();
        // A condition that is never true makes await run all 250 rounds, about five seconds, which
        // gives the second check time to finish before the count.
        await(() -> false);
        // Exactly one entry of this type may remain in the list after the second check.
        assertEquals(1, store.achievements.stream().filter(entry -> ((AchievementEntry) entry).achievement.getType() == AchievementType.NUMBER_OF_WEIGH_INS).count());
    }

    @Test
    public void listShowsEveryOpenTypeAndTheEarnedLevel() throws Exception {
        final AchievementDatabase store = (AchievementDatabase) Modules.getInstance(AchievementRepository.class);
        // Stored before the screen opens, so the list has an earned item for the wait below.
        store.store(new Achievement(AchievementType.WEIGHT_IN_STREAK, 3));
        try (ActivityScenario<AchievementsListActivity> scenario = ActivityScenario.launch(AchievementsListActivity.class)) {
            final AtomicReference<AchievementsListActivity> screen = new AtomicReference<>();
            scenario.onActivity(screen::set);
            // Waits until the adapter's data holds more than one item and at least one is EARNED
            // before any item is read.
            await(() -> ((List) screen.get().adapter.data).size() > 1
                    && ((List<AchievementItem>) screen.get().adapter.data).stream().anyMatch(item -> item.state == AchievementState.EARNED));
            final List<AchievementItem> items = (List<AchievementItem>) screen.get().adapter.data;
            // Secret types are listed only once earned.
            assertEquals(Arrays.stream(AchievementType.values()).filter(type -> !type.secret).count(), items.size());
            final AchievementItem streak = items.stream().filter(item -> item.type == AchievementType.WEIGHT_IN_STREAK).findFirst().get();
            assertEquals(AchievementState.EARNED, streak.state);
            assertEquals(3, streak.achievement.getLevel());
            // The badge shows the level number (3 days in a row is the first level), not the stored threshold;
            // one-time achievements show none.
            assertEquals(1, streak.badge.level);
            // BACKUP is not stored in this test, so its item is read while unearned.
            assertEquals(-1, items.stream().filter(item -> item.type == AchievementType.BACKUP).findFirst().get().badge.level);
        }
    }

    /**
     * The colour change gives the check a type it always unlocks here, so checkedUntilStored can
     * wait on CHANGE_PRIMARY_COLOR to know a check has finished while BACKUP is asserted absent.
     */
    @Test
    public void backupIsUnlockedByABackupNotByFinishingOnboarding() throws Exception {
        AppPreferences.put(AppPreferences.isOnboardingFinished, true);
        AppPreferences.put(AppPreferences.lastTimePrimaryColorHasBeenChanged, System.currentTimeMillis());
        final AchievementDatabase store = (AchievementDatabase) Modules.getInstance(AchievementRepository.class);
        checkedUntilStored(store, AchievementType.CHANGE_PRIMARY_COLOR);
        assertFalse("no backup was made", store.byType.containsKey(AchievementType.BACKUP));

        // Only after an upload time is recorded does the second check need to store BACKUP.
        AppPreferences.put(AppPreferences.lastUploadedBackupTime, System.currentTimeMillis());
        checkedUntilStored(store, AchievementType.BACKUP);
        assertTrue(store.byType.containsKey(AchievementType.BACKUP));
    }

    /** The challenges-completed achievement counts an accomplished challenge, not a failed one. */
    @Test
    public void challengeCompletedNeedsAnAccomplishedChallenge() throws Exception {
        // As in the backup test, the colour change gives checkedUntilStored a type to wait on
        // while CHALLENGE_COMPLETED must stay absent.
        AppPreferences.put(AppPreferences.lastTimePrimaryColorHasBeenChanged, System.currentTimeMillis());
        final ChallengeDetailHost service = (ChallengeDetailHost) Modules.getInstance(EntryService.class);
        // Starting 40 days back means the four weeks of 28 days ended 13 days ago (start plus 27
        // is today minus 13).
        final LocalDate start = LocalDate.now().minusDays(40);
        final AtomicBoolean saved = new AtomicBoolean();
        // The flag set by this completion runnable is what the following await polls.
        service.saveChallenge(new Challenge(new ChallengeKind(PredefinedChallenge.DRINK_WATER)).witStartDate(start), (Object) (Runnable) () -> saved.set(true));
        await(saved::get);
        final AchievementDatabase store = (AchievementDatabase) Modules.getInstance(AchievementRepository.class);
        checkedUntilStored(store, AchievementType.CHANGE_PRIMARY_COLOR);
        // Nothing ticked in its four weeks: failed.
        assertFalse(store.byType.containsKey(AchievementType.CHALLENGE_COMPLETED));

        // Its 28 days ticked after all (forgotten completions): accomplished.
        final long id = Executors.newSingleThreadExecutor()
                .submit(() -> ((Challenge) ChallengeDetailHost.challenges().getAll(DatabaseManager.getDatabase()).get(0)).getId()).get();
        // Marks the days from start through start plus 27, 28 days counting both ends, as done for
        // the challenge read back above.
        service.setEnabled(id, start, start.plusDays(27), true, "test");
        checkedUntilStored(store, AchievementType.CHALLENGE_COMPLETED);
        assertTrue(store.byType.containsKey(AchievementType.CHALLENGE_COMPLETED));
    }

    @Test
    public void bmiImprovedNeedsALowerBmiCategory() throws Exception {
        // With a height of 1.70 m the squared height is 2.89, the divisor behind the BMI figures
        // in the comments below: 90 / 2.89 is 31.1 and 89 / 2.89 is 30.8.
        AppPreferences.put(AppPreferences.profileHeight, 170f);
        // The colour change again gives the first check a type to wait on while BMI_IMPROVED must
        // stay absent.
        AppPreferences.put(AppPreferences.lastTimePrimaryColorHasBeenChanged, System.currentTimeMillis());
        final ArrayList<WeightEntry> entries = new ArrayList<>();
        entries.add(new WeightEntry(LocalDate.now().minusDays(2), 90f));
        entries.add(new WeightEntry(LocalDate.now().minusDays(1), 89f));
        saved(entries);
        final AchievementDatabase store = (AchievementDatabase) Modules.getInstance(AchievementRepository.class);
        checkedUntilStored(store, AchievementType.CHANGE_PRIMARY_COLOR);
        // BMI 31.1 to 30.8 stays obese.
        assertFalse(store.byType.containsKey(AchievementType.BMI_IMPROVED));

        // A single weigh-in of 80 kg for today, giving 80 / 2.89 = 27.7.
        saved(new ArrayList<>(List.of(new WeightEntry(LocalDate.now(), 80f))));
        checkedUntilStored(store, AchievementType.BMI_IMPROVED);
        // 27.7: overweight.
        assertTrue(store.byType.containsKey(AchievementType.BMI_IMPROVED));
    }
}
