/*
 * Each test seeds app state through AppPreferences, a repository or the database, launches
 * MainActivity in an ActivityScenario, and then polls with await until the expected dialog,
 * started intent or preference value appears. Dialogs are taken from Robolectric's ShadowDialog
 * records and matched by their text through shows, which searches a view tree for a TextView;
 * clickText presses a button found the same way. The app's background work gets to run because
 * await idles the main looper on each pass. A later visit to the screen is imitated by moving the
 * scenario to STARTED and back to RESUMED.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ActivityScenario;
import androidx.work.Data;
import androidx.work.WorkInfo;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bradevan.R;
import com.bradevan.data.achievements.AchievementType;
import com.bradevan.data.entities.Goal;
import com.bradevan.data.entities.GoalObjective;
import com.bradevan.data.entities.PhotoEntry;
import com.bradevan.data.entities.WeightEntry;
import com.bradevan.data.entities.assets.Asset;
import com.bradevan.data.entities.assets.AssetType;
import com.bradevan.data.entities.assets.PhotoType;
import com.bradevan.view.activities.GoalAchievedActivity;
import com.bradevan.view.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

/**
 * The main screen's pop-up queue: a newly unlocked achievement once (its Share button shares the card),
 * this release's notes (closing them lets the next pop-up show), a reached goal's screen, the
 * count of photos a restore left without their file and the weekly backup reminder.
 */
@RunWith(RobolectricTestRunner.class)
public class WhatsNewPresenterTest {

    /**
     * Polls up to 1000 times, sleeping 20 ms and draining the main looper each time, so it gives
     * up after roughly 20 seconds. It returns without failing when time runs out, so the checks
     * that follow it decide whether the test passes.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** An onboarded user who last saw the notes of release 12. */
    private static void sawReleaseTwelvesNotes() {
        // Both the stored version and WhatsNewPrefs.cachedVersion are set here, so the static
        // cache on WhatsNewPrefs does not hold a value left over from an earlier test in the same
        // process.
        AppPreferences.put(AppPreferences.isOnboardingFinished, true);
        AppPreferences.put(AppPreferences.whatsNewVersionSeen, 12);
        WhatsNewPrefs.cachedVersion = -1;
    }

    /**
     * ShadowDialog keeps every dialog that was ever shown, dismissed ones included, so only one
     * that is still showing counts; the first match wins and null means none is open.
     */
    private static MaterialDialog achievementDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof MaterialDialog && dialog.isShowing()) {
                return (MaterialDialog) dialog;
            }
        }
        return null;
    }

    /**
     * A depth-first search that stops at the first TextView whose text equals the string;
     * contentEquals compares characters, so styled text with spans still matches.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void unlockedAchievementShowsOnTheMainScreenAndShares() throws Exception {
        // Five weigh-ins end today and drop one kilo a day (80, 79, 78, 77, 76 kg), which gives
        // the achievement check something to unlock.
        AppPreferences.put(AppPreferences.isOnboardingFinished, true);
        final ArrayList<WeightEntry> entries = new ArrayList<>();
        for (int day = 0; day < 5; day++) {
            entries.add(new WeightEntry(LocalDate.now().minusDays(day), 80f - day));
        }
        final AtomicBoolean saved = new AtomicBoolean();
        EntryRepositoryImpl.data().updateListAndNotify(entries, () -> saved.set(true));
        // The check must not run before the entries are stored, so the save callback is awaited
        // first; the check's own result is then awaited through the store.
        await(saved::get);
        ((AchievementCheckTask) Modules.getInstance(AchievementChecker.class)).runCheck();
        final AchievementDatabase store = (AchievementDatabase) Modules.getInstance(AchievementRepository.class);
        await(() -> !store.achievements.isEmpty());

        try (ActivityScenario<MainActivity> main = ActivityScenario.launch(MainActivity.class)) {
            await(() -> achievementDialog() != null);
            final MaterialDialog dialog = achievementDialog();
            assertNotNull("the achievement pop-up shows", dialog);
            String name = null;
            // Copies the list before the loop, since the store may still be adding to it. When
            // several unlocked names appear in the pop-up, the last one found is kept, and name
            // stays null if none appears.
            for (Object entry : new ArrayList<>(store.achievements)) {
                final AchievementType type = ((AchievementEntry) entry).achievement.getType();
                final String typeName = RuntimeEnvironment.getApplication().getString(type.nameRes);
                if (shows(dialog.getCustomView(), typeName)) {
                    name = typeName;
                }
            }
            assertNotNull("the pop-up names an unlocked achievement", name);

            // The negative action is the Share button here. Clicking it must start a chooser that
            // wraps an ACTION_SEND carrying a stream extra, which is the shared card.
            dialog.getActionButton(DialogAction.NEGATIVE).performClick();
            final Intent[] chooser = new Intent[1];
            // The one-element array lets the lambda hand back the started intent.
            // getNextStartedActivity takes each intent off Robolectric's queue, so the intent seen
            // here is not returned again later.
            await(() -> (chooser[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
            assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
            final Intent share = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));

            // The achievement was shown: the next visit of the screen does not show it again.
            dialog.dismiss();
            // Going from RESUMED down to STARTED pauses the activity, and going back up resumes
            // it, which reruns whatever the screen does when it is shown again.
            main.moveToState(androidx.lifecycle.Lifecycle.State.STARTED);
            main.moveToState(androidx.lifecycle.Lifecycle.State.RESUMED);
            shadowOf(Looper.getMainLooper()).idle();
            final MaterialDialog next = achievementDialog();
            final String shown = name;
            // Another achievement unlocked meanwhile may show; the test only requires that the one
            // already shown does not come back.
            assertTrue("a later unlock may show, not this one", next == null || !shows(next.getCustomView(), shown));
        }
    }

    @Test
    public void aUserWhoSawTheLastReleasesNotesGetsThisReleasesCardOnce() throws Exception {
        sawReleaseTwelvesNotes();
        try (ActivityScenario<MainActivity> main = ActivityScenario.launch(MainActivity.class)) {
            // A user who last saw the notes of release 12 is shown this release's notes, after
            // which the seen version must read 13. Exactly one dialog may then be open on the main
            // screen, so no second card is queued.
            await(() -> (Integer) AppPreferences.get(AppPreferences.whatsNewVersionSeen) == 13);
            assertEquals(13, (int) (Integer) AppPreferences.get(AppPreferences.whatsNewVersionSeen));
            main.onActivity(activity -> assertEquals(1, activity.toastManager.openDialogs.size()));
        }
    }

    @Test
    public void theWhatsNewCardClosedWithOkLetsTheNextPopupShow() throws Exception {
        sawReleaseTwelvesNotes();
        final String title = RuntimeEnvironment.getApplication().getString(R.string.missing_photos_with_param, "2");
        try (ActivityScenario<MainActivity> main = ActivityScenario.launch(MainActivity.class)) {
            // The what's new card is a Banner; waiting for it as the latest dialog also means no
            // other pop-up came after it.
            await(() -> ShadowDialog.getLatestDialog() instanceof Banner);
            final Banner card = (Banner) ShadowDialog.getLatestDialog();
            assertTrue(card.isShowing());
            assertTrue(shows(card.getWindow().getDecorView(), RuntimeEnvironment.getApplication().getString(R.string.whats_new)));
            // The missing-photos count is set only now, while the card is open, so that dialog can
            // only appear once the card is closed. Its expected title at 257 is built with the
            // same count of 2.
            AppPreferences.put(AppPreferences.missingPhotosDialogNumber, 2);
            clickText(card.getWindow().getDecorView(), RuntimeEnvironment.getApplication().getString(R.string.ok));
            assertFalse(card.isShowing());

            main.moveToState(androidx.lifecycle.Lifecycle.State.STARTED);
            main.moveToState(androidx.lifecycle.Lifecycle.State.RESUMED);
            // Any dialog newer than the card counts as the next pop-up; it must be showing and
            // carry the missing-photos title.
            await(() -> ShadowDialog.getLatestDialog() != card);
            final Dialog next = ShadowDialog.getLatestDialog();
            assertTrue(next.isShowing());
            assertTrue(shows(next.getWindow().getDecorView(), title));
        }
    }

    @Test
    public void photosStillWithoutTheirFileAfterARestoreAreCountedForTheMissingPhotosDialog() throws Exception {
        // The rows are written on a worker thread, and get() blocks until they exist, so the
        // observer below sees them. Two assets with the checksums a1 and b2 each get a FRONT photo
        // entry for today, which is where the count of 2 checked at 293 comes from.
        Executors.newSingleThreadExecutor().submit(() -> {
            final DatabaseManager db = (DatabaseManager) Modules.getInstance(WeightRepository.class);
            for (String checksum : Arrays.asList("a1", "b2")) {
                final Asset inCloudOnly = new Asset(AssetType.PHOTO, checksum, OffsetDateTime.now(), null, 1, 0);
                db.updateAll(Collections.singletonList(inCloudOnly));
                db.updateAll(Collections.singletonList(new PhotoEntry(LocalDate.now(), PhotoType.FRONT, inCloudOnly)));
            }
            return null;
        }).get();
        final AssetSyncScheduler scheduler = (AssetSyncScheduler) Modules.getInstance(AssetSyncService.class);
        final MultiActionHandler2 observer = new MultiActionHandler2(5, scheduler);
        // The restore's sync chain runs, then ends.
        observer.onWorkInfoChanged(Collections.singletonList(work(WorkInfo.State.RUNNING)));
        observer.onWorkInfoChanged(Collections.singletonList(work(WorkInfo.State.SUCCEEDED)));
        await(() -> (Integer) AppPreferences.get2(AppPreferences.missingPhotosDialogNumber) != -1);
        assertEquals(2, (int) (Integer) AppPreferences.get2(AppPreferences.missingPhotosDialogNumber));
    }

    /**
     * Every WorkInfo made here carries the single tag CHECK_MISSING_PHOTOS_AFTERWARDS, empty
     * output and progress data, and a fresh random id.
     */
    private static WorkInfo work(WorkInfo.State state) {
        return new WorkInfo(UUID.randomUUID(), state, Data.EMPTY, Collections.singletonList("CHECK_MISSING_PHOTOS_AFTERWARDS"), Data.EMPTY, 0, 0);
    }

    /**
     * Works like shows, but clicks the first matching TextView. When performClick returns false,
     * meaning no click listener handled the tap, the search goes on and may click a later match
     * too.
     */
    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void aReachedGoalOpensItsScreenFromTheMainScreen() throws Exception {
        // The goal starts 30 days ago at 90 kg with a target of 80 kg to lose. Today's entry of
        // 79.5 kg is already past the target, so the goal counts as reached as soon as the main
        // screen checks it.
        AppPreferences.put(AppPreferences.isOnboardingFinished, true);
        final LocalDate start = LocalDate.now().minusDays(30);
        Executors.newSingleThreadExecutor().submit(() -> {
            GoalDataSourceBase.database().insertAll(Arrays.asList(new WeightEntry(start, 90f), new WeightEntry(LocalDate.now(), 79.5f)));
            return ((GoalRepositoryImpl) Modules.getInstance(GoalRepository.class))
                    .storeNewGoal(new Goal(start, 80f, GoalObjective.LOSE_WEIGHT, false, 0, null));
        }).get();
        // The new goal makes its screen possible again.
        assertTrue((Boolean) AppPreferences.get2(AppPreferences.isGoalAchievedScreenPossible));
        try (ActivityScenario<MainActivity> main = ActivityScenario.launch(MainActivity.class)) {
            final Intent[] goalScreen = new Intent[1];
            // Drains every started intent and skips any that are not the goal screen, since the
            // main screen may start other activities first; the first matching intent is kept.
            await(() -> {
                Intent next;
                while (goalScreen[0] == null && (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                    if (GoalAchievedActivity.class.getName().equals(next.getComponent().getClassName())) {
                        goalScreen[0] = next;
                    }
                }
                return goalScreen[0] != null;
            });
            assertNotNull("the goal achieved screen opens", goalScreen[0]);
            assertEquals("popup", goalScreen[0].getStringExtra("SOURCE"));
            // Once the screen has opened, the flag goes back to false, so the same reached goal
            // does not open the screen a second time.
            assertFalse((Boolean) AppPreferences.get2(AppPreferences.isGoalAchievedScreenPossible));
        }
    }

    @Test
    public void aWeekAfterTheLastReminderAnEntryNotBackedUpBringsTheBackupReminder() throws Exception {
        AppPreferences.put(AppPreferences.isOnboardingFinished, true);
        final long now = System.currentTimeMillis();
        // The last reminder is set 8 days back (8 × 24 × 3,600,000 = 691,200,000 ms), which is
        // more than a week ago, and an entry is created now.
        AppPreferences.put(AppPreferences.backupReminderLastShownTime, now - 8 * 24 * 3600_000L);
        AppPreferences.put(AppPreferences.lastEntryCreationTime, now);
        final String title = RuntimeEnvironment.getApplication().getString(R.string.your_journal_is_not_backed_up);
        try (ActivityScenario<MainActivity> main = ActivityScenario.launch(MainActivity.class)) {
            final Dialog[] reminder = new Dialog[1];
            await(() -> {
                for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                    if (dialog.isShowing() && shows(dialog.getWindow().getDecorView(), title)) {
                        reminder[0] = dialog;
                    }
                }
                return reminder[0] != null;
            });
            assertNotNull("the backup reminder shows", reminder[0]);
            // Showing the reminder writes the current time, so the next one has to wait another
            // week.
            assertTrue((Long) AppPreferences.get2(AppPreferences.backupReminderLastShownTime) >= now);
            // The main screen keeps it, to close it when it pauses.
            main.onActivity(activity -> assertNotNull(activity.dialogHolder.dialog));
        }
    }
}
