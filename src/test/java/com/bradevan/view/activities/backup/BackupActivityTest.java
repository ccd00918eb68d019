/*
 * Tests the backup and restore screens end to end under Robolectric. They sign in through the
 * account item, back up through the primary button into a "drive" folder under the temporary
 * folder (set through LocalDriveService.DIR_PROPERTY), and restore by picking a row on the restore
 * screen and confirming its dialog. They then check the database, AppPreferences, scheduled
 * alarms, WorkManager's "assets_sync" work and the files left in that folder. Waiting is done by
 * polling: idleWhile and awaitRows sleep 50 ms and idle the main looper each round, and database
 * calls go through offMain. Within a test, a backup helper must run before restoreTheBackup or any
 * look into the Drive folder, because only a backup creates that folder's files.
 */
package com.bradevan.view.activities.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.foreground.SystemForegroundService;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.bradevan.R;
import com.bradevan.receivers.WeightReminderReceiver;
import com.bradevan.data.entities.MeasurementEntry;
import com.bradevan.data.entities.MeasurementType;
import com.bradevan.data.entities.WeightEntry;
import com.bradevan.data.entities.assets.AssetDescriptor;
import com.bradevan.data.entities.assets.AssetType;
import com.bradevan.data.entities.assets.PhotoType;
import com.bradevan.view.custom.MenuItemView;

import org.json.JSONArray;
import org.json.JSONObject;
import com.bradevan.view.common.MeasureUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import unnamed.AccountService;
import unnamed.AccountServiceImpl;
import unnamed.AppPreferences;
import unnamed.AssetFileManager;
import unnamed.BackgroundWork;
import unnamed.AssetRepository;
import unnamed.AssetDataRepository;
import unnamed.DataAccessor;
import unnamed.EntryRepositoryImpl;
import unnamed.EventLogger;
import unnamed.GoogleSignInStandIn;
import unnamed.LocalDriveService;
import unnamed.Modules;
import unnamed.Photo;
import unnamed.PhotoRepository;
import unnamed.PrefsEditor;
import unnamed.PrefsEditorImpl;
import unnamed.PurchasesServiceHolder;
import unnamed.ResultCallback;
import unnamed.WeightRepository;

@RunWith(RobolectricTestRunner.class)
public class BackupActivityTest {
    /**
     * A fresh folder for each test, which JUnit deletes afterwards. It holds the Drive folder that
     * both backup helpers point LocalDriveService at, and the photo files the tests write, so no
     * backup or photo carries over from one test to the next.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Robolectric runs no androidx.startup provider, so WorkManager (the photo sync after a backup) is started here,
     * again for each test's application so that it watches this test's network.
     */
    @Before
    public void startWorkManager() {
        // Default configuration. Its task executor is wrapped in a WorkManagerTaskExecutor so that
        // work scheduled by the app runs on real background threads, which the tests then poll
        // for.
        Configuration configuration = new Configuration.Builder().build();
        // Installing a delegate makes every WorkManager.getInstance call in the app and in the
        // tests return this instance, bound to the current test's application context.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(ApplicationProvider.getApplicationContext(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor())));
        // Robolectric's active network has no capabilities; the backup screen needs one with internet, and
        // WorkManager (the photo sync) a validated one.
        android.net.ConnectivityManager connectivity = ApplicationProvider.getApplicationContext().getSystemService(android.net.ConnectivityManager.class);
        // The capabilities start empty and only the two below are added. The offline test later
        // swaps in an empty set to take both away again.
        android.net.NetworkCapabilities capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        org.robolectric.Shadows.shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        org.robolectric.Shadows.shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // Attached to the active network, so a lookup of the current network's capabilities finds
        // internet and validation.
        org.robolectric.Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    /**
     * Runs after every test, so the next test's setup begins only once BackgroundWork.awaitIdle
     * has returned.
     */
    @After
    public void awaitTheBackgroundWork() throws InterruptedException {
        BackgroundWork.awaitIdle();
    }

    @Test
    public void backupNowUploadsAllEntriesToTheDriveFolder() throws Exception {
        // Stored off the main thread and before the backup, so the goal is already in the database
        // when the backup is written.
        offMain(() -> ((unnamed.GoalRepositoryImpl) Modules.getInstance(unnamed.GoalRepository.class)).storeNewGoal(
                new com.bradevan.data.entities.Goal(LocalDate.of(2024, 5, 1), 75f, com.bradevan.data.entities.GoalObjective.LOSE_WEIGHT, false, 0, null)));
        // The helper signs in, adds the 81.5 weight entry and waits until the last-upload time
        // turns positive.
        File drive = backUpOneEntry();
        // The helper wrote no photo, so the only ".bin" file is expected to be the backup itself.
        // Its metadata lies beside it in a ".json" file of the same name, which this filter leaves
        // out.
        File[] uploads = drive.listFiles((dir, name) -> name.endsWith(".bin"));
        assertEquals(1, uploads.length);
        // The backup body is JSON text in UTF-8, with one array per table: "weight_entries" and
        // "goals" are read here.
        JSONObject backup = new JSONObject(new String(Files.readAllBytes(uploads[0].toPath()), StandardCharsets.UTF_8));
        JSONArray entries = backup.getJSONArray("weight_entries");
        assertEquals(1, entries.length());
        // The entry was created as 81.5f. That float is exactly representable, so it reads back as
        // 81.5 within the 1e-6 tolerance.
        assertEquals(81.5, entries.getJSONObject(0).getDouble("weight"), 1e-6);
        // The goal goes with the entries.
        assertEquals(75.0, backup.getJSONArray("goals").getJSONObject(0).getDouble("target_value"), 1e-6);
    }

    @Test
    public void theScreenTellsWhenTheLastBackupWasMade() {
        // Set before launch, so the screen reads this value when it first draws.
        AppPreferences.put(AppPreferences.lastUploadedBackupTime, 1700000000000L);
        try (ActivityScenario<BackupActivity> scenario = ActivityScenario.launch(BackupActivity.class)) {
            ShadowLooper.idleMainLooper();
            // The expected text is built with the same two formatting calls on the same
            // milliseconds, so the test holds in any time zone and locale the run uses.
            scenario.onActivity(activity -> assertEquals(unnamed.DateTimeFormatUtils.formatMediumDateTime(unnamed.DateTimeFormatUtils.toLocalDateTime2(1700000000000L)).toString(),
                    ((android.widget.TextView) activity.findViewById(R.id.text_last_successful_backup)).getText().toString()));
        }
    }

    @Test
    public void restoringTheBackupBringsTheEntriesAndSettingsBack() throws Exception {
        // Pounds is saved before the backup and kilograms after it, so only a restore of the
        // backup's settings can bring pounds back.
        AppPreferences.put(AppPreferences.preferredWeightMeasureUnit, MeasureUnit.POUNDS.value);
        DataAccessor data = (DataAccessor) Modules.getInstance(WeightRepository.class);
        // Whichever type getAll lists second is used. The list must therefore hold at least two
        // measurement types before any test data is added.
        MeasurementType waist = (MeasurementType) offMain(() -> data.getAll(MeasurementType.class)).get(1);
        offMain(() -> {
            // insertAll is given a mutable ArrayList rather than the immutable singleton list
            // itself.
            data.insertAll(new java.util.ArrayList<>(Collections.singletonList(new MeasurementEntry(LocalDate.of(2024, 5, 2), waist, 80f))));
            return ((unnamed.GoalRepositoryImpl) Modules.getInstance(unnamed.GoalRepository.class)).storeNewGoal(
                    new com.bradevan.data.entities.Goal(LocalDate.of(2024, 5, 1), 75f, com.bradevan.data.entities.GoalObjective.LOSE_WEIGHT, false, 0, null));
        });
        // The backup now holds the 81.5 weight entry, this measurement entry and the goal stored
        // just before it.
        backUpOneEntry();
        AppPreferences.put(AppPreferences.preferredWeightMeasureUnit, MeasureUnit.KILOGRAM.value);
        // Emptying the three tables means any row found after the restore came from the backup.
        deleteAll(WeightEntry.class);
        deleteAll(MeasurementEntry.class);
        deleteAll(com.bradevan.data.entities.Goal.class);
        assertEquals(0, offMain(() -> data.getAll(WeightEntry.class)).size());

        restoreTheBackup();
        List entries = offMain(() -> data.getAll(WeightEntry.class));
        assertEquals(1, entries.size());
        assertEquals(81.5f, ((WeightEntry) entries.get(0)).getWeight(), 1e-6f);
        assertEquals(1, offMain(() -> data.getAll(MeasurementEntry.class)).size());
        assertEquals(1, offMain(() -> data.getAll(com.bradevan.data.entities.Goal.class)).size());
        // The restore logs this message when it refreshes the widgets, and restoreTheBackup waits
        // for it. Its presence shows the restore ran to the end.
        assertTrue(EventLogger.messages().contains("Start refreshing widgets - backup_restored"));
        // The backup's settings replace the current ones.
        assertEquals(MeasureUnit.POUNDS.value, (int) AppPreferences.get(AppPreferences.preferredWeightMeasureUnit));
    }

    /** A height of whole metres (200 cm is written as 2 in the backup) comes back with the restore. */
    @Test
    public void restoringTheBackupBringsAHeightOfWholeMetresBack() throws Exception {
        // 200 cm is the whole-metre case: the backup writes 2, and the restore must turn it back
        // into 200 and not, say, 2 cm.
        AppPreferences.put(AppPreferences.profileHeight, 200f);
        backUpOneEntry();
        // A different height goes in after the backup, so the assertion can only pass if the
        // restore rewrites it.
        AppPreferences.put(AppPreferences.profileHeight, 170f);

        restoreTheBackup();
        assertEquals(200f, (Float) AppPreferences.get(AppPreferences.profileHeight), 1e-3f);
    }

    @Test
    public void restoringTheBackupSchedulesTheWeightReminderItHolds() throws Exception {
        PrefsEditorImpl reminders = (PrefsEditorImpl) Modules.getInstance(PrefsEditor.class);
        List<DayOfWeek> days = Arrays.asList(DayOfWeek.MONDAY, DayOfWeek.TUESDAY, DayOfWeek.WEDNESDAY, DayOfWeek.THURSDAY,
                DayOfWeek.FRIDAY, DayOfWeek.SATURDAY);
        // Reminders are on for Monday to Saturday at 23:59. Those are the settings the backup
        // captures.
        reminders.setRemindersEnabled(true).setReminderDays(days).setReminderTime(LocalTime.of(23, 59)).apply();
        backUpOneEntry();
        // Turning the reminders off must also cancel their alarm; the null check below proves that
        // before the restore runs.
        reminders.setRemindersEnabled(false).setReminderDays(Collections.singletonList(DayOfWeek.SUNDAY)).apply();
        AlarmManager alarms = (AlarmManager) ApplicationProvider.getApplicationContext().getSystemService(Context.ALARM_SERVICE);
        assertNull(reminderAlarm(alarms));

        restoreTheBackup();
        // The restore brings back the enabled flag and the six days. It also schedules a fresh
        // alarm, since none was left after the reminders were switched off.
        assertTrue(AppPreferences.get(AppPreferences.areRemindersEnabled));
        assertEquals(days, reminders.getReminderDays());
        ShadowAlarmManager.ScheduledAlarm alarm = reminderAlarm(alarms);
        assertNotNull(alarm);
        // The trigger time is turned back into a local time in the system zone, so only the 23:59
        // time of day is compared and the date does not matter.
        assertEquals(LocalTime.of(23, 59), LocalDateTime.ofInstant(Instant.ofEpochMilli(alarm.triggerAtTime),
                ZoneId.systemDefault()).toLocalTime());
    }

    /**
     * Scans every alarm the shadow AlarmManager holds and returns the first whose PendingIntent
     * targets WeightReminderReceiver by class name. It returns null when there is none, which the
     * reminder test uses to show that the alarm is gone.
     */
    private static ShadowAlarmManager.ScheduledAlarm reminderAlarm(AlarmManager alarms) {
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            if (WeightReminderReceiver.class.getName().equals(shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName())) {
                return alarm;
            }
        }
        return null;
    }

    @Test
    public void switchesAreStoredAndLogOutDisconnectsTheAccount() throws Exception {
        try (ActivityScenario<BackupActivity> scenario = ActivityScenario.launch(BackupActivity.class)) {
            ShadowLooper.idleMainLooper();
            // Both switches are read before they are clicked, so the assertions after the scenario
            // check a flip rather than a fixed value. The test therefore holds whichever default
            // the preferences have.
            boolean cellular = AppPreferences.get2(AppPreferences.isAssetsTransferOnCellularDataEnabled);
            boolean dontRemind = AppPreferences.get2(AppPreferences.backupReminderDontShowAgain);
            scenario.onActivity(activity -> {
                activity.findViewById(R.id.item_account).performClick();
                // Clicking the account item signs in at once, with no account picker to get
                // through.
                assertNotNull(GoogleSignInStandIn.getSignedInAccount(activity));
                ((MenuItemView) activity.findViewById(R.id.item_transfer_over_cellular)).getSwitch().performClick();
                ((MenuItemView) activity.findViewById(R.id.item_backup_reminders)).getSwitch().performClick();
                // Automatic backups are for subscribers: a free user is sent to the purchase screen.
                ((MenuItemView) activity.findViewById(R.id.item_automatic_backup)).binding.background.performClick();
                // The purchase screen is not launched for real: ShadowActivity only records the
                // started intent, and this assertion only checks that one was recorded.
                assertNotNull(shadowOf(activity).getNextStartedActivity());
                // Log out asks first: the account stays until "Log out" of the dialog.
                ((MenuItemView) activity.findViewById(R.id.item_log_out)).binding.background.performClick();
                assertNotNull(GoogleSignInStandIn.getSignedInAccount(activity));
                // Finds the dialog's button by its visible "Log out" text from the app's own
                // string resource, so the check follows the string under any locale.
                findButton(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.log_out)).performClick();
                assertNull(GoogleSignInStandIn.getSignedInAccount(activity));
            });
            assertEquals(!cellular, AppPreferences.get2(AppPreferences.isAssetsTransferOnCellularDataEnabled));
            assertEquals(!dontRemind, AppPreferences.get2(AppPreferences.backupReminderDontShowAgain));
            // Logging out clears the flag that marks the user as one who should stay signed in.
            assertFalse(AppPreferences.get2(AppPreferences.shouldUserBeSignedInToGoogleDrive));
            // The photo sync that the sign-in started ends with the account.
            assertTrue(WorkManager.getInstance(ApplicationProvider.getApplicationContext()).getWorkInfosForUniqueWork("assets_sync")
                    .get().stream().allMatch(work -> work.getState().isFinished()));
        }
    }

    /**
     * Without onPremiumRestored, a click on the automatic-backup item sends the user to the
     * purchase screen, as the previous test shows. With it, the click turns backups on.
     */
    @Test
    public void aSubscriberTurnsOnAutomaticBackupsWhichHidesTheReminderSwitch() {
        // Paid only here, by the test: a restore that found a valid purchase.
        ((AccountServiceImpl) Modules.getInstance(AccountService.class)).onPremiumRestored();
        try (ActivityScenario<BackupActivity> scenario = ActivityScenario.launch(BackupActivity.class)) {
            ShadowLooper.idleMainLooper();
            scenario.onActivity(activity -> ((MenuItemView) activity.findViewById(R.id.item_automatic_backup)).binding.background.performClick());
            // Idling after the click lets any posted UI update run before the preference and the
            // visibility are checked.
            ShadowLooper.idleMainLooper();
            assertTrue(AppPreferences.get2(AppPreferences.autoBackupIsOn));
            // Once automatic backups are on, the reminder switch is hidden entirely (GONE), not
            // just disabled.
            scenario.onActivity(activity -> assertEquals(View.GONE, activity.findViewById(R.id.item_backup_reminders).getVisibility()));
        }
    }

    /**
     * "Turn on" of the automatic backup suggestion opens the backup screen with automatic backups on; switched off
     * there, they stay off over a recreate.
     */
    @Test
    public void turnOnInTheAutomaticBackupSuggestionTurnsThemOn() {
        // Paid only here, by the test: a restore that found a valid purchase.
        ((AccountServiceImpl) Modules.getInstance(AccountService.class)).onPremiumRestored();
        // A bare Activity is enough to start the action from; only the intent it starts is used
        // afterwards.
        android.app.Activity main = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        new unnamed.ActivityAction(11, main).run();
        // The intent recorded by the shadow is what the suggestion would open. Launching
        // BackupActivity with it shows what that intent carries.
        android.content.Intent intent = shadowOf(main).getNextStartedActivity();
        try (ActivityScenario<BackupActivity> scenario = ActivityScenario.launch(intent)) {
            ShadowLooper.idleMainLooper();
            // Automatic backups are already on right after launch, before any click, so opening
            // the screen from this intent is what turns them on.
            assertTrue(AppPreferences.get2(AppPreferences.autoBackupIsOn));
            scenario.onActivity(activity -> {
                MenuItemView automatic = activity.findViewById(R.id.item_automatic_backup);
                assertTrue(automatic.getSwitch().isChecked());
                automatic.getSwitch().performClick();
            });
            // The switch click alone turns the preference off.
            assertFalse(AppPreferences.get2(AppPreferences.autoBackupIsOn));
            // Recreating the activity keeps the original launch intent. The check after it shows
            // that the request in that intent is not applied a second time to turn backups back
            // on.
            scenario.recreate();
            ShadowLooper.idleMainLooper();
            assertFalse(AppPreferences.get2(AppPreferences.autoBackupIsOn));
        }
    }

    @Test
    public void aRestoreReportedByTheRestoreScreenIsToldOnTheBackupScreen() {
        try (ActivityScenario<BackupActivity> scenario = ActivityScenario.launch(BackupActivity.class)) {
            ShadowLooper.idleMainLooper();
            scenario.onActivity(activity -> {
                ((MenuItemView) activity.findViewById(R.id.item_restore_backup)).binding.background.performClick();
                // The restore item starts RestoreBackupActivity for a result. The shadow records
                // the request so the test can answer it directly, without running the restore
                // screen.
                org.robolectric.shadows.ShadowActivity.IntentForResult restore = shadowOf(activity).getNextStartedActivityForResult();
                assertEquals(RestoreBackupActivity.class.getName(), restore.intent.getComponent().getClassName());
                // This answer has the shape the restore screen returns: RESULT_OK with
                // WAS_BACKUP_RESTORED set to true.
                shadowOf(activity).receiveResult(restore.intent, android.app.Activity.RESULT_OK,
                        new android.content.Intent().putExtra("WAS_BACKUP_RESTORED", true));
                assertEquals(activity.getString(R.string.backup_restored), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            });
        }
    }

    /** A restore that changed the colour theme is passed back by the backup screen, and the More tab redraws the app in it. */
    @Test
    public void aRestoredColourThemeRedrawsTheScreenTheBackupScreenWasOpenedFrom() {
        org.robolectric.android.controller.ActivityController<androidx.fragment.app.FragmentActivity> main =
                org.robolectric.Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class);
        // The theme is set before setup creates the activity's views, so that the theme is in
        // place when MoreFragment is drawn in it.
        main.get().setTheme(R.style.AppTheme);
        main.setup();
        unnamed.MoreFragment more = new unnamed.MoreFragment();
        // commitNow adds the fragment at once, so its binding exists for the click on the next
        // line.
        main.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, more).commitNow();
        ((unnamed.MoreBinding) more.binding).itemBackupAndRestore.binding.background.performClick();
        // The More tab opens the backup screen for a result. Its intent is kept so it can be
        // launched for real and its result handed back below.
        org.robolectric.shadows.ShadowActivity.IntentForResult backup = shadowOf(main.get()).getNextStartedActivityForResult();

        android.app.Instrumentation.ActivityResult closed;
        try (ActivityScenario<BackupActivity> scenario = ActivityScenario.launchActivityForResult(backup.intent)) {
            ShadowLooper.idleMainLooper();
            scenario.onActivity(BackupActivityTest::restoreABackupWithAnotherColour);
            ShadowLooper.idleMainLooper();
            // Closing through the header's back arrow makes the activity finish with whatever
            // result it has set.
            scenario.onActivity(activity -> ((com.bradevan.view.custom.HeaderView) activity.findViewById(R.id.header)).backClickListener.onBackClick());
            closed = scenario.getResult();
        }
        androidx.fragment.app.FragmentActivity before = main.get();
        // The backup screen's result is delivered to the screen that started it, just as the
        // system would deliver it.
        shadowOf(before).receiveResult(backup.intent, closed.getResultCode(), closed.getResultData());
        ShadowLooper.idleMainLooper();
        // The screen the backup screen was opened from is drawn again.
        assertNotSame(before, main.get());
    }

    /** The restore screen reports a restored backup that changed the colour theme. */
    static void restoreABackupWithAnotherColour(BackupActivity activity) {
        ((MenuItemView) activity.findViewById(R.id.item_restore_backup)).binding.background.performClick();
        // Answers the restore screen's request with both flags set: a backup was restored, and the
        // colour theme changed. The two colour tests then check that the backup screen passes this
        // on when it closes.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK,
                new android.content.Intent().putExtra("WAS_BACKUP_RESTORED", true).putExtra("PRIMARY_COLOR_CHANGED", true));
    }

    /** The system back press passes a restored colour theme back too, not only the header's back arrow. */
    @Test
    public void aRestoredColourThemeIsPassedBackOnTheSystemBackPress() {
        // A plain explicit intent is used here. Unlike the More-tab test, there is no starting
        // screen, only the result the backup screen sets.
        android.content.Intent open = new android.content.Intent(ApplicationProvider.getApplicationContext(), BackupActivity.class);
        try (ActivityScenario<BackupActivity> scenario = ActivityScenario.launchActivityForResult(open)) {
            ShadowLooper.idleMainLooper();
            scenario.onActivity(BackupActivityTest::restoreABackupWithAnotherColour);
            ShadowLooper.idleMainLooper();
            // This goes through the OnBackPressedDispatcher, the path of a system back press, and
            // not the header arrow used in the previous test.
            scenario.onActivity(activity -> activity.getOnBackPressedDispatcher().onBackPressed());
            android.app.Instrumentation.ActivityResult closed = scenario.getResult();
            assertEquals(android.app.Activity.RESULT_OK, closed.getResultCode());
            assertTrue(closed.getResultData().getBooleanExtra("PRIMARY_COLOR_CHANGED", false));
        }
    }

    @Test
    public void listingTheBackupsKeepsTheNewestAsTheLastBackup() throws Exception {
        backUpOneEntry();
        // As after a sign-out (or on a new device): no last backup is known until the backups are listed.
        AppPreferences.put(AppPreferences.lastUploadedBackupTime, -1L);
        try (ActivityScenario<RestoreBackupActivity> scenario = ActivityScenario.launch(RestoreBackupActivity.class)) {
            // Opening the restore screen lists the backups, and the listing sets the last-upload
            // time. The loop polls for up to 60 s (1200 rounds of 50 ms).
            idleWhile(1200, () -> (Long) AppPreferences.get(AppPreferences.lastUploadedBackupTime) <= 0);
        }
        assertTrue((Long) AppPreferences.get(AppPreferences.lastUploadedBackupTime) > 0);
    }

    /** Connecting the account marks that the user should stay signed in (for the login reminder) and syncs the photos. */
    @Test
    public void signingInKeepsTheUserSignedInAndSyncsThePhotos() throws Exception {
        // The flag starts false for each test; the sign-in below is what sets it.
        assertFalse(AppPreferences.get2(AppPreferences.shouldUserBeSignedInToGoogleDrive));
        try (ActivityScenario<BackupActivity> scenario = ActivityScenario.launch(BackupActivity.class)) {
            ShadowLooper.idleMainLooper();
            scenario.onActivity(activity -> activity.findViewById(R.id.item_account).performClick());
            ShadowLooper.idleMainLooper();
        }
        assertTrue(AppPreferences.get2(AppPreferences.shouldUserBeSignedInToGoogleDrive));
        // The sign-in queues the unique "assets_sync" work; this only checks that at least one
        // piece of it exists.
        assertFalse(WorkManager.getInstance(ApplicationProvider.getApplicationContext())
                .getWorkInfosForUniqueWork("assets_sync").get().isEmpty());
        // Transfers over cellular data are off: the photos wait for an unmetered network.
        WorkManagerImpl work = WorkManagerImpl.getInstance(ApplicationProvider.getApplicationContext());
        // Exactly one upload step is expected, and its required network type is UNMETERED, because
        // cellular transfers were never enabled. The work spec is read from WorkManager's own
        // database, off the main thread.
        assertEquals(Collections.singletonList(androidx.work.NetworkType.UNMETERED), offMain(() -> work.getWorkInfosForUniqueWork("assets_sync").get()
                .stream().filter(info -> info.getTags().contains(com.bradevan.tasks.backup.UploadAssetsToCloudWorker.class.getName()))
                .map(info -> work.getWorkDatabase().workSpecDao().getWorkSpec(info.getId().toString()).constraints.getRequiredNetworkType())
                .collect(java.util.stream.Collectors.toList())));
    }

    /** A first sign-in without a connection still asks for the photos in the cloud, but leaves sending them for later. */
    @Test
    public void aFirstSignInOfflineDownloadsThePhotosButUploadsNone() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        android.net.ConnectivityManager connectivity = context.getSystemService(android.net.ConnectivityManager.class);
        // Empty capabilities remove both internet and validation, which the setup had granted.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(),
                org.robolectric.shadows.ShadowNetworkCapabilities.newInstance());
        try (ActivityScenario<BackupActivity> scenario = ActivityScenario.launch(BackupActivity.class)) {
            ShadowLooper.idleMainLooper();
            scenario.onActivity(activity -> activity.findViewById(R.id.item_account).performClick());
            ShadowLooper.idleMainLooper();
        }
        List<String> steps = new java.util.ArrayList<>();
        // Collects the tags of every step in "assets_sync". Each step carries its worker's class
        // name as a tag, so the step types can be checked by name.
        for (androidx.work.WorkInfo info : WorkManager.getInstance(context).getWorkInfosForUniqueWork("assets_sync").get()) {
            steps.addAll(info.getTags());
        }
        // The step list is passed as the failure message, so a failing run shows which steps were
        // queued.
        assertTrue(steps.toString(), steps.contains(com.bradevan.tasks.backup.DownloadAssetsFromCloudWorker.class.getName()));
        assertFalse(steps.toString(), steps.contains(com.bradevan.tasks.backup.UploadAssetsToCloudWorker.class.getName()));
    }

    /** The photos a backup lists are sent to the cloud by the photo sync that follows the backup. */
    @Test
    public void aBackupUploadsThePhotosItLists() throws Exception {
        File drive = backUpWithAPhoto();
        // The helper's wait looks for the photo file, not for the backup time, so this separately
        // checks that the backup itself was recorded.
        assertTrue((Long) AppPreferences.get(AppPreferences.lastUploadedBackupTime) > 0);
        // Exactly one three-byte ".bin" file is in the folder: the saved photo. The backup's own
        // ".bin" is longer and does not match the filter.
        assertEquals(1, drive.listFiles(UPLOADED_PHOTO).length);
    }

    /**
     * Six photos or more are sent under a transfer notification, which WorkManager shows from its foreground
     * service. From Android 14 the system lets that service start only when the manifest declares the data-sync
     * type the upload asks for and the app holds the foreground-service permissions (and WorkManager's wake lock).
     */
    @Test
    public void sendingSixPhotosStartsAForegroundServiceTheSystemAllows() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // Saves photos 1 to 5 here, and backUpWithAPhoto adds a sixth, which makes the six that
        // bring up the notification. Each file holds three bytes, 4, 5 and its number, so
        // UPLOADED_PHOTO would match them all.
        for (int i = 1; i <= 5; i++) {
            File photo = folder.newFile("photo" + i + ".jpg");
            Files.write(photo.toPath(), new byte[]{4, 5, (byte) i});
            ((AssetFileManager) Modules.getInstance(AssetRepository.class)).saveAsset(
                    new AssetDescriptor(AssetType.PHOTO, photo, "c0ffe" + i, null), new ResultCallback() {
                        @Override
                        public void onResult(Object result) {
                        }
                    });
        }
        backUpWithAPhoto();
        Intent[] started = new Intent[1];
        // Polls up to 30 s (600 × 50 ms) for the service start WorkManager requests, and keeps
        // that intent so the service can be built from it.
        idleWhile(600, () -> (started[0] = shadowOf((Application) context).getNextStartedService()) == null);
        // create() followed by startCommand(0, 1) runs the service's onStartCommand with that
        // intent, which is where WorkManager puts the service in the foreground.
        Service service = Robolectric.buildService(SystemForegroundService.class, started[0])
                .create().startCommand(0, 1).get();
        int type = service.getForegroundServiceType();
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC, type);
        PackageManager packages = context.getPackageManager();
        // Masking the manifest's declared types with the type in use checks that the data-sync bit
        // is declared. For example, a declaration of DATA_SYNC together with other types still
        // gives DATA_SYNC here, while one without it gives 0.
        assertEquals(type, packages.getServiceInfo(new ComponentName(context, SystemForegroundService.class), 0)
                .getForegroundServiceType() & type);
        assertEquals(PackageManager.PERMISSION_GRANTED,
                packages.checkPermission("android.permission.FOREGROUND_SERVICE", context.getPackageName()));
        assertEquals(PackageManager.PERMISSION_GRANTED,
                packages.checkPermission("android.permission.FOREGROUND_SERVICE_DATA_SYNC", context.getPackageName()));
        // WorkManager holds a wake lock while its foreground service runs.
        assertEquals(PackageManager.PERMISSION_GRANTED,
                packages.checkPermission("android.permission.WAKE_LOCK", context.getPackageName()));
    }

    /** A photo the photo sync sent to the cloud is removed by the cleanup once no backup lists it. */
    @Test
    public void theCleanupRemovesUploadedPhotosThatNoBackupLists() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        File drive = backUpWithAPhoto();
        WorkManager work = WorkManager.getInstance(context);
        // Waits up to 60 s until every sync step is finished, so the upload is complete before the
        // cloud folder is counted.
        idleWhile(1200, () -> !work.getWorkInfosForUniqueWork("assets_sync").get().stream().allMatch(w -> w.getState().isFinished()));
        assertEquals(1, drive.listFiles(UPLOADED_PHOTO).length);
        // A cleanup while a backup lists the photo keeps it.
        long cleanups = EventLogger.messages().stream().filter(message -> message.endsWith(" were deleted.")).count();
        // The counter is set to 19 just before a backup. The wait that follows expects that backup
        // to lead to a cleanup.
        AppPreferences.put(AppPreferences.uploadedBackupsSinceLastCleanup, 19);
        backUpOneEntry();
        idleWhile(600, () -> EventLogger.messages().stream().filter(message -> message.endsWith(" were deleted.")).count() == cleanups);
        // The cleanup ran while the only backup still listed the photo, so the photo's cloud copy
        // is kept.
        assertEquals(1, drive.listFiles(UPLOADED_PHOTO).length);
        // The photo is gone from the device and from the backups; the next cleanup may remove its cloud copy.
        deleteAll(com.bradevan.data.entities.assets.Asset.class);
        // Removing every backup file means no backup lists the photo any more; the next backup
        // will be written without it.
        deleteFromDrive(drive, "backup");
        AppPreferences.put(AppPreferences.uploadedBackupsSinceLastCleanup, 19);
        // Reset so that backUpOneEntry's wait holds until this new backup has actually been
        // uploaded.
        AppPreferences.put(AppPreferences.lastUploadedBackupTime, -1L);

        backUpOneEntry();
        // The counter returning to 0 marks that a cleanup has run; the photo's removal is then
        // awaited separately.
        idleWhile(600, () -> (int) AppPreferences.get(AppPreferences.uploadedBackupsSinceLastCleanup) != 0);
        idleWhile(600, () -> drive.listFiles(UPLOADED_PHOTO).length != 0);
        assertEquals(0, drive.listFiles(UPLOADED_PHOTO).length);
        assertEquals(0, (int) AppPreferences.get(AppPreferences.uploadedBackupsSinceLastCleanup));
    }

    /** The restore list and the restore dialog tell a backup's size the same way. */
    @Test
    public void theRestoreDialogTellsTheSizeTheListShows() throws Exception {
        backUpOneEntry();
        try (ActivityScenario<RestoreBackupActivity> scenario = ActivityScenario.launch(RestoreBackupActivity.class)) {
            // One-element arrays let the lambdas passed to onActivity hand back the view and the
            // label string.
            RecyclerView[] list = new RecyclerView[1];
            String[] size = new String[1];
            scenario.onActivity(activity -> {
                list[0] = activity.findViewById(R.id.recycler_view);
                // The size label is built from the same string resources as the screen, so the
                // match below works in the run's locale.
                size[0] = activity.getString(R.string.string_with_colon, activity.getString(R.string.size));
            });
            awaitRows(list[0]);
            // Matches the label followed by two space-separated tokens, such as a number and a
            // unit. texts() adds a space after every text view, so the value's tokens may come
            // from one view or from adjacent ones.
            java.util.regex.Matcher row = java.util.regex.Pattern.compile(java.util.regex.Pattern.quote(size[0]) + " \\S+ \\S+")
                    .matcher(texts(list[0].getChildAt(0)));
            assertTrue(row.find());
            // Clicking the first row opens the restore dialog; its text must contain the exact
            // size snippet found in the row.
            list[0].getChildAt(0).performClick();
            ShadowLooper.idleMainLooper();
            String dialog = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
            assertTrue(dialog, dialog.contains(row.group()));
        }
    }

    /** A restored photo whose file is neither on the device nor in the cloud is counted for the missing-photos dialog. */
    @Test
    public void aRestoreCountsThePhotosItCouldNotBringBack() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // Photos may go over any network.
        AppPreferences.put(AppPreferences.isAssetsTransferOnCellularDataEnabled, true);
        boolean[] weighed = new boolean[1];
        // The weight entry for 1 May 2024 is stored first, and the photos are saved for that same
        // date.
        EntryRepositoryImpl.data().updateListAndNotify(new java.util.ArrayList<>(Collections.singletonList(
                new WeightEntry(LocalDate.of(2024, 5, 1), 80f))), () -> weighed[0] = true);
        File picked = folder.newFile("front.jpg");
        Files.write(picked.toPath(), new byte[]{1, 2, 3});
        // Waits for the entry's callback before saving the photo, so the photo has an entry to
        // belong to.
        idleWhile(600, () -> !weighed[0]);
        boolean[] saved = new boolean[1];
        new PhotoRepository().savePhotos(LocalDate.of(2024, 5, 1), Collections.singletonMap(PhotoType.FRONT,
                new Photo(picked, null, false, PhotoType.FRONT)), () -> saved[0] = true);
        idleWhile(600, () -> !saved[0]);
        backUpOneEntry();
        WorkManager work = WorkManager.getInstance(context);
        idleWhile(1200, () -> !work.getWorkInfosForUniqueWork("assets_sync").get().stream().allMatch(w -> w.getState().isFinished()));
        // As on a new device: no earlier sync is known, neither the photo's row nor its file is here, and the
        // cloud has lost its copy too.
        work.pruneWork().getResult().get();
        ShadowLooper.idleMainLooper();
        deleteAll(com.bradevan.data.entities.assets.Asset.class);
        // Deletes every photo file under the app's assets directory but leaves the directories in
        // place. The try-with-resources closes the stream that Files.walk opens.
        try (java.util.stream.Stream<java.nio.file.Path> files = Files.walk(new File(context.getFilesDir(), "assets").toPath())) {
            files.filter(Files::isRegularFile).forEach(f -> f.toFile().delete());
        }
        // Only the files marked as "asset" are removed; the backup itself stays in the folder so
        // that it can be restored.
        deleteFromDrive(new File(folder.getRoot(), "drive"), "asset");
        // -1 here means no missing-photos count has been set yet.
        assertEquals(-1, (int) AppPreferences.get(AppPreferences.missingPhotosDialogNumber));

        restoreTheBackup();
        // Polls up to 60 s for the restore to set the count; the one photo the backup listed
        // should be counted as missing.
        idleWhile(1200, () -> (int) AppPreferences.get(AppPreferences.missingPhotosDialogNumber) == -1);
        assertEquals(1, (int) AppPreferences.get(AppPreferences.missingPhotosDialogNumber));
    }

    /** A photo file of three bytes, as backUpWithAPhoto saves it, in the cloud folder. */
    private static final java.io.FileFilter UPLOADED_PHOTO = file -> file.getName().endsWith(".bin") && file.length() == 3;

    /**
     * Signed in earlier (so no sign-in sync runs), with photos allowed over any network: saves a photo, backs up on
     * the backup screen and waits for the photo sync to upload it; returns the Drive folder.
     */
    private File backUpWithAPhoto() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // Signs in directly instead of through the account item, so no sign-in sync runs before
        // the backup.
        GoogleSignInStandIn.signIn(context);
        AppPreferences.put(AppPreferences.isAssetsTransferOnCellularDataEnabled, true);
        File photo = folder.newFile("photo.jpg");
        Files.write(photo.toPath(), new byte[]{4, 5, 6});
        // The saveAsset callback stores its result here; the wait below ends once any non-null
        // result arrives.
        Object[] saved = new Object[1];
        ((AssetFileManager) Modules.getInstance(AssetRepository.class)).saveAsset(
                new AssetDescriptor(AssetType.PHOTO, photo, "c0ffee", null), new ResultCallback() {
                    @Override
                    public void onResult(Object result) {
                        saved[0] = result;
                    }
                });
        idleWhile(600, () -> saved[0] == null);
        File drive = new File(folder.getRoot(), "drive");
        // Set after the save and before the screen opens, so the backup and the sync that follows
        // it use this test's Drive folder.
        System.setProperty(LocalDriveService.DIR_PROPERTY, drive.getPath());
        try (ActivityScenario<BackupActivity> scenario = ActivityScenario.launch(BackupActivity.class)) {
            ShadowLooper.idleMainLooper();
            scenario.onActivity(activity -> activity.findViewById(R.id.primary_button).findViewById(R.id.background).performClick());
            // Waits up to 60 s until the folder exists and holds a three-byte ".bin" file. That
            // means both the backup and the photo upload that follows it are done.
            idleWhile(1200, () -> (!drive.isDirectory() || drive.listFiles(UPLOADED_PHOTO).length == 0));
        }
        return drive;
    }

    /** Signs in on the backup screen and backs up one weight entry; returns the Drive folder. */
    private File backUpOneEntry() throws Exception {
        File drive = new File(folder.getRoot(), "drive");
        System.setProperty(LocalDriveService.DIR_PROPERTY, drive.getPath());
        ((AssetDataRepository) Modules.getInstance(PurchasesServiceHolder.class))
                .runFilteredAndNotify(new WeightEntry(LocalDate.of(2024, 5, 2), 81.5f));

        try (ActivityScenario<BackupActivity> scenario = ActivityScenario.launch(BackupActivity.class)) {
            ShadowLooper.idleMainLooper();
            // Signs in through the account item, and idles so that the sign-in settles before the
            // backup button is clicked.
            scenario.onActivity(activity -> activity.findViewById(R.id.item_account).performClick());
            ShadowLooper.idleMainLooper();
            scenario.onActivity(activity -> activity.findViewById(R.id.primary_button).findViewById(R.id.background).performClick());
            // Ends as soon as the last-upload time is positive. If a caller already has a positive
            // time, the wait returns at once, so callers that need this backup's own upload first
            // reset the time to -1.
            idleWhile(600, () -> (Long) AppPreferences.get(AppPreferences.lastUploadedBackupTime) <= 0);
            // On failure the message holds the text of the latest dialog, or an empty string if no
            // dialog was shown, since texts(null) returns "".
            assertTrue(texts(ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().getWindow().getDecorView()),
                    (Long) AppPreferences.get(AppPreferences.lastUploadedBackupTime) > 0);
        }
        return drive;
    }

    /** Opens the restore screen and restores the first backup it lists, up to the widget refresh. */
    private static void restoreTheBackup() throws Exception {
        try (ActivityScenario<RestoreBackupActivity> scenario = ActivityScenario.launch(RestoreBackupActivity.class)) {
            RecyclerView[] list = new RecyclerView[1];
            scenario.onActivity(activity -> list[0] = activity.findViewById(R.id.recycler_view));
            // The backups are listed from the Drive folder in the background; rows appear only
            // once the list has been filled and laid out.
            awaitRows(list[0]);
            list[0].getChildAt(0).performClick();
            ShadowLooper.idleMainLooper();
            String refreshed = "Start refreshing widgets - backup_restored";
            // Counts the messages logged so far, because an earlier restore in the same test log
            // may already hold this message. The wait below looks for the count to grow.
            int before = Collections.frequency(EventLogger.messages(), refreshed);
            // The dialog's confirm button is found by its literal "Restore" text.
            findButton(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Restore").performClick();
            // The restore puts the tables back before it applies the settings and refreshes the widgets.
            idleWhile(600, () -> Collections.frequency(EventLogger.messages(), refreshed) == before);
        }
    }

    /** Idles the main looper every 50 ms, at most tries times, while the condition holds. */
    private static void idleWhile(int tries, Callable<Boolean> waiting) throws Exception {
        // The condition is checked before each round, so a false condition returns at once without
        // idling. Once the tries run out, the method returns quietly and callers assert
        // afterwards: 600 tries allow about 30 s of sleep, and 1200 about 60 s.
        for (int i = 0; i < tries && waiting.call(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    /** Lays the list out until it shows rows (the backups listed from the Drive folder). */
    private static void awaitRows(RecyclerView list) throws Exception {
        // A RecyclerView adds its child views only during layout, so each round idles the looper
        // and then measures and lays the list out itself on a 1080×1920 pixel area. The raw 1080
        // and 1920 passed as measure specs carry the UNSPECIFIED mode, since their mode bits are
        // zero.
        for (int i = 0; i < 1200 && list.getChildCount() == 0; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            list.measure(1080, 1920);
            list.layout(0, 0, 1080, 1920);
        }
    }

    /** Deletes the files of one app_file_type ("backup", "asset") from the Drive folder. */
    private static void deleteFromDrive(File drive, String type) throws Exception {
        // The Drive folder keeps each file as a ".json" metadata file plus a ".bin" content file
        // with the same name. ISO-8859-1 maps every byte to a character, so decoding cannot fail
        // on any content.
        for (File file : drive.listFiles((dir, name) -> name.endsWith(".json"))) {
            // The match is on the exact text with no spaces, as in "app_file_type":"asset".
            if (new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1).contains("\"app_file_type\":\"" + type + "\"")) {
                file.delete();
                // The content file is found by swapping the extension in the metadata file's path.
                new File(file.getPath().replace(".json", ".bin")).delete();
            }
        }
    }

    private static void deleteAll(Class<?> entities) throws Exception {
        // The WeightRepository module is the DataAccessor that the other tests also use to read
        // and insert rows.
        DataAccessor data = (DataAccessor) Modules.getInstance(WeightRepository.class);
        offMain(() -> {
            data.deleteAll(entities);
            return null;
        });
    }

    private static <T> T offMain(Callable<T> call) throws Exception {
        // Runs the call on a new single-thread executor and blocks until it returns. A failure
        // inside the call is rethrown from get() wrapped in an ExecutionException.
        return Executors.newSingleThreadExecutor().submit(call).get();
    }

    /**
     * Joins the text of every TextView under the view, depth first, with a space after each one. A
     * TextView's own children are not visited, and null or any other non-group view gives "".
     */
    private static String texts(View view) {
        if (view instanceof android.widget.TextView) {
            return ((android.widget.TextView) view).getText() + " ";
        }
        String all = "";
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all += texts(((ViewGroup) view).getChildAt(i));
            }
        }
        return all;
    }

    private static View findButton(View view, String text) {
        // Compares the button's text with contentEquals, so any CharSequence, such as a Spanned,
        // matches when its characters are equal.
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Depth first: the first matching button in child order wins. null is returned
                // when none matches, which makes the caller's performClick fail.
                View found = findButton(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
