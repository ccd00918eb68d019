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

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bradevan.R;
import com.bradevan.data.achievements.AchievementType;
import com.bradevan.data.entities.Goal;
import com.bradevan.data.entities.GoalObjective;
import com.bradevan.data.entities.WeightEntry;
import com.bradevan.view.activities.GoalAchievedActivity;
import com.bradevan.view.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

/**
 * The main screen's pop-up queue: a newly unlocked achievement once (its Share button shares the card),
 * this release's notes, a reached goal's screen and the weekly backup reminder.
 */
@RunWith(RobolectricTestRunner.class)
public class WhatsNewPresenterTest {

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static MaterialDialog achievementDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof MaterialDialog && dialog.isShowing()) {
                return (MaterialDialog) dialog;
            }
        }
        return null;
    }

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
        AppPreferences.put(AppPreferences.isOnboardingFinished, true);
        final ArrayList<WeightEntry> entries = new ArrayList<>();
        for (int day = 0; day < 5; day++) {
            entries.add(new WeightEntry(LocalDate.now().minusDays(day), 80f - day));
        }
        final AtomicBoolean saved = new AtomicBoolean();
        EntryRepositoryImpl.data().updateListAndNotify(entries, () -> saved.set(true));
        await(saved::get);
        ((AchievementCheckTask) Modules.getInstance(AchievementChecker.class)).runCheck();
        final AchievementDatabase store = (AchievementDatabase) Modules.getInstance(AchievementRepository.class);
        await(() -> !store.achievements.isEmpty());

        try (ActivityScenario<MainActivity> main = ActivityScenario.launch(MainActivity.class)) {
            await(() -> achievementDialog() != null);
            final MaterialDialog dialog = achievementDialog();
            assertNotNull("the achievement pop-up shows", dialog);
            String name = null;
            for (Object entry : new ArrayList<>(store.achievements)) {
                final AchievementType type = ((AchievementEntry) entry).achievement.getType();
                final String typeName = RuntimeEnvironment.getApplication().getString(type.nameRes);
                if (shows(dialog.getCustomView(), typeName)) {
                    name = typeName;
                }
            }
            assertNotNull("the pop-up names an unlocked achievement", name);

            dialog.getActionButton(DialogAction.NEGATIVE).performClick();
            final Intent[] chooser = new Intent[1];
            await(() -> (chooser[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
            assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
            final Intent share = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));

            // The achievement was shown: the next visit of the screen does not show it again.
            dialog.dismiss();
            main.moveToState(androidx.lifecycle.Lifecycle.State.STARTED);
            main.moveToState(androidx.lifecycle.Lifecycle.State.RESUMED);
            shadowOf(Looper.getMainLooper()).idle();
            final MaterialDialog next = achievementDialog();
            final String shown = name;
            assertTrue("a later unlock may show, not this one", next == null || !shows(next.getCustomView(), shown));
        }
    }

    @Test
    public void aUserWhoSawTheLastReleasesNotesGetsThisReleasesCardOnce() throws Exception {
        AppPreferences.put(AppPreferences.isOnboardingFinished, true);
        AppPreferences.put(AppPreferences.whatsNewVersionSeen, 12);
        WhatsNewPrefs.cachedVersion = -1;
        try (ActivityScenario<MainActivity> main = ActivityScenario.launch(MainActivity.class)) {
            await(() -> (Integer) AppPreferences.get(AppPreferences.whatsNewVersionSeen) == 13);
            assertEquals(13, (int) (Integer) AppPreferences.get(AppPreferences.whatsNewVersionSeen));
            main.onActivity(activity -> assertEquals(1, activity.toastManager.openDialogs.size()));
        }
    }

    @Test
    public void aReachedGoalOpensItsScreenFromTheMainScreen() throws Exception {
        AppPreferences.put(AppPreferences.isOnboardingFinished, true);
        final LocalDate start = LocalDate.now().minusDays(30);
        Executors.newSingleThreadExecutor().submit(() -> {
            GoalDataSourceBase.database().insertAll(Arrays.asList(new WeightEntry(start, 90f), new WeightEntry(LocalDate.now(), 79.5f)));
            return ((GoalRepositoryImpl) Modules.getInstance(GoalRepository.class))
                    .storeNewGoal(new Goal(start, 80f, GoalObjective.LOSE_WEIGHT, false, 0, null));
        }).get();
        AppPreferences.put(AppPreferences.isGoalAchievedScreenPossible, true);
        try (ActivityScenario<MainActivity> main = ActivityScenario.launch(MainActivity.class)) {
            final Intent[] goalScreen = new Intent[1];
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
            assertFalse((Boolean) AppPreferences.get2(AppPreferences.isGoalAchievedScreenPossible));
        }
    }

    @Test
    public void aWeekAfterTheLastReminderAnEntryNotBackedUpBringsTheBackupReminder() throws Exception {
        AppPreferences.put(AppPreferences.isOnboardingFinished, true);
        final long now = System.currentTimeMillis();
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
            assertTrue((Long) AppPreferences.get2(AppPreferences.backupReminderLastShownTime) >= now);
            // The main screen keeps it, to close it when it pauses.
            main.onActivity(activity -> assertNotNull(activity.dialogHolder.dialog));
        }
    }
}
