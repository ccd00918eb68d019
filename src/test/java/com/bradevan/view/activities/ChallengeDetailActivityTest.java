/*
 * Robolectric tests for the challenge detail screen. Each test stores a challenge and its done
 * days through the EntryService instance from Modules, cast to ChallengeDetailHost, and waits for
 * those asynchronous writes with awaitDays. It then launches ChallengeDetailActivity with the
 * challenge id and a source extra. The screen fills its calendar, cards and level asynchronously,
 * so the tests poll with await: inside onActivity they read presenter data or views until a
 * condition holds, and only then assert. Database reads for the assertions run on a separate
 * single-thread executor, and outcomes are checked through view state, stored day rows, started
 * intents, preferences and the activity result.
 */
package com.bradevan.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ActivityScenario;

import com.bradevan.R;
import com.bradevan.data.entities.PredefinedChallenge;
import com.bradevan.data.entities.challenges.Challenge;
import com.bradevan.data.entities.challenges.ChallengeKind;
import com.bradevan.view.custom.CircleButton;
import com.bradevan.view.custom.HexagonNumberView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import unnamed.AppPreferences;
import unnamed.CalendarDay;
import unnamed.ChallengeCardBinding;
import unnamed.ChallengeCardHolder;
import unnamed.ChallengeRow;
import unnamed.ChallengeDetailHost;
import unnamed.DatabaseManager;
import unnamed.DayController;
import unnamed.DayTickBinding;
import unnamed.EntryService;
import unnamed.ChallengeLevel;
import unnamed.ItemPresenter;
import unnamed.LevelState;
import unnamed.ListItemBinder;
import unnamed.Modules;
import unnamed.OnboardingBinding;
import unnamed.OnboardingLayoutBinding;
import unnamed.ProgressData;
import unnamed.StarColorizer;
import unnamed.WeekViewPresenter;
import unnamed.WhatsNewPrefs;

/**
 * The challenge detail shows today ticked in its calendar; a click on the day unticks it. An
 * accomplished challenge shows the level it reached with its stars and success rate. The share
 * button of its stats card shares the challenge as a picture.
 */
@RunWith(RobolectricTestRunner.class)
public class ChallengeDetailActivityTest {

    /**
     * Polls up to 750 times with a 20 ms sleep, about 15 seconds in all, and idles the main looper
     * on each pass so that queued callbacks and posted UI updates run. On timeout it simply
     * returns, and the caller's next assertion reports the failure.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 750 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Reads every stored day row on a new single-thread executor and blocks on the future, so the
     * query runs on a thread other than the test's main looper thread.
     */
    private static List days() throws Exception {
        return Executors.newSingleThreadExecutor()
                .submit(() -> ChallengeDetailHost.days().getAll(DatabaseManager.getDatabase())).get();
    }

    /** The challenge, stored through the challenge service as the app stores one, as read back. */
    private static Challenge saved(Challenge challenge) throws Exception {
        // await is passed in as the polling routine, so the fixture's waiting uses the same 750 ×
        // 20 ms loop with main-looper idling.
        return ChallengeFixtures.saved(challenge, ChallengeDetailActivityTest::await);
    }

    /** A drink-water challenge, stored through the challenge service as the app stores one. */
    private static Challenge savedDrinkWater() throws Exception {
        return saved(new Challenge(new ChallengeKind(PredefinedChallenge.DRINK_WATER)));
    }

    /** The stored challenge with today done. */
    private static Challenge doneToday(Challenge challenge) throws Exception {
        ((ChallengeDetailHost) Modules.getInstance(EntryService.class)).setEnabled(challenge.getId(), LocalDate.now(), LocalDate.now(), true, "test");
        // The write is asynchronous; waiting for exactly one stored day row ensures the row exists
        // before the screen is opened.
        awaitDays(1);
        return challenge;
    }

    private static Intent detailIntent(Challenge challenge, String source) {
        return new Intent(RuntimeEnvironment.getApplication(), ChallengeDetailActivity.class)
                .putExtra("CHALLENGE_ID", challenge.getId()).putExtra("SOURCE", source);
    }

    private static void awaitDays(int count) throws InterruptedException {
        ChallengeFixtures.awaitDays(count, ChallengeDetailActivityTest::await);
    }

    private static DayController today(ChallengeDetailActivity activity) {
        // Walks every week presenter's day views and returns the first cell whose data is a
        // CalendarDay marked today (today == 1). It returns null while the calendar has not yet
        // shown today, which todayShown keeps polling on.
        for (Object week : (List) activity.calendarPresenter.weekPresenters) {
            for (Object day : ((WeekViewPresenter) week).dayViews) {
                final Object shown = ((DayController) day).data;
                if (shown instanceof CalendarDay && ((CalendarDay) shown).today == 1) {
                    return (DayController) day;
                }
            }
        }
        return null;
    }

    /** Today in the screen's calendar, once the calendar shows it. */
    private static DayController todayShown(ActivityScenario<ChallengeDetailActivity> detail) throws InterruptedException {
        // The AtomicReference carries the cell found inside the onActivity lambda out to the
        // polling condition and the caller.
        final AtomicReference<DayController> day = new AtomicReference<>();
        await(() -> {
            detail.onActivity(activity -> day.set(today(activity)));
            return day.get() != null;
        });
        return day.get();
    }

    /** The screen, once its level card shows a level. */
    private static ChallengeDetailActivity levelShown(ActivityScenario<ChallengeDetailActivity> detail) throws InterruptedException {
        final AtomicReference<ChallengeDetailActivity> screen = new AtomicReference<>();
        await(() -> {
            detail.onActivity(screen::set);
            // onActivity runs the consumer before returning, so screen.get() is already set here.
            // The poll ends only once the level presenter holds a LevelState other than EMPTY.
            final Object level = ((ItemPresenter) screen.get().controlPresenter.levelPresenter).data;
            return level instanceof LevelState && level != LevelState.EMPTY;
        });
        return screen.get();
    }

    /** The screen, once its stats card shows the progress. */
    private static ChallengeDetailActivity progressShown(ActivityScenario<ChallengeDetailActivity> detail) throws InterruptedException {
        final AtomicReference<ChallengeDetailActivity> screen = new AtomicReference<>();
        await(() -> {
            detail.onActivity(screen::set);
            // The stats card counts as shown once the toolbar presenter's data is a ProgressData.
            return screen.get().toolbarPresenter.data instanceof ProgressData;
        });
        return screen.get();
    }

    @Test
    public void calendarShowsTodayDoneAndClickUndoesIt() throws Exception {
        final Challenge challenge = doneToday(savedDrinkWater());

        try (ActivityScenario<ChallengeDetailActivity> detail = ActivityScenario.launch(detailIntent(challenge, "test"))) {
            final DayController day = todayShown(detail);
            assertNotNull("the calendar shows today", day);
            final DayTickBinding views = (DayTickBinding) day.binding;
            // A done day shows its active tick.
            assertEquals(View.VISIBLE, views.tickActive.getVisibility());

            detail.onActivity(activity -> views.rootView.performClick());
            // The click removes the day; awaitDays(0) waits until no day rows remain, and days()
            // then confirms the table is empty.
            awaitDays(0);
            assertTrue(days().isEmpty());
        }
    }

    @Test
    public void accomplishedSecondRunShowsLevelTwoWithThreeStars() throws Exception {
        final var service = (ChallengeDetailHost) Modules.getInstance(EntryService.class);
        final ChallengeKind kind = new ChallengeKind(PredefinedChallenge.DRINK_WATER);
        final LocalDate start = LocalDate.now().minusDays(27);
        final AtomicBoolean saved = new AtomicBoolean();
        // The second save is made in the completion callback of the first, so the earlier run
        // (starting 67 days ago, 40 days before the second) is stored before the second. The saved
        // flag is set only when the second save has finished.
        service.saveChallenge(new Challenge(7, false, true, LocalTime.of(9, 0), kind).witStartDate(start.minusDays(40)),
                (Object) (Runnable) () -> service.saveChallenge(new Challenge(7, false, true, LocalTime.of(9, 0), kind)
                        .witStartDate(start), (Object) (Runnable) () -> saved.set(true)));
        await(saved::get);
        // Both runs share the same kind, so the second one is picked from all stored challenges by
        // its start date.
        final Challenge second = (Challenge) Executors.newSingleThreadExecutor().submit(() -> ((List<Challenge>) ChallengeDetailHost
                .challenges().getAll(DatabaseManager.getDatabase())).stream().filter(c -> c.getStartDate().equals(start))
                .findFirst().get()).get();
        // From start (27 days ago) through today inclusive is 28 days, all marked done, hence
        // awaitDays(28).
        service.setEnabled(second.getId(), start, LocalDate.now(), true, "test");
        awaitDays(28);

        try (ActivityScenario<ChallengeDetailActivity> detail = ActivityScenario.launch(detailIntent(second, "test"))) {
            final ChallengeDetailActivity screen = levelShown(detail);
            final OnboardingBinding control = (OnboardingBinding) screen.controlPresenter.binding;
            assertEquals("Level 2 reached", control.levelReached.levelReachedText.getText().toString());
            final StarColorizer stars = (StarColorizer) ((ItemPresenter) screen.controlPresenter.levelPresenter).delegate;
            assertEquals(3, ((ChallengeLevel) stars.data).starCount);
            final OnboardingLayoutBinding rate = (OnboardingLayoutBinding) ((ItemPresenter) screen.toolbarPresenter.secondHolder).binding;
            assertEquals("Success rate\u00a0100%", rate.footerText.getText().toString());
            // The level bar is for a running challenge only.
            assertEquals(View.GONE, ((ListItemBinder) screen.controlPresenter.streakPresenter).getRootView().getVisibility());
        }
    }

    @Test
    public void freeUserContinuesAnAccomplishedChallengeWithoutThePurchaseScreen() throws Exception {
        final var service = (ChallengeDetailHost) Modules.getInstance(EntryService.class);
        final LocalDate start = LocalDate.now().minusDays(27);
        final Challenge challenge = saved(new Challenge(7, false, true, LocalTime.of(9, 0), new ChallengeKind(PredefinedChallenge.DRINK_WATER))
                .witStartDate(start));
        // Every day from 27 days ago through today, 28 in all, is marked done, so the challenge is
        // accomplished before the screen opens.
        service.setEnabled(challenge.getId(), start, LocalDate.now(), true, "test");
        awaitDays(28);

        // launchActivityForResult is needed so that getResult can read the code the screen
        // finishes with.
        try (ActivityScenario<ChallengeDetailActivity> detail = ActivityScenario.launchActivityForResult(detailIntent(challenge, "test"))) {
            final ChallengeDetailActivity screen = levelShown(detail);
            // The accomplished challenge offers Continue; it no longer runs, so a free user may go on.
            detail.onActivity(activity -> ((View) ((OnboardingBinding) activity.controlPresenter.binding)
                    .primaryButton.views.background).performClick());
            // Clicking Continue finishes the screen; waiting for isFinishing makes the result
            // available.
            await(screen::isFinishing);
            // No next started activity means the click opened no other screen, such as a purchase
            // screen, before finishing.
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            assertEquals(124, detail.getResult().getResultCode());
        }
    }

    @Test
    public void shareButtonSharesTheChallengeCard() throws Exception {
        final Challenge challenge = savedDrinkWater();

        try (ActivityScenario<ChallengeDetailActivity> detail = ActivityScenario.launch(detailIntent(challenge, "test"))) {
            final ChallengeDetailActivity screen = progressShown(detail);
            final OnboardingLayoutBinding rate = (OnboardingLayoutBinding) ((ItemPresenter) screen.toolbarPresenter.secondHolder).binding;
            assertEquals(View.VISIBLE, rate.backButton.getVisibility());
            detail.onActivity(activity -> rate.backButton.performClick());
            final Intent[] chooser = new Intent[1];
            // The assignment inside the condition keeps the intent that ended the poll.
            // getNextStartedActivity removes each intent it returns, so it cannot be read a second
            // time.
            await(() -> (chooser[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
            assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
            // The chooser carries the actual share intent as EXTRA_INTENT; its EXTRA_STREAM must
            // be present for the card picture to be sent.
            final Intent share = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
        }
    }

    @Test
    public void openedBeforeTheMainScreenItShowsThisReleasesNotesOnce() throws Exception {
        final Challenge challenge = savedDrinkWater();
        // Both the stored preference and the cached copy are set before launch. Launched with
        // source "notification", the screen is then expected to raise the seen version to 13 and
        // open exactly one dialog.
        AppPreferences.put(AppPreferences.whatsNewVersionSeen, 12);
        WhatsNewPrefs.cachedVersion = -1;

        try (ActivityScenario<ChallengeDetailActivity> detail = ActivityScenario.launch(detailIntent(challenge, "notification"))) {
            // The update happens after launch, so the test polls for the value 13 before asserting
            // it.
            await(() -> (Integer) AppPreferences.get(AppPreferences.whatsNewVersionSeen) == 13);
            assertEquals(13, (int) (Integer) AppPreferences.get(AppPreferences.whatsNewVersionSeen));
            detail.onActivity(activity -> assertEquals(1, activity.screenTracker.openDialogs.size()));
        }
    }

    @Test
    public void todayDoneShowsTheChallengeCardTicked() throws Exception {
        final Challenge challenge = doneToday(savedDrinkWater());

        try (ActivityScenario<ChallengeDetailActivity> detail = ActivityScenario.launch(detailIntent(challenge, "test"))) {
            final AtomicReference<ChallengeCardHolder> card = new AtomicReference<>();
            await(() -> {
                detail.onActivity(activity -> card.set((ChallengeCardHolder) activity.controlPresenter.checkablePresenter));
                // The card presenter starts with data other than a loaded row; the poll waits for
                // a ChallengeRow that is not EMPTY before the check mark is read.
                return card.get().data instanceof ChallengeRow && card.get().data != ChallengeRow.EMPTY;
            });
            assertTrue(((ChallengeCardBinding) card.get().binding).checkView.checked);
        }
    }

    /** An accomplished five-a-week challenge, each week done on its first five days, shows every bar of its progress done. */
    @Test
    public void accomplishedWeeksShowEveryBarDone() throws Exception {
        final var service = (ChallengeDetailHost) Modules.getInstance(EntryService.class);
        final LocalDate start = LocalDate.now().minusDays(30);
        final Challenge challenge = saved(new Challenge(5, false, true, LocalTime.of(9, 0), new ChallengeKind(PredefinedChallenge.NO_ALCOHOL))
                .witStartDate(start));
        // Four weeks, each marked from its first day through day 4 inclusive, give 5 × 4 = 20 done
        // days, hence awaitDays(20). Starting 30 days ago leaves room for all four weeks.
        for (int week = 0; week < 4; week++) {
            service.setEnabled(challenge.getId(), start.plusWeeks(week), start.plusWeeks(week).plusDays(4), true, "test");
        }
        awaitDays(20);

        try (ActivityScenario<ChallengeDetailActivity> detail = ActivityScenario.launch(detailIntent(challenge, "test"))) {
            // One chart state per bar: 20 bars for four weeks of five, each expected to be 1.
            final List<Integer> bars = ((ProgressData) progressShown(detail).toolbarPresenter.data).chartData.states;
            assertEquals(20, bars.size());
            assertTrue("every week got its five days: " + bars, bars.stream().allMatch(state -> state == 1));
            detail.onActivity(activity -> assertEquals("20", ((TextView) activity.findViewById(R.id.text_completion_days)).getText().toString()));
        }
    }

    /** Opens the detail of a challenge that began yesterday, with today done. */
    private static ActivityScenario<ChallengeDetailActivity> yesterdaysChallengeDoneToday() throws Exception {
        // The challenge starts yesterday and only today is marked done, so yesterday remains an
        // open day in the calendar.
        return ActivityScenario.launch(detailIntent(doneToday(saved(new Challenge(new ChallengeKind(PredefinedChallenge.DRINK_WATER))
                .witStartDate(LocalDate.now().minusDays(1)))), "test"));
    }

    /** In the calendar a done day is filled and a day still to do is ringed, so the two are told apart. */
    @Test
    public void calendarFillsADoneDayAndRingsAnOpenOne() throws Exception {
        try (ActivityScenario<ChallengeDetailActivity> detail = yesterdaysChallengeDoneToday()) {
            final DayController day = todayShown(detail);
            final AtomicReference<DayTickBinding> open = new AtomicReference<>();
            detail.onActivity(activity -> {
                for (Object week : (List) activity.calendarPresenter.weekPresenters) {
                    for (Object cell : ((WeekViewPresenter) week).dayViews) {
                        final Object shown = ((DayController) cell).data;
                        // Every cell whose status is 2 is taken, and the last one found is kept
                        // for the stroke check.
                        if (shown instanceof CalendarDay && ((CalendarDay) shown).status == 2) {
                            open.set((DayTickBinding) ((DayController) cell).binding);
                        }
                    }
                }
            });
            // A non-zero alpha means the done day's fill and the open day's ring are actually
            // drawn rather than transparent.
            assertTrue(android.graphics.Color.alpha(((DayTickBinding) day.binding).tickActive.backgroundColor) > 0);
            assertTrue(android.graphics.Color.alpha(((CircleButton) open.get().tickInactive).strokeColor) > 0);
        }
    }

    /** The month counts under the calendar are boxes with a frame, not filled grey under grey labels. */
    @Test
    public void monthCountBoxesAreNotFilled() throws Exception {
        try (ActivityScenario<ChallengeDetailActivity> detail = yesterdaysChallengeDoneToday()) {
            final AtomicReference<View> box = new AtomicReference<>();
            await(() -> {
                detail.onActivity(activity -> box.set(activity.findViewById(R.id.recycler_view).findViewById(R.id.box)));
                return box.get() != null;
            });
            // GradientDrawable.getColor returns null when no fill colour is set, so the box passes
            // either with no fill or with a fully transparent one.
            final android.content.res.ColorStateList fill = ((GradientDrawable) box.get().getBackground()).getColor();
            assertTrue(fill == null || android.graphics.Color.alpha(fill.getDefaultColor()) == 0);
        }
    }

    /** The next level's number, shown as the level row shows it, stands out from its hexagon. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theNextLevelsNumberIsReadableOnItsHexagon() {
        // The view is built directly, without attributes, and is not placed on any screen.
        final HexagonNumberView next = new HexagonNumberView(RuntimeEnvironment.getApplication(), null);
        next.updateNumber(2, false);
        // Measuring and laying out at exactly 40 × 40 gives the view a size before it draws into a
        // bitmap of the same size.
        next.measure(View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        next.layout(0, 0, 40, 40);
        final Bitmap picture = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        // GraphicsMode NATIVE makes Robolectric render real pixels, so the bitmap holds what the
        // view draws.
        next.draw(new Canvas(picture));
        // The pixel at (10, 20) must differ from the number's text colour.
        assertNotEquals(((TextView) next.findViewById(R.id.number)).getCurrentTextColor(), picture.getPixel(10, 20));
    }

    /** Under the progress bars the skipped days' count sits on the row of the done days' count, each beside its emoji. */
    @Test
    public void theSkippedCountSitsOnTheRowOfTheDoneCount() throws Exception {
        try (ActivityScenario<ChallengeDetailActivity> detail = yesterdaysChallengeDoneToday()) {
            final AtomicReference<View> texts = new AtomicReference<>();
            await(() -> {
                detail.onActivity(activity -> texts.set(activity.findViewById(R.id.layout_texts)));
                return ((TextView) texts.get().findViewById(R.id.text_completion_days)).length() > 0;
            });
            // A width of exactly 400 with unspecified height gives the row its real layout, so the
            // two views' tops can be compared.
            texts.get().measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
            texts.get().layout(0, 0, 400, texts.get().getMeasuredHeight());
            assertEquals(texts.get().findViewById(R.id.text_completion_days).getTop(), texts.get().findViewById(R.id.text_cheat_days).getTop());
        }
    }

    /** A tick of the card saves today as done, and the calendar shows it at once: the screen hears the challenge service and reloads. */
    @Test
    public void tickOfTheCardFillsTodayInTheCalendar() throws Exception {
        final Challenge challenge = savedDrinkWater();
        try (ActivityScenario<ChallengeDetailActivity> detail = ActivityScenario.launch(detailIntent(challenge, "test"))) {
            final AtomicReference<DayController> day = new AtomicReference<>();
            final AtomicReference<Object> card = new AtomicReference<>();
            await(() -> {
                detail.onActivity(activity -> {
                    day.set(today(activity));
                    card.set(((ChallengeCardHolder) activity.controlPresenter.checkablePresenter).data);
                });
                return day.get() != null && card.get() instanceof ChallengeRow && card.get() != ChallengeRow.EMPTY;
            });
            // Before the tick nothing is done, so today's active tick is hidden.
            assertEquals(View.GONE, ((DayTickBinding) day.get().binding).tickActive.getVisibility());
            // The tick circle is found inside the card layout, which separates it from any other
            // view with the same id.
            detail.onActivity(activity -> activity.findViewById(com.bradevan.R.id.layout_card)
                    .findViewById(com.bradevan.R.id.tick_circle).performClick());
            await(() -> {
                detail.onActivity(activity -> day.set(today(activity)));
                return ((DayTickBinding) day.get().binding).tickActive.getVisibility() == View.VISIBLE;
            });
            // Exactly one day row is stored after the single tick.
            assertEquals(1, days().size());
            assertEquals(View.VISIBLE, ((DayTickBinding) day.get().binding).tickActive.getVisibility());
        }
    }

    /** The header names the challenge, and its back arrow closes the screen. */
    @Test
    public void headerNamesTheChallengeAndItsArrowGoesBack() throws Exception {
        final Challenge challenge = savedDrinkWater();
        try (ActivityScenario<ChallengeDetailActivity> detail = ActivityScenario.launch(detailIntent(challenge, "test"))) {
            final String name = RuntimeEnvironment.getApplication().getString(PredefinedChallenge.DRINK_WATER.nameResId);
            final AtomicReference<com.bradevan.view.custom.HeaderView> header = new AtomicReference<>();
            detail.onActivity(activity -> header.set(activity.findViewById(com.bradevan.R.id.header_disappearing)));
            // The title is filled asynchronously; the poll waits until it equals the drink-water
            // name resource.
            await(() -> name.contentEquals(((TextView) header.get().findViewById(com.bradevan.R.id.title)).getText()));
            assertEquals(name, ((TextView) header.get().findViewById(com.bradevan.R.id.title)).getText().toString());
            detail.onActivity(activity -> {
                // The screen must start finishing as soon as the click handler returns, with no
                // looper idling in between.
                header.get().findViewById(com.bradevan.R.id.clickable).performClick();
                assertTrue(activity.isFinishing());
            });
        }
    }

    /** A failed challenge (its 28 days over, three done) asks about forgotten completions: a past day tapped in its calendar is stored, and Start over hands the challenge back (112). */
    @Test
    public void failedChallengeTakesAForgottenDayAndStartsOver() throws Exception {
        final var service = (ChallengeDetailHost) Modules.getInstance(EntryService.class);
        // Starting 40 days ago puts the whole 28-day window in the past; only start through start
        // + 2 are done, three days, hence awaitDays(3).
        final LocalDate start = LocalDate.now().minusDays(40);
        final Challenge challenge = saved(new Challenge(7, false, true, LocalTime.of(9, 0), new ChallengeKind(PredefinedChallenge.DRINK_WATER))
                .witStartDate(start));
        service.setEnabled(challenge.getId(), start, start.plusDays(2), true, "test");
        awaitDays(3);

        try (ActivityScenario<ChallengeDetailActivity> detail = ActivityScenario.launchActivityForResult(detailIntent(challenge, "test"))) {
            final ChallengeDetailActivity screen = progressShown(detail);
            final OnboardingBinding control = (OnboardingBinding) screen.controlPresenter.binding;
            // The feedback container about forgotten completions is visible for this failed
            // challenge.
            assertEquals(View.VISIBLE, control.feedbackContainer.getVisibility());
            final AtomicReference<DayController> forgotten = new AtomicReference<>();
            detail.onActivity(activity -> {
                for (Object week : (List) activity.calendarPresenter.weekPresenters) {
                    for (Object cell : ((WeekViewPresenter) week).dayViews) {
                        final Object shown = ((DayController) cell).data;
                        // start + 5 lies inside the window and was not done; its cell is tapped as
                        // a forgotten completion.
                        if (shown instanceof CalendarDay && ((CalendarDay) shown).date.equals(start.plusDays(5))) {
                            forgotten.set((DayController) cell);
                        }
                    }
                }
                ((DayTickBinding) forgotten.get().binding).rootView.performClick();
            });
            // The three earlier days plus the tapped one make four stored rows.
            awaitDays(4);
            assertEquals(4, days().size());

            // The primary button here is Start over; it finishes the screen with code 112.
            detail.onActivity(activity -> ((View) control.primaryButton.views.background).performClick());
            await(screen::isFinishing);
            assertEquals(112, detail.getResult().getResultCode());
            // The challenge comes back parcelled under "CHALLENGE"; after unwrapping, its id must
            // match the stored one.
            final Challenge handedBack = (Challenge) unnamed.ParcelUtils.unwrap(detail.getResult().getResultData().getParcelableExtra("CHALLENGE"));
            assertEquals(challenge.getId(), handedBack.getId());
        }
    }
}
