/*
 * Drives the main screen's Challenges tab under Robolectric against the app's database and
 * services. Each test sets the onboarding-finished preference, may save a challenge through
 * saved(), launches MainActivity on the tab through challengesTab(), and then polls with await()
 * until a bound ChallengesFragment shows the expected row. Rows are found by tick(), by text
 * searches or by card(), and each of these lays the recycler view out by hand first. Clicks run
 * inside onActivity, and their outcome is read either from ChallengeDay rows stored for today
 * through todaysDays() or from the next activity intent the application recorded.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ActivityScenario;

import com.bradevan.R;
import com.bradevan.data.entities.PredefinedChallenge;
import com.bradevan.data.entities.challenges.Challenge;
import com.bradevan.data.entities.challenges.ChallengeDay;
import com.bradevan.data.entities.challenges.ChallengeKind;
import com.bradevan.view.activities.ChallengeDetailActivity;
import com.bradevan.view.activities.CompletedChallengesActivity;
import com.bradevan.view.activities.MainActivity;
import com.bradevan.view.activities.NewCustomChallengeNameActivity;
import com.bradevan.view.activities.ChallengesActivity;
import com.bradevan.view.activities.StartNewChallengeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/** The Challenges tab of the main screen: today's running challenge is ticked done, then undone. */
@RunWith(RobolectricTestRunner.class)
public class ChallengesFragmentTest {

    /**
     * Polls up to 250 times, sleeping 20 ms and then running the main looper's pending tasks on
     * each pass, so it waits about five seconds at most. On timeout it returns quietly, and the
     * assertion after the call reports the failure.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            // Idling the main looper lets callbacks posted by background work reach the UI, and
            // through it the condition being waited on.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Counts the ChallengeDay rows dated today. The database is read on a fresh single-thread
     * executor, and get() blocks on it, so the query runs off the main thread. Any failure,
     * including one thrown by the query, surfaces as a RuntimeException.
     */
    private static int todaysDays() {
        try {
            return Executors.newSingleThreadExecutor().submit(() -> {
                // Copied into a new ArrayList so the removeIf below changes only this copy.
                final List all = new ArrayList(ChallengeDetailHost.days().getAll(DatabaseManager.getDatabase()));
                all.removeIf(day -> !((ChallengeDay) day).getDate().equals(LocalDate.now()));
                return all.size();
            }).get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Saves the challenge through the EntryService module, cast to ChallengeDetailHost, and blocks
     * until the completion callback sets the flag. Tests therefore launch the screen only after
     * the row is stored, or after the five-second wait runs out.
     */
    private static void saved(Challenge challenge) throws InterruptedException {
        final AtomicBoolean saved = new AtomicBoolean();
        ((ChallengeDetailHost) Modules.getInstance(EntryService.class)).saveChallenge(challenge, (Object) (Runnable) () -> saved.set(true));
        await(saved::get);
    }

    /** The main screen, launched and switched to its Challenges tab. */
    private static ActivityScenario<MainActivity> challengesTab() {
        final ActivityScenario<MainActivity> main = ActivityScenario.launch(MainActivity.class);
        // The tab view is clicked inside onActivity so the click runs on the main thread against
        // the launched activity.
        main.onActivity(activity -> activity.findViewById(R.id.tab_challenges).performClick());
        return main;
    }

    /**
     * Returns the first tick view found in the list of a bound ChallengesFragment, or null while
     * no such fragment or tick exists. The list is measured and laid out by hand at exactly 1080
     * by 2000 pixels, so the recycler view binds rows into that space and findViewById can reach
     * them. If several bound fragments were present, the last one scanned would win.
     */
    private static View tick(ActivityScenario<MainActivity> main) {
        final AtomicReference<View> tick = new AtomicReference<>();
        main.onActivity(activity -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof ChallengesFragment && ((ChallengesFragment) fragment).isBound()) {
                    final View list = ((ChallengesFragment) fragment).binding.recyclerView;
                    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
                    list.layout(0, 0, 1080, 2000);
                    tick.set(list.findViewById(R.id.tick_circle));
                }
            }
        });
        return tick.get();
    }

    @Test
    public void tickingTodaysChallengeMarksTheDayDoneAndUndone() throws Exception {
        // Each test sets the onboarding-finished preference before it launches the main screen.
        AppPreferences.put(AppPreferences.isOnboardingFinished, true);
        saved(new Challenge(new ChallengeKind(PredefinedChallenge.DRINK_WATER)));

        // try-with-resources closes the scenario, and with it the activity, at the end of the
        // test.
        try (ActivityScenario<MainActivity> main = challengesTab()) {
            await(() -> tick(main) != null);
            assertNotNull("today's challenge is shown with its tick", tick(main));

            // The same tick is clicked twice. The first click is expected to store one day for
            // today and the second to remove it, and each wait polls the database until that count
            // appears.
            main.onActivity(activity -> tick(main).performClick());
            await(() -> todaysDays() == 1);
            assertEquals(1, todaysDays());

            main.onActivity(activity -> tick(main).performClick());
            await(() -> todaysDays() == 0);
            assertEquals(0, todaysDays());
        }
    }

    @Test
    public void finishedChallengeOffersShowCompletedWhichOpensTheCompletedList() throws Exception {
        AppPreferences.put(AppPreferences.isOnboardingFinished, true);
        // Started 40 days ago, the challenge is expected to show on the tab as finished.
        saved(new Challenge(new ChallengeKind(PredefinedChallenge.DRINK_WATER)).witStartDate(LocalDate.now().minusDays(40)));

        try (ActivityScenario<MainActivity> main = challengesTab()) {
            final AtomicReference<View> row = new AtomicReference<>();
            // Polls until the list holds a view whose text matches the show_completed string. The
            // list is laid out 4000 pixels tall, so more rows are bound than tick() gets with
            // 2000.
            await(() -> {
                main.onActivity(activity -> {
                    for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                        if (fragment instanceof ChallengesFragment && ((ChallengesFragment) fragment).isBound()) {
                            final ViewGroup list = ((ChallengesFragment) fragment).binding.recyclerView;
                            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
                            list.layout(0, 0, 1080, 4000);
                            final ArrayList<View> found = new ArrayList<>();
                            list.findViewsWithText(found, activity.getString(R.string.show_completed), View.FIND_VIEWS_WITH_TEXT);
                            // Stays null while nothing matches, which keeps the await looping.
                            row.set(found.isEmpty() ? null : found.get(0));
                        }
                    }
                });
                return row.get() != null;
            });
            assertNotNull("the tab offers the completed challenges", row.get());
            main.onActivity(activity -> row.get().performClick());
            // getNextStartedActivity hands back the intent of the activity that the click started.
            final Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(CompletedChallengesActivity.class.getName(), next.getComponent().getClassName());
        }
    }

    /** The tab's card for the first list item that matches, laid out; null until the list shows one. */
    private static View card(ActivityScenario<MainActivity> main, java.util.function.Predicate<Object> item) {
        // Works like tick() but with an 8000-pixel height and a search by adapter item. It walks
        // the adapter's items in order and returns the item view of the first one that passes the
        // predicate and has a bound view holder, or null.
        final AtomicReference<View> card = new AtomicReference<>();
        main.onActivity(activity -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof ChallengesFragment && ((ChallengesFragment) fragment).isBound()) {
                    final androidx.recyclerview.widget.RecyclerView list = ((ChallengesFragment) fragment).binding.recyclerView;
                    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
                    list.layout(0, 0, 1080, 8000);
                    final List items = ((ChallengesFragment) fragment).adapter.items;
                    for (int i = 0; i < items.size(); i++) {
                        // findViewHolderForAdapterPosition gives null for positions that are not
                        // laid out, so a matching item beyond the 8000 pixels is skipped.
                        final var holder = list.findViewHolderForAdapterPosition(i);
                        if (item.test(items.get(i)) && holder != null) {
                            card.set(holder.itemView);
                            return;
                        }
                    }
                }
            }
        });
        return card.get();
    }

    @Test
    public void challengeStartedFromTheBrowsedListOpensItsDetail() throws Exception {
        AppPreferences.put(AppPreferences.isOnboardingFinished, true);
        try (ActivityScenario<MainActivity> main = challengesTab()) {
            // Waits for the card whose item is the adapter's showAllMarker, then clicks the first
            // view in it whose text is show_all_challenges.
            await(() -> card(main, item -> item == ChallengeListAdapter.showAllMarker) != null);
            main.onActivity(activity -> {
                final ArrayList<View> text = new ArrayList<>();
                card(main, item -> item == ChallengeListAdapter.showAllMarker)
                        .findViewsWithText(text, activity.getString(R.string.show_all_challenges), View.FIND_VIEWS_WITH_TEXT);
                text.get(0).performClick();
            });
            final Intent browse = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // The click must open the ChallengesActivity browse screen.
            assertEquals(ChallengesActivity.class.getName(), browse.getComponent().getClassName());

            // The list hands on the start screen's 111 with the new challenge's id.
            main.onActivity(activity -> shadowOf(activity).receiveResult(browse, 111, new Intent().putExtra("CHALLENGE_ID", 7L)));
            // Runs any work still queued on the main thread before the next started intent is
            // read.
            shadowOf(Looper.getMainLooper()).idle();
            final Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(ChallengeDetailActivity.class.getName(), detail.getComponent().getClassName());
            // The detail must carry the id 7 from the delivered result and name
            // start_new_challenge as its source.
            assertEquals(7L, detail.getLongExtra("CHALLENGE_ID", -1L));
            assertEquals("start_new_challenge", detail.getStringExtra("SOURCE"));
        }
    }

    /** The tab suggests the predefined challenges the user doesn't run; a tap on one opens its start screen. */
    @Test
    public void suggestionsOfferTheChallengesNotRunAndATapStartsOne() throws Exception {
        AppPreferences.put(AppPreferences.isOnboardingFinished, true);
        saved(new Challenge(new ChallengeKind(PredefinedChallenge.DRINK_WATER)));

        // Matches the suggestion for the predefined WALK challenge. DRINK_WATER is the challenge
        // saved as running, so it must have no suggestion card.
        final java.util.function.Predicate<Object> walk = item -> item instanceof ChallengeItem
                && ((ChallengeItem) item).kind.getPredefinedChallenge() == PredefinedChallenge.WALK;
        try (ActivityScenario<MainActivity> main = challengesTab()) {
            await(() -> card(main, walk) != null);
            assertNull("no suggestion for the challenge the user runs", card(main, item -> item instanceof ChallengeItem
                    && ((ChallengeItem) item).kind.getPredefinedChallenge() == PredefinedChallenge.DRINK_WATER));
            main.onActivity(activity -> card(main, walk).performClick());
            final AtomicReference<Intent> start = new AtomicReference<>();
            // getNextStartedActivity removes each intent it returns. compareAndSet keeps the first
            // intent found, so later polls, which return null, leave it in place.
            await(() -> {
                start.compareAndSet(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
                return start.get() != null;
            });
            assertEquals(StartNewChallengeActivity.class.getName(), start.get().getComponent().getClassName());
            // ParcelUtils unwraps the CHALLENGE extra back into a Challenge, whose kind must be
            // WALK.
            assertEquals(PredefinedChallenge.WALK, ((Challenge) ParcelUtils.unwrap(start.get().getParcelableExtra("CHALLENGE")))
                    .getKind().getPredefinedChallenge());
        }
    }

    @Test
    public void createYourOwnCardOpensTheNameScreen() throws Exception {
        AppPreferences.put(AppPreferences.isOnboardingFinished, true);
        try (ActivityScenario<MainActivity> main = challengesTab()) {
            // A click on the createOwnMarker card must open NewCustomChallengeNameActivity.
            await(() -> card(main, item -> item == ChallengeListAdapter.createOwnMarker) != null);
            main.onActivity(activity -> card(main, item -> item == ChallengeListAdapter.createOwnMarker).performClick());
            final Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(NewCustomChallengeNameActivity.class.getName(), next.getComponent().getClassName());
        }
    }

    /** A tick on the tab is counted on its card at once: the tab hears the challenge service through the challenges store. */
    @Test
    public void tickOnTheTabCountsTheDayOnTheCard() throws Exception {
        AppPreferences.put(AppPreferences.isOnboardingFinished, true);
        // Frequency 3 makes the card's count read (1/3) once today is ticked.
        saved(new Challenge(new ChallengeKind(PredefinedChallenge.DRINK_WATER)).withFrequency(3));

        try (ActivityScenario<MainActivity> main = challengesTab()) {
            await(() -> tick(main) != null);
            main.onActivity(activity -> tick(main).performClick());
            final ArrayList<View> counted = new ArrayList<>();
            await(() -> {
                // Cleared on each pass because findViewsWithText appends to the list it is given.
                counted.clear();
                // The running challenges card is the one whose adapter item is itself a List.
                card(main, item -> item instanceof List).findViewsWithText(counted, "(1/3)", View.FIND_VIEWS_WITH_TEXT);
                return !counted.isEmpty();
            });
            assertEquals(1, todaysDays());
            assertEquals("the card counts today's tick", 1, counted.size());
        }
    }

    /** A tick on the tab leaves the list where it was, so the ticked row stays on screen to be unticked. */
    @Test
    public void tickOnTheTabLeavesTheListWhereItWas() throws Exception {
        AppPreferences.put(AppPreferences.isOnboardingFinished, true);
        saved(new Challenge(new ChallengeKind(PredefinedChallenge.DRINK_WATER)));

        try (ActivityScenario<MainActivity> main = challengesTab()) {
            final AtomicReference<ChallengesFragment> tab = new AtomicReference<>();
            // Keeps the first attached ChallengesFragment; get() throws if there is none.
            main.onActivity(activity -> tab.set((ChallengesFragment) activity.getSupportFragmentManager().getFragments().stream()
                    .filter(fragment -> fragment instanceof ChallengesFragment).findFirst().get()));
            // Laid out at the default screen, the tab shows only its first rows of 17.
            await(() -> tab.get().binding.recyclerView.findViewById(R.id.tick_circle) != null);
            // Holds the adapter's item list from before the tick. The wait below also requires the
            // adapter to hold a different list object, so it passes only once the list has been
            // rebuilt after the tick.
            final List shown = tab.get().adapter.items;
            main.onActivity(activity -> tab.get().binding.recyclerView.findViewById(R.id.tick_circle).performClick());
            await(() -> todaysDays() == 1 && tab.get().adapter.items != shown);
            // Runs any main-thread work the rebuild left queued before the position is checked.
            shadowOf(Looper.getMainLooper()).idle();
            // The first visible position must still be 0, the top of the list.
            assertEquals("the first row shown", 0, tab.get().layoutManager.findFirstVisibleItemPosition());
        }
    }

    /** The detail that the tab opens for a tap on its running challenge's card. */
    private static Intent openedDetail(ActivityScenario<MainActivity> main) throws InterruptedException {
        // Waits for the running challenges card, clicks its layout_card view and checks that
        // ChallengeDetailActivity opened with source home. The intent is returned so a test can
        // deliver a result for it.
        await(() -> card(main, item -> item instanceof List) != null);
        main.onActivity(activity -> card(main, item -> item instanceof List).findViewById(R.id.layout_card).performClick());
        final Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChallengeDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("home", detail.getStringExtra("SOURCE"));
        return detail;
    }

    /** "Pick a new challenge" on the detail opened from the tab browses all challenges, those to pick first at the top. */
    @Test
    public void pickNewOnTheDetailBrowsesAllChallengesPriorityFirst() throws Exception {
        AppPreferences.put(AppPreferences.isOnboardingFinished, true);
        saved(new Challenge(new ChallengeKind(PredefinedChallenge.DRINK_WATER)));

        try (ActivityScenario<MainActivity> main = challengesTab()) {
            final Intent detail = openedDetail(main);
            // Delivers a result for request code 113 with no data, standing for "Pick a new
            // challenge" on the detail.
            main.onActivity(activity -> shadowOf(activity).receiveResult(detail, 113, null));
            final Intent browse = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(ChallengesActivity.class.getName(), browse.getComponent().getClassName());
            // The browse screen must be asked to put the priority challenges first.
            assertEquals(true, browse.getBooleanExtra("SHOW_PRIORITY_CHALLENGES_FIRST", false));
        }
    }

    /** "Start over" on the detail of a failed challenge starts it again from today and opens the new run. */
    @Test
    public void startOverOnTheDetailStartsTheChallengeAgainAndOpensIt() throws Exception {
        AppPreferences.put(AppPreferences.isOnboardingFinished, true);
        // Every day a week and nothing ticked for ten days: the challenge can no longer be accomplished.
        saved(new Challenge(new ChallengeKind(PredefinedChallenge.DRINK_WATER)).witStartDate(LocalDate.now().minusDays(10)));
        // The saved challenge is read back on an executor; index 0 holds it because it is the only
        // one saved in this test.
        final Challenge failed = (Challenge) Executors.newSingleThreadExecutor()
                .submit(() -> ChallengeDetailHost.challenges().getAll(DatabaseManager.getDatabase()).get(0)).get();

        try (ActivityScenario<MainActivity> main = challengesTab()) {
            final Intent detail = openedDetail(main);
            // The result for request code 112 carries the failed challenge as a parcelable
            // CHALLENGE extra.
            main.onActivity(activity -> shadowOf(activity).receiveResult(detail, 112,
                    new Intent().putExtra("CHALLENGE", ParcelUtils.toParcelable(failed))));
            final AtomicReference<Intent> opened = new AtomicReference<>();
            await(() -> {
                opened.compareAndSet(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
                return opened.get() != null;
            });
            final List all = Executors.newSingleThreadExecutor()
                    .submit(() -> ChallengeDetailHost.challenges().getAll(DatabaseManager.getDatabase())).get();
            // Two rows are expected: the failed run and the new one.
            assertEquals(2, all.size());
            Challenge again = null;
            // The new run is the row whose id differs from the failed one's.
            for (Object row : all) {
                if (((Challenge) row).getId() != failed.getId()) {
                    again = (Challenge) row;
                }
            }
            // The new run must start today, and the opened detail must show it by id with source
            // start_over_challenge.
            assertEquals(LocalDate.now(), again.getStartDate());
            assertNotNull("the new run is opened", opened.get());
            assertEquals(ChallengeDetailActivity.class.getName(), opened.get().getComponent().getClassName());
            assertEquals(again.getId(), opened.get().getLongExtra("CHALLENGE_ID", -1L));
            assertEquals("start_over_challenge", opened.get().getStringExtra("SOURCE"));
        }
    }
}
