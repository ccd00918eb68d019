/*
 * Checks the support report zip by pressing Send on the contact-support screen and unpacking what
 * it attaches. basic_info.txt is checked for reminder settings, start of the week, weigh-in count,
 * per-folder file counts and auto backup, and the weigh-in dates and purchase log are checked as
 * their own entries. mailedZip waits for the share chooser intent and then takes a .zip from the
 * support folder. Each test drains the background work afterwards. The last test blocks the serial
 * AsyncTask executor so the user can leave the screen before packing ends.
 */
package com.bradevan.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.bradevan.R;
import com.bradevan.data.entities.WeightEntry;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.temporal.ChronoField;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import unnamed.ActionRunnable;
import unnamed.AppPreferences;
import unnamed.BackgroundWork;
import unnamed.EntryRepositoryImpl;
import unnamed.Modules;
import unnamed.PurchaseHandler;
import unnamed.PurchaseRecord;
import unnamed.PurchaseTokenStore;

/** The zip that "contact support" mails: basic_info.txt with the app's settings, the weigh-in dates and the purchase log. */
@RunWith(RobolectricTestRunner.class)
public class SupportReportTest {

    @After
    public void waitForBackgroundWork() throws InterruptedException {
        // Waiting for background work after each test keeps one test's tasks from running into the
        // next.
        BackgroundWork.awaitIdle();
    }

    private static String report() throws Exception {
        return zipEntry("basic_info.txt");
    }

    private static String zipEntry(String name) throws Exception {
        // Each call runs the whole send flow again through mailedZip, so a test that reads two
        // entries packs the report twice.
        try (ZipFile file = new ZipFile(mailedZip())) {
            ZipEntry entry = file.getEntry(name);
            assertNotNull(name, entry);
            // The entry is decoded as UTF-8. The assertNotNull before it makes a missing entry
            // fail with that entry's name.
            return new String(file.getInputStream(entry).readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Opens "contact support", sends, waits for the mail's chooser and returns the zip it attaches. */
    static File mailedZip() throws Exception {
        try (ActivityScenario<ContactSupportActivity> scenario = ActivityScenario.launch(ContactSupportActivity.class)) {
            Intent[] mail = new Intent[1];
            scenario.onActivity(activity -> activity.findViewById(R.id.button_primary).findViewById(R.id.background).performClick());
            // Polls up to 400 times, 50 ms apart (about 20 s), draining the main looper each time.
            // Only an ACTION_CHOOSER intent counts; any other started activity is popped and
            // dropped.
            for (int i = 0; i < 400 && mail[0] == null; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
                scenario.onActivity(activity -> {
                    Intent next = shadowOf(activity).getNextStartedActivity();
                    if (next != null && Intent.ACTION_CHOOSER.equals(next.getAction())) {
                        mail[0] = next;
                    }
                });
            }
            assertNotNull(mail[0]);
        }
        // The zip is looked for in files/support. The .zip-filtered listing is read at index 0, so
        // at least one zip must be there.
        return new File(ApplicationProvider.getApplicationContext().getFilesDir(), "support").listFiles((dir, file) -> file.endsWith(".zip"))[0];
    }

    /** Saves the weigh-ins and waits until each is stored. */
    private static void weighIns(WeightEntry... entries) throws InterruptedException {
        // Holds one flag per entry, set by the callback handed to runFilteredAndNotify. The index
        // is copied into saved because the lambda cannot capture the changing loop variable e.
        boolean[] stored = new boolean[entries.length];
        for (int e = 0; e < entries.length; e++) {
            int saved = e;
            EntryRepositoryImpl.data().runFilteredAndNotify(entries[e], new ActionRunnable[]{() -> stored[saved] = true});
        }
        // Up to 250 rounds of 20 ms (about 5 s), draining the main looper so callbacks can run. On
        // timeout it returns without failing.
        for (int i = 0; i < 250 && !allTrue(stored); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Returns true for an empty array, so weighIns with no entries returns at once.
     */
    private static boolean allTrue(boolean[] flags) {
        for (boolean flag : flags) {
            if (!flag) {
                return false;
            }
        }
        return true;
    }

    @Test
    public void theReportShowsTheReminderSettingsAndNoPurchaseToken() throws Exception {
        AppPreferences.put(AppPreferences.areRemindersEnabled, false);
        // The time is stored as milliseconds of the day: 07:30 is 27,000,000, which the report
        // prints back as 07:30.
        AppPreferences.put(AppPreferences.reminderTime, LocalTime.of(7, 30).get(ChronoField.MILLI_OF_DAY));
        // The stored "4;1" comes out as MONDAY, THURSDAY, listed in weekday order rather than in
        // stored order.
        AppPreferences.put(AppPreferences.reminderDays, "4;1");
        // A purchase record carrying a token is saved, and the report must leave that token out.
        List<PurchaseRecord> records = Collections.singletonList(new PurchaseRecord("token-4711", "subs", "premium", 1000L, false));
        ((PurchaseTokenStore) Modules.getInstance(PurchaseHandler.class)).save(records);

        String report = report();
        // The expected text pins the line breaks and two-space indents of the reminders block.
        assertTrue(report, report.contains("Reminders state - disabled\n  - time - 07:30\n  - days - MONDAY, THURSDAY\n"));
        assertFalse(report, report.contains("token-4711"));
    }

    @Test
    public void theReportShowsTheStartOfTheWeek() throws Exception {
        AppPreferences.put(AppPreferences.startOfTheWeekDay, DayOfWeek.SUNDAY.getValue());

        String report = report();
        assertTrue(report, report.contains("Start of the week - SUNDAY\n"));
    }

    @Test
    public void theReportCountsTheWeighIns() throws Exception {
        // Two weigh-ins on consecutive days should give a count of 2.
        weighIns(new WeightEntry(LocalDate.of(2026, 3, 2), 80f), new WeightEntry(LocalDate.of(2026, 3, 3), 79.5f));

        String report = report();
        assertTrue(report, report.contains("Number of weight entries - 2\n"));
    }

    @Test
    public void theReportCountsTheFilesInEachFolderOfTheApp() throws Exception {
        File photos = new File(ApplicationProvider.getApplicationContext().getFilesDir(), "photos");
        // One file sits at the top of photos and one in a subfolder, so the count of 2 shows that
        // subfolder files are counted too.
        new File(photos, "2026").mkdirs();
        Files.write(new File(photos, "a.jpg").toPath(), new byte[]{1});
        Files.write(new File(photos, "2026/b.jpg").toPath(), new byte[]{1});

        String report = report();
        assertTrue(report, report.contains("\n - photos - 2 files\n"));
    }

    @Test
    public void theZipHoldsTheWeighInDatesAndThePurchaseLog() throws Exception {
        weighIns(new WeightEntry(LocalDate.of(2026, 3, 2), 80f));
        // The purchase log is written to files/purchase_logging, where the report reads it from to
        // copy into the zip.
        File log = new File(ApplicationProvider.getApplicationContext().getFilesDir(), "purchase_logging/purchase_log.txt");
        log.getParentFile().mkdirs();
        Files.write(log.toPath(), "a purchase line\n".getBytes(StandardCharsets.UTF_8));

        // One weigh-in gives one line: its date, then the entry type, ending in a newline.
        assertEquals("2 Mar 2026, weight_entry\n", zipEntry("entries_timestamps.txt"));
        assertEquals("a purchase line\n", zipEntry("purchase_log.txt"));
    }

    @Test
    public void theReportShowsWhetherAutoBackupIsOn() throws Exception {
        AppPreferences.put(AppPreferences.autoBackupIsOn, true);

        String report = report();
        assertTrue(report, report.contains("Auto backup - enabled\n"));
    }

    @Test
    public void leavingWhileTheReportIsPackedOpensNoMail() throws Exception {
        // The report's database read waits behind another task until the user has left the screen.
        java.util.concurrent.CountDownLatch busy = new java.util.concurrent.CountDownLatch(1);
        // SERIAL_EXECUTOR runs one task at a time, so anything queued after this latch-waiting
        // task stays queued until countDown.
        android.os.AsyncTask.SERIAL_EXECUTOR.execute(() -> {
            try {
                busy.await();
            } catch (InterruptedException ignored) {
            }
        });
        ActivityScenario<ContactSupportActivity> scenario = ActivityScenario.launch(ContactSupportActivity.class);
        scenario.onActivity(activity -> activity.findViewById(R.id.button_primary).findViewById(R.id.background).performClick());
        // The scenario is closed before the latch is released, so the screen is already gone when
        // the queued work resumes.
        scenario.close();
        busy.countDown();
        // Five rounds of waiting for background work and draining the main looper give chained
        // tasks time to post and finish.
        for (int i = 0; i < 5; i++) {
            BackgroundWork.awaitIdle();
            ShadowLooper.idleMainLooper();
        }
        // The report is packed all the same, but no mail is opened for the screen the user left.
        assertEquals(1, new File(ApplicationProvider.getApplicationContext().getFilesDir(), "support").listFiles((dir, file) -> file.endsWith(".zip")).length);
        // The application's queue of started activities is empty, so no chooser was launched.
        assertNull(shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity());
    }
}
