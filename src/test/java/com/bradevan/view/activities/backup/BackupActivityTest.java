package com.bradevan.view.activities.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.bradevan.R;
import com.bradevan.receivers.WeightReminderReceiver;
import com.bradevan.data.entities.WeightEntry;
import com.bradevan.view.custom.MenuItemView;

import org.json.JSONArray;
import org.json.JSONObject;
import com.bradevan.view.common.MeasureUnit;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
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
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import unnamed.AccountService;
import unnamed.AccountServiceImpl;
import unnamed.AppPreferences;
import unnamed.AssetDataRepository;
import unnamed.DataAccessor;
import unnamed.DriveFile;
import unnamed.FileContent;
import unnamed.EventLogger;
import unnamed.GoogleSignInStandIn;
import unnamed.LocalDriveService;
import unnamed.Modules;
import unnamed.PrefsEditor;
import unnamed.PrefsEditorImpl;
import unnamed.PurchasesServiceHolder;
import unnamed.WeightRepository;

@RunWith(RobolectricTestRunner.class)
public class BackupActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Robolectric runs no androidx.startup provider, so WorkManager (the photo sync after a backup) is started here. */
    @Before
    public void startWorkManager() {
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(ApplicationProvider.getApplicationContext(), new Configuration.Builder().build());
        }
        // Robolectric's active network has no capabilities; the backup screen needs one with internet.
        android.net.ConnectivityManager connectivity = ApplicationProvider.getApplicationContext().getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        org.robolectric.Shadows.shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        org.robolectric.Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    @Test
    public void backupNowUploadsAllEntriesToTheDriveFolder() throws Exception {
        File drive = backUpOneEntry();
        File[] uploads = drive.listFiles((dir, name) -> name.endsWith(".bin"));
        assertEquals(1, uploads.length);
        JSONArray entries = new JSONObject(new String(Files.readAllBytes(uploads[0].toPath()), StandardCharsets.UTF_8))
                .getJSONArray("weight_entries");
        assertEquals(1, entries.length());
        assertEquals(81.5, entries.getJSONObject(0).getDouble("weight"), 1e-6);
    }

    @Test
    public void restoringTheBackupBringsTheEntriesAndSettingsBack() throws Exception {
        AppPreferences.put(AppPreferences.preferredWeightMeasureUnit, MeasureUnit.POUNDS.value);
        backUpOneEntry();
        AppPreferences.put(AppPreferences.preferredWeightMeasureUnit, MeasureUnit.KILOGRAM.value);
        DataAccessor data = (DataAccessor) Modules.getInstance(WeightRepository.class);
        offMain(() -> {
            data.deleteAll(WeightEntry.class);
            return null;
        });
        assertEquals(0, offMain(() -> data.getAll(WeightEntry.class)).size());

        restoreTheBackup();
        List entries = offMain(() -> data.getAll(WeightEntry.class));
        assertEquals(1, entries.size());
        assertEquals(81.5f, ((WeightEntry) entries.get(0)).getWeight(), 1e-6f);
        assertTrue(EventLogger.messages().contains("Start refreshing widgets - backup_restored"));
        // The backup's settings replace the current ones.
        assertEquals(MeasureUnit.POUNDS.value, (int) AppPreferences.get(AppPreferences.preferredWeightMeasureUnit));
    }

    @Test
    public void restoringTheBackupSchedulesTheWeightReminderItHolds() throws Exception {
        PrefsEditorImpl reminders = (PrefsEditorImpl) Modules.getInstance(PrefsEditor.class);
        List<DayOfWeek> days = Arrays.asList(DayOfWeek.MONDAY, DayOfWeek.TUESDAY, DayOfWeek.WEDNESDAY, DayOfWeek.THURSDAY,
                DayOfWeek.FRIDAY, DayOfWeek.SATURDAY);
        reminders.setRemindersEnabled(true).setReminderDays(days).setReminderTime(LocalTime.of(23, 59)).apply();
        backUpOneEntry();
        reminders.setRemindersEnabled(false).setReminderDays(Collections.singletonList(DayOfWeek.SUNDAY)).apply();
        AlarmManager alarms = (AlarmManager) ApplicationProvider.getApplicationContext().getSystemService(Context.ALARM_SERVICE);
        assertNull(reminderAlarm(alarms));

        restoreTheBackup();
        assertTrue(AppPreferences.get(AppPreferences.areRemindersEnabled));
        assertEquals(days, reminders.getReminderDays());
        ShadowAlarmManager.ScheduledAlarm alarm = reminderAlarm(alarms);
        assertNotNull(alarm);
        assertEquals(LocalTime.of(23, 59), LocalDateTime.ofInstant(Instant.ofEpochMilli(alarm.triggerAtTime),
                ZoneId.systemDefault()).toLocalTime());
    }

    private static ShadowAlarmManager.ScheduledAlarm reminderAlarm(AlarmManager alarms) {
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            if (WeightReminderReceiver.class.getName().equals(shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName())) {
                return alarm;
            }
        }
        return null;
    }

    @Test
    public void switchesAreStoredAndLogOutDisconnectsTheAccount() {
        try (ActivityScenario<BackupActivity> scenario = ActivityScenario.launch(BackupActivity.class)) {
            ShadowLooper.idleMainLooper();
            boolean cellular = AppPreferences.get2(AppPreferences.isAssetsTransferOnCellularDataEnabled);
            boolean dontRemind = AppPreferences.get2(AppPreferences.backupReminderDontShowAgain);
            scenario.onActivity(activity -> {
                activity.findViewById(R.id.item_account).performClick();
                assertNotNull(GoogleSignInStandIn.getSignedInAccount(activity));
                ((MenuItemView) activity.findViewById(R.id.item_transfer_over_cellular)).getSwitch().performClick();
                ((MenuItemView) activity.findViewById(R.id.item_backup_reminders)).getSwitch().performClick();
                // Automatic backups are for subscribers: a free user is sent to the purchase screen.
                ((MenuItemView) activity.findViewById(R.id.item_automatic_backup)).binding.background.performClick();
                assertNotNull(shadowOf(activity).getNextStartedActivity());
                ((MenuItemView) activity.findViewById(R.id.item_log_out)).binding.background.performClick();
                assertNull(GoogleSignInStandIn.getSignedInAccount(activity));
            });
            assertEquals(!cellular, AppPreferences.get2(AppPreferences.isAssetsTransferOnCellularDataEnabled));
            assertEquals(!dontRemind, AppPreferences.get2(AppPreferences.backupReminderDontShowAgain));
            assertFalse(AppPreferences.get2(AppPreferences.shouldUserBeSignedInToGoogleDrive));
        }
    }

    @Test
    public void aSubscriberTurnsOnAutomaticBackupsWhichHidesTheReminderSwitch() {
        // Paid only here, by the test: a restore that found a valid purchase.
        ((AccountServiceImpl) Modules.getInstance(AccountService.class)).onPremiumRestored();
        try (ActivityScenario<BackupActivity> scenario = ActivityScenario.launch(BackupActivity.class)) {
            ShadowLooper.idleMainLooper();
            scenario.onActivity(activity -> ((MenuItemView) activity.findViewById(R.id.item_automatic_backup)).binding.background.performClick());
            ShadowLooper.idleMainLooper();
            assertTrue(AppPreferences.get2(AppPreferences.autoBackupIsOn));
            scenario.onActivity(activity -> assertEquals(View.GONE, activity.findViewById(R.id.item_backup_reminders).getVisibility()));
        }
    }

    @Test
    public void aRestoreReportedByTheRestoreScreenIsToldOnTheBackupScreen() {
        try (ActivityScenario<BackupActivity> scenario = ActivityScenario.launch(BackupActivity.class)) {
            ShadowLooper.idleMainLooper();
            scenario.onActivity(activity -> {
                ((MenuItemView) activity.findViewById(R.id.item_restore_backup)).binding.background.performClick();
                org.robolectric.shadows.ShadowActivity.IntentForResult restore = shadowOf(activity).getNextStartedActivityForResult();
                assertEquals(RestoreBackupActivity.class.getName(), restore.intent.getComponent().getClassName());
                shadowOf(activity).receiveResult(restore.intent, android.app.Activity.RESULT_OK,
                        new android.content.Intent().putExtra("WAS_BACKUP_RESTORED", true));
                assertEquals(activity.getString(R.string.backup_restored), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            });
        }
    }

    @Test
    public void listingTheBackupsKeepsTheNewestAsTheLastBackup() throws Exception {
        backUpOneEntry();
        // As after a sign-out (or on a new device): no last backup is known until the backups are listed.
        AppPreferences.put(AppPreferences.lastUploadedBackupTime, -1L);
        try (ActivityScenario<RestoreBackupActivity> scenario = ActivityScenario.launch(RestoreBackupActivity.class)) {
            for (int i = 0; i < 1200 && (Long) AppPreferences.get(AppPreferences.lastUploadedBackupTime) <= 0; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
        }
        assertTrue((Long) AppPreferences.get(AppPreferences.lastUploadedBackupTime) > 0);
    }

    @Test
    public void everyTwentiethBackupRemovesCloudPhotosThatNoBackupUses() throws Exception {
        File drive = new File(folder.getRoot(), "drive");
        System.setProperty(LocalDriveService.DIR_PROPERTY, drive.getPath());
        // A photo left in the cloud folder of an earlier sync that no backup lists any more.
        DriveFile photos = new DriveFile();
        photos.setName("assets");
        photos.setMimeType("application/vnd.google-apps.folder");
        String folderId = ((DriveFile) LocalDriveService.getInstance().execute("POST", "files", new HashMap<>(), photos, null, null)).getId();
        DriveFile orphan = new DriveFile();
        orphan.setName("deadbeef");
        orphan.setParents(Collections.singletonList(folderId));
        orphan.setAppProperties(Collections.singletonMap("app_file_type", "asset"));
        String orphanId = ((DriveFile) LocalDriveService.getInstance().execute("POST", "files", new HashMap<>(), orphan,
                new FileContent(folder.newFile("photo.jpg"), "image/jpeg"), null)).getId();
        AppPreferences.put(AppPreferences.uploadedBackupsSinceLastCleanup, 19);

        backUpOneEntry();
        for (int i = 0; i < 600 && new File(drive, orphanId + ".json").exists(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertFalse(new File(drive, orphanId + ".json").exists());
        assertEquals(0, (int) AppPreferences.get(AppPreferences.uploadedBackupsSinceLastCleanup));
    }

    /** Signs in on the backup screen and backs up one weight entry; returns the Drive folder. */
    private File backUpOneEntry() throws Exception {
        File drive = new File(folder.getRoot(), "drive");
        System.setProperty(LocalDriveService.DIR_PROPERTY, drive.getPath());
        ((AssetDataRepository) Modules.getInstance(PurchasesServiceHolder.class))
                .runFilteredAndNotify(new WeightEntry(LocalDate.of(2024, 5, 2), 81.5f));

        try (ActivityScenario<BackupActivity> scenario = ActivityScenario.launch(BackupActivity.class)) {
            ShadowLooper.idleMainLooper();
            scenario.onActivity(activity -> activity.findViewById(R.id.item_account).performClick());
            ShadowLooper.idleMainLooper();
            scenario.onActivity(activity -> activity.findViewById(R.id.primary_button).findViewById(R.id.background).performClick());
            for (int i = 0; i < 600 && (Long) AppPreferences.get(AppPreferences.lastUploadedBackupTime) <= 0; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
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
            for (int i = 0; i < 1200 && list[0].getChildCount() == 0; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
                list[0].measure(1080, 1920);
                list[0].layout(0, 0, 1080, 1920);
            }
            list[0].getChildAt(0).performClick();
            ShadowLooper.idleMainLooper();
            String refreshed = "Start refreshing widgets - backup_restored";
            int before = Collections.frequency(EventLogger.messages(), refreshed);
            findButton(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Restore").performClick();
            // The restore puts the tables back before it applies the settings and refreshes the widgets.
            for (int i = 0; i < 600 && Collections.frequency(EventLogger.messages(), refreshed) == before; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
        }
    }

    private static <T> T offMain(Callable<T> call) throws Exception {
        return Executors.newSingleThreadExecutor().submit(call).get();
    }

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
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findButton(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
