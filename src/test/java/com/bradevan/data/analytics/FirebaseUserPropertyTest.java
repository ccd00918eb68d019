/*
 * Tests the user properties that the analytics logger reports: whether consent allows them at all,
 * the pin lock setting, the entry count range, the weight change and the average weekly entries.
 * consentingLogger takes the logger from the module graph and turns consent on. refreshUntil
 * refreshes repeatedly because the weigh-ins are read on background threads. The @After method
 * waits for that work, so no refresh from one test is still running when the next test starts.
 */
package com.bradevan.data.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.bradevan.data.entities.PinLockState;
import com.bradevan.data.entities.WeightEntry;

import java.time.Duration;
import java.time.LocalDate;

import unnamed.ActionRunnable;
import unnamed.AppPreferences;
import unnamed.BackgroundWork;
import unnamed.EntryRepositoryImpl;
import unnamed.Marker;
import unnamed.Modules;
import unnamed.UserPropertyLogger;

@RunWith(RobolectricTestRunner.class)
public class FirebaseUserPropertyTest {
    /** Each refresh reads the weigh-ins on background threads. */
    @After
    public void awaitTheBackgroundWork() throws InterruptedException {
        // Blocks until the background work has finished, so no refresh still reading weigh-ins
        // posts into the next test's application.
        BackgroundWork.awaitIdle();
    }

    @Test
    public void consentSetsUserPropertiesAndWithdrawingClearsThem() {
        RuntimeEnvironment.getApplication();
        final var logger = consentingLogger();
        logger.refresh();
        // Runs the results that the refresh posted to the main looper before the properties are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // A user who never paid is reported as "Free".
        assertEquals("Free", logger.properties().get(FirebaseUserProperty.PREMIUM_STATUS.key));

        AppPreferences.put(AppPreferences.isConsentWithSendingAnonymousData, false);
        logger.refresh();
        // No idle is needed here: the map is already empty right after the refresh.
        assertTrue(logger.properties().isEmpty());
    }

    @Test
    public void pinLockPropertyReportsThePinLockSetting() {
        RuntimeEnvironment.getApplication();
        final var logger = consentingLogger();
        // The setting is stored by its code, and the logger reports it as only_pin_lock.
        AppPreferences.put(AppPreferences.pinLockState, PinLockState.ONLY_PIN_LOCK.code);
        logger.refresh();
        assertEquals("only_pin_lock", logger.properties().get(FirebaseUserProperty.PIN_LOCK.key));
    }

    @Test
    public void entriesCountIsARangeAndTheWeightChangeIsInWholeUnits() throws Exception {
        RuntimeEnvironment.getApplication();
        // Two weigh-ins 13 days apart, 82 and then 80. Two entries fall in the range "1 to 5", and
        // the current weight minus the oldest weight is 80 − 82 = −2.
        EntryRepositoryImpl.data().runFilteredAndNotify(new WeightEntry(LocalDate.now().minusDays(13), 82f), new ActionRunnable[]{});
        EntryRepositoryImpl.data().runFilteredAndNotify(new WeightEntry(LocalDate.now(), 80f), new ActionRunnable[]{});
        final var logger = consentingLogger();
        // Polls because the entries are written and read on background threads, so one refresh may
        // not see them yet.
        refreshUntil(logger, () -> ("1 to 5".equals(logger.properties().get(FirebaseUserProperty.ENTRIES_COUNT_2.key))
                && "-2".equals(logger.properties().get(FirebaseUserProperty.DIFF_OF_CURRENT_WEIGHT_AND_OLDEST_WEIGHT.key))));
        assertEquals("1 to 5", logger.properties().get(FirebaseUserProperty.ENTRIES_COUNT_2.key));
        assertEquals("-2", logger.properties().get(FirebaseUserProperty.DIFF_OF_CURRENT_WEIGHT_AND_OLDEST_WEIGHT.key));
    }

    @Test
    public void averageWeeklyEntriesIsTheRangeOfTheLastWeeks() throws Exception {
        RuntimeEnvironment.getApplication();
        // Four weigh-ins, at 20, 13, 6 and 1 days ago, each of 80.
        for (int daysAgo : new int[]{20, 13, 6, 1}) {
            EntryRepositoryImpl.data().runFilteredAndNotify(new WeightEntry(LocalDate.now().minusDays(daysAgo), 80f), new ActionRunnable[]{});
        }
        final var logger = consentingLogger();
        // The oldest weigh-in is two whole weeks back and three weigh-ins fall in them: 1.5 a week.
        refreshUntil(logger, () -> "1-2".equals(logger.properties().get(FirebaseUserProperty.AVERAGE_WEEKLY_ENTRIES_COUNT.key)));
        // 1.5 a week falls in the "1-2" range.
        assertEquals("1-2", logger.properties().get(FirebaseUserProperty.AVERAGE_WEEKLY_ENTRIES_COUNT.key));
    }

    /** The analytics logger, with the user's consent to send anonymous data. */
    private static UserPropertyLogger consentingLogger() {
        // Looks up the logger by its Marker key and casts it to the implementation. Consent is
        // turned on after the lookup but before any refresh.
        final var logger = (UserPropertyLogger) Modules.getInstance(Marker.class);
        AppPreferences.put(AppPreferences.isConsentWithSendingAnonymousData, true);
        return logger;
    }

    /** Refreshes the properties every 20 ms, at most 250 times, until they show what is awaited. */
    private static void refreshUntil(UserPropertyLogger logger, java.util.function.BooleanSupplier shown) throws InterruptedException {
        // Stops early once the awaited values show, otherwise after about 5 s. idleFor also moves
        // the looper clock 20 ms, so posts delayed by up to that long run as well.
        for (int i = 0; i < 250 && !shown.getAsBoolean(); i++) {
            logger.refresh();
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }
}
