/*
 * Drives the challenge start screen under Robolectric against the app's database. The tests go
 * from the challenges list to the start screen, pick frequency, level and reminder time in their
 * sheets, check the premium tag a free user sees, use the header's back arrow, and press Start
 * after the date has moved on. Saving and loading happen asynchronously, so most waits go through
 * await, which sleeps and drains the main looper. storedChallenges reads the saved rows on a
 * separate thread. The test that moves the default time zone restores it in a finally block.
 */
package com.bradevan.view.activities;

import static unnamed.Wheels.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;

import com.bradevan.R;
import com.bradevan.data.entities.PredefinedChallenge;
import com.bradevan.data.entities.challenges.Challenge;
import com.bradevan.data.entities.challenges.ChallengeKind;
import com.shawnlin.numberpicker.NumberPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import unnamed.ActivityChallengesBinding;
import unnamed.ActivityStartNewChallengeBinding;
import unnamed.ChallengeDetailHost;
import unnamed.DatabaseManager;
import unnamed.DifficultyPicker;
import unnamed.EntryService;
import unnamed.Modules;
import unnamed.ParcelUtils;
import unnamed.TimePickerBottomSheet;

/** Browse the predefined challenges, open one and start it with three days a week and no reminder; or with a custom level and a reminder at a picked time. */
@RunWith(RobolectricTestRunner.class)
public class StartNewChallengeActivityTest {

    /**
     * Polls the condition up to 250 times, 20 ms apart (about 5 s), and drains the main looper
     * each round so posted UI work runs. On timeout it returns quietly and leaves the failure to
     * the caller's next assertion.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Submits getAll to a fresh single-thread executor and blocks on the future, which keeps the
     * query off the main thread. A failure in the query comes back as the ExecutionException from
     * get.
     */
    private static List storedChallenges() throws Exception {
        return Executors.newSingleThreadExecutor()
                .submit(() -> ChallengeDetailHost.challenges().getAll(DatabaseManager.getDatabase())).get();
    }

    /**
     * Waits until at least one challenge is stored. The checked exception from the read is
     * rethrown unchecked because a BooleanSupplier cannot throw it.
     */
    private static void awaitStored() throws InterruptedException {
        await(() -> {
            try {
                return !storedChallenges().isEmpty();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    /** The start screen's intent for a new challenge of that kind. */
    private static Intent startIntent(PredefinedChallenge kind) {
        // The challenge is wrapped with ParcelUtils.toParcelable under the "CHALLENGE" key, the
        // same key the first test reads back with ParcelUtils.unwrap.
        return new Intent(RuntimeEnvironment.getApplication(), StartNewChallengeActivity.class)
                .putExtra("CHALLENGE", ParcelUtils.toParcelable(new Challenge(new ChallengeKind(kind))));
    }

    /**
     * Polls until the start screen's primary button is enabled. An AtomicBoolean carries the flag
     * out of the onActivity lambda, which cannot assign a local variable.
     */
    private static void awaitStartEnabled(ActivityScenario<StartNewChallengeActivity> start) throws InterruptedException {
        final AtomicBoolean enabled = new AtomicBoolean();
        await(() -> {
            start.onActivity(activity -> enabled.set(((ActivityStartNewChallengeBinding) activity.binding).primaryButton.isEnabled()));
            return enabled.get();
        });
    }

    /** The intent as the started screen gets it from the system: written to a parcel and read back. */
    private static Intent crossed(Intent intent) {
        final android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            // Writing the intent to a parcel and reading it back gives the launched screen extras
            // rebuilt from bytes, not the live objects the list screen put in.
            intent.writeToParcel(parcel, 0);
            // Rewinds to the start so reading begins at the first byte that was written.
            parcel.setDataPosition(0);
            final Intent read = Intent.CREATOR.createFromParcel(parcel);
            // The extras class loader is set to the app's loader so the app's own Parcelable
            // extras can be rebuilt when they are read.
            read.setExtrasClassLoader(StartNewChallengeActivity.class.getClassLoader());
            return read;
        } finally {
            // The parcel is recycled in finally even if reading it back throws.
            parcel.recycle();
        }
    }

    @Test
    public void pickedSuggestionStartsWithChosenFrequencyAndReminder() throws Exception {
        final AtomicReference<Intent> started = new AtomicReference<>();
        // Intents the list screen starts are collected in started, which outlives this scenario so
        // the start screen can be launched from it afterwards.
        try (ActivityScenario<ChallengesActivity> list = ActivityScenario.launch(ChallengesActivity.class)) {
            final AtomicReference<View> card = new AtomicReference<>();
            await(() -> {
                list.onActivity(activity -> {
                    final RecyclerView recycler = ((ActivityChallengesBinding) activity.binding).recyclerView;
                    // Measuring and laying out the recycler at 1080 by 2000 px makes it bind item
                    // views, so findViewById can reach a card's primary button. Each poll repeats
                    // this until such a card appears.
                    recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
                    recycler.layout(0, 0, 1080, 2000);
                    final View button = recycler.findViewById(R.id.button_primary);
                    // findContainingItemView climbs from the button to the whole item view, and
                    // that card is what gets clicked.
                    card.set(button == null ? null : recycler.findContainingItemView(button));
                });
                return card.get() != null;
            });
            assertNotNull("a predefined challenge is offered", card.get());
            list.onActivity(activity -> card.get().performClick());
            await(() -> {
                // getNextStartedActivity pops intents from the application's queue. Intents for
                // other screens are skipped, and the match is passed through crossed before it is
                // kept.
                final Intent next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
                if (next != null && StartNewChallengeActivity.class.getName().equals(next.getComponent().getClassName())) {
                    started.set(crossed(next));
                }
                return started.get() != null;
            });
        }
        assertEquals(StartNewChallengeActivity.class.getName(), started.get().getComponent().getClassName());
        // Like a suggestion on the challenges tab, it starts at the challenge's own level and reminder time.
        final Challenge offered = (Challenge) ParcelUtils.unwrap(started.get().getParcelableExtra("CHALLENGE"));
        final PredefinedChallenge predefined = offered.getKind().getPredefinedChallenge();
        assertEquals(predefined.defaultFrequency, offered.getFrequency());
        assertEquals(predefined.defaultReminderTime, offered.getReminderTime());

        // The crossed intent is launched for a result so the result code and challenge id can be
        // checked after Start.
        try (ActivityScenario<StartNewChallengeActivity> start = ActivityScenario.launchActivityForResult(started.get())) {
            awaitStartEnabled(start);
            final AtomicReference<StartNewChallengeActivity> screen = new AtomicReference<>();
            start.onActivity(activity -> {
                screen.set(activity);
                final ActivityStartNewChallengeBinding views = (ActivityStartNewChallengeBinding) activity.binding;
                // card1 is the three-days-a-week option asserted below. The reminder switch is
                // turned off before Start so the saved challenge has reminders disabled.
                views.layoutFrequency.card1.performClick();
                views.reminderToggle.setChecked(false);
                views.primaryButton.views.background.performClick();
            });
            awaitStored();
            final List stored = storedChallenges();
            // Exactly one stored row is expected, so a second save from the same Start press would
            // fail here.
            assertEquals(1, stored.size());
            final Challenge challenge = (Challenge) stored.get(0);
            assertEquals(3, challenge.getFrequency());
            assertFalse(challenge.isReminderEnabled());
            // A non-null predefined kind shows the saved challenge kept its link to the suggestion
            // it came from.
            assertNotNull(challenge.getKind().getPredefinedChallenge());
            // The screen closes with 111 and the new challenge's id, which its caller opens.
            await(screen.get()::isFinishing);
            assertEquals(111, start.getResult().getResultCode());
            assertEquals(challenge.getId(), start.getResult().getResultData().getLongExtra("CHALLENGE_ID", -1L));
        }
    }

    @Test
    public void levelAndReminderTimePickedInTheirSheetsAreStartedWith() throws Exception {
        final android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // The notification permission is granted, and the system clock is set to the 24-hour
        // format, which fixes what hour the wheel value 6 means; it is checked below as 06:15.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        Settings.System.putString(app.getContentResolver(), Settings.System.TIME_12_24, "24");
        try (ActivityScenario<StartNewChallengeActivity> start = ActivityScenario.launch(startIntent(PredefinedChallenge.DRINK_WATER))) {
            awaitStartEnabled(start);
            // A custom level (four days a week) from its sheet, then the reminder time from its sheet.
            start.onActivity(activity -> ((ActivityStartNewChallengeBinding) activity.binding).layoutFrequency.text4.performClick());
            // Each idle between steps lets the posted fragment transaction commit, so
            // findFragmentByTag finds the sheet in the next onActivity.
            shadowOf(Looper.getMainLooper()).idle();
            start.onActivity(activity -> ((ViewGroup) ((DifficultyPicker) activity.getSupportFragmentManager()
                    .findFragmentByTag("frequency")).binding.container).getChildAt(6).performClick());
            shadowOf(Looper.getMainLooper()).idle();
            // The reminders row opens the time sheet, tagged "reminders", which the next block
            // looks up.
            start.onActivity(activity -> ((ActivityStartNewChallengeBinding) activity.binding).layoutReminders.itemReminders.binding.background.performClick());
            shadowOf(Looper.getMainLooper()).idle();
            start.onActivity(activity -> {
                final TimePickerBottomSheet sheet = (TimePickerBottomSheet) activity.getSupportFragmentManager().findFragmentByTag("reminders");
                assertNotNull("the time sheet shows", sheet);
                // The wheels settle the way a scroll ends: 6, minute entry 3 ("15").
                settle(sheet.binding.hourPicker, 6);
                settle(sheet.binding.minutePicker, 3);
                // Save is pressed only after both wheels have settled, so the saved time combines
                // hour 6 and minute entry 3.
                sheet.binding.header.saveButton.performClick();
            });
            shadowOf(Looper.getMainLooper()).idle();
            start.onActivity(activity -> {
                final ActivityStartNewChallengeBinding views = (ActivityStartNewChallengeBinding) activity.binding;
                // The toggle is switched on explicitly before Start, so isReminderEnabled reflects
                // this choice.
                views.reminderToggle.setChecked(true);
                views.primaryButton.views.background.performClick();
            });
            awaitStored();
            final Challenge challenge = (Challenge) storedChallenges().get(0);
            assertEquals(4, challenge.getFrequency());
            // Hour 6 with minute entry 3 comes out as 06:15, which holds only under the 24-hour
            // setting made above.
            assertEquals(LocalTime.of(6, 15), challenge.getReminderTime());
            assertTrue(challenge.isReminderEnabled());
        }
    }

    @Test
    public void freeUserWhoseOnlyChallengeIsAccomplishedSeesNoPremiumTag() throws Exception {
        // The entry service is cast to ChallengeDetailHost so the fixture challenge can be marked
        // enabled from its start date to today.
        final var service = (ChallengeDetailHost) Modules.getInstance(EntryService.class);
        // Starting 27 days ago makes the span from start to today 28 days inclusive, the same 28
        // that awaitDays waits for below.
        final LocalDate start = LocalDate.now().minusDays(27);
        final Challenge challenge = ChallengeFixtures.saved(new Challenge(7, false, true, LocalTime.of(9, 0), new ChallengeKind(PredefinedChallenge.DRINK_WATER))
                .witStartDate(start), StartNewChallengeActivityTest::await);
        // Marks the challenge enabled over the whole span, from its start date to today, with the
        // source label "test".
        service.setEnabled(challenge.getId(), start, LocalDate.now(), true, "test");
        ChallengeFixtures.awaitDays(28, StartNewChallengeActivityTest::await);
        try (ActivityScenario<StartNewChallengeActivity> screen = ActivityScenario.launch(startIntent(PredefinedChallenge.DRINK_WATER))) {
            final AtomicReference<ActivityStartNewChallengeBinding> views = new AtomicReference<>();
            await(() -> {
                screen.onActivity(activity -> views.set((ActivityStartNewChallengeBinding) activity.binding));
                // The binding is fetched again in each round because the activity may not be ready
                // on the first poll.
                return views.get().primaryButton.isEnabled();
            });
            assertTrue(views.get().primaryButton.isEnabled());
            // The assertion is for INVISIBLE exactly, so a tag hidden with GONE would not pass.
            assertEquals(View.INVISIBLE, ((View) views.get().primaryButton.views.premiumTag).getVisibility());
        }
    }

    /** A free user already running a challenge today sees the premium tag on Start: one runs at a time. */
    @Test
    public void freeUserRunningAChallengeSeesThePremiumTag() throws Exception {
        // A NO_ALCOHOL challenge is saved before the DRINK_WATER screen opens, so the user is
        // already running a different challenge.
        ChallengeFixtures.saved(new Challenge(new ChallengeKind(PredefinedChallenge.NO_ALCOHOL)), StartNewChallengeActivityTest::await);
        try (ActivityScenario<StartNewChallengeActivity> screen = ActivityScenario.launch(startIntent(PredefinedChallenge.DRINK_WATER))) {
            final AtomicReference<ActivityStartNewChallengeBinding> views = new AtomicReference<>();
            await(() -> {
                screen.onActivity(activity -> views.set((ActivityStartNewChallengeBinding) activity.binding));
                return views.get().primaryButton.isEnabled();
            });
            assertEquals(View.VISIBLE, ((View) views.get().primaryButton.views.premiumTag).getVisibility());
        }
    }

    /** The back arrow of the start screen's header closes it. */
    @Test
    public void headerArrowGoesBack() {
        // The "SOURCE" extra is added on top of the usual start intent.
        try (ActivityScenario<StartNewChallengeActivity> start = ActivityScenario.launch(startIntent(PredefinedChallenge.NO_ALCOHOL).putExtra("SOURCE", "test"))) {
            start.onActivity(activity -> {
                // header_disappearing's clickable child is the back arrow, and isFinishing is read
                // in the same onActivity, right after the click.
                activity.findViewById(R.id.header_disappearing).findViewById(R.id.clickable).performClick();
                assertTrue(activity.isFinishing());
            });
        }
    }

    @Test
    public void challengeStartedAfterMidnightOnAScreenOpenedBeforeStartsOnTheNewDay() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        // The JVM's default zone is saved so finally can restore it, since a changed default would
        // carry into later tests.
        final TimeZone zone = TimeZone.getDefault();
        // The screen opens at UTC-11; Start is pressed when the clock reads UTC+14, 25 hours on: a
        // later day, as after midnight.
        TimeZone.setDefault(TimeZone.getTimeZone("Pacific/Pago_Pago"));
        try {
            try (ActivityScenario<StartNewChallengeActivity> start = ActivityScenario.launch(startIntent(PredefinedChallenge.DRINK_WATER))) {
                awaitStartEnabled(start);
                // Moving from UTC-11 to UTC+14 pushes the wall clock 25 hours ahead, so today here
                // falls at least one day after the date the screen saw when it opened.
                TimeZone.setDefault(TimeZone.getTimeZone("Pacific/Kiritimati"));
                final LocalDate today = LocalDate.now();
                start.onActivity(activity -> ((ActivityStartNewChallengeBinding) activity.binding).primaryButton.views.background.performClick());
                awaitStored();
                // The stored start date must be the date at the moment Start was pressed, not the
                // one current when the screen opened.
                assertEquals(today, ((Challenge) storedChallenges().get(0)).getStartDate());
            }
        } finally {
            // Restoring in the outer finally also covers a failed assertion inside the scenario.
            TimeZone.setDefault(zone);
        }
    }
}
