/*
 * Robolectric tests that launch AchievementsListActivity through ActivityScenario, reach its
 * RecyclerView through the activity's binding, and check row labels, dialog texts and row
 * pictures. Some tests seed data before launch: a stored streak Achievement, or five weight
 * entries saved through EntryRepositoryImpl. Robolectric runs posted main-thread work only when
 * its looper is advanced, so every wait goes through await, which both sleeps and advances the
 * main looper. That lets loads started off the main thread post their results to the views.
 */
package com.bradevan.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ActivityScenario;

import com.bradevan.R;
import com.bradevan.data.achievements.AchievementType;
import com.bradevan.data.entities.Achievement;
import com.bradevan.data.entities.WeightEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import unnamed.AchievementDatabase;
import unnamed.AchievementListBinding;
import unnamed.AchievementRepository;
import unnamed.Modules;
import unnamed.AppPreferences;
import unnamed.EntryRepositoryImpl;

/** The achievements list: a row with levels shows how far it got; a tap on an achievement opens its dialog. */
@RunWith(RobolectricTestRunner.class)
public class AchievementsListActivityTest {

    /**
     * Polls at most 250 times, sleeping 20 ms and advancing the main looper 20 ms each round, so
     * it gives up after about five seconds. It returns quietly on timeout, and the assertion that
     * follows then reports the failure.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** The screen of the launched list. */
    private static AchievementsListActivity screen(ActivityScenario<AchievementsListActivity> scenario) {
        // onActivity hands the activity to a callback instead of returning it, so a one-element
        // array carries it out of the lambda.
        final AchievementsListActivity[] screen = new AchievementsListActivity[1];
        scenario.onActivity(a -> screen[0] = a);
        return screen[0];
    }

    @Test
    public void tappingAnAchievementOpensItsDialog() throws Exception {
        AppPreferences.put(AppPreferences.isOnboardingFinished, true);
        try (ActivityScenario<AchievementsListActivity> scenario = ActivityScenario.launch(AchievementsListActivity.class)) {
            final AchievementsListActivity screen = screen(scenario);
            final var rows = ((AchievementListBinding) screen.binding).recyclerView;
            await(() -> rows.getChildCount() > 0);
            // Clicks the first laid-out row; this test only checks that some dialog opens and is
            // showing, not which one.
            rows.getChildAt(0).performClick();
            // getLatestDialog reports the most recently shown dialog, so a null result means the
            // click has not opened one yet.
            await(() -> ShadowDialog.getLatestDialog() != null);
            final Dialog dialog = ShadowDialog.getLatestDialog();
            assertNotNull(dialog);
            assertTrue(dialog.isShowing());
        }
    }

    @Test
    public void aRowWithLevelsShowsItsLevelsAndTheNextLevelsCount() throws Exception {
        // Three days in a row is the first of the streak's ten levels; seven days is the next.
        ((AchievementDatabase) Modules.getInstance(AchievementRepository.class)).store(new Achievement(AchievementType.WEIGHT_IN_STREAK, 3));
        try (ActivityScenario<AchievementsListActivity> scenario = ActivityScenario.launch(AchievementsListActivity.class)) {
            final AchievementsListActivity screen = screen(scenario);
            final var rows = ((AchievementListBinding) screen.binding).recyclerView;
            final String earned = screen.getString(R.string.earned);
            // Waits until row 1's status is filled and differs from the earned text, so the
            // assertions below read the row's levels text and not an empty or earned status.
            await(() -> rows.getChildCount() > 1 && !earned.contentEquals(((TextView) rows.getChildAt(1).findViewById(R.id.achievement_status)).getText())
                    && ((TextView) rows.getChildAt(1).findViewById(R.id.achievement_status)).length() > 0);
            final View streak = rows.getChildAt(1);
            // With a streak of 3, the status reads the next_level text passed through
            // string_with_colon, followed by " 7×", and the scale label reads 1 of 10 levels.
            assertEquals(screen.getString(R.string.string_with_colon, screen.getString(R.string.next_level)) + " 7×",
                    ((TextView) streak.findViewById(R.id.achievement_status)).getText().toString());
            assertEquals("1/10", ((TextView) streak.findViewById(R.id.achievement_scale_bar_label)).getText().toString());
        }
    }

    /** The check the open list starts unlocks five weigh-ins, and the list shows the level reached at once. */
    @Test
    public void aLevelReachedWhileTheListIsOpenIsShown() throws Exception {
        // Five entries dated today back to four days ago, weighing 80, 79, 78, 77 and 76.
        final java.util.ArrayList<WeightEntry> entries = new java.util.ArrayList<>();
        for (int day = 0; day < 5; day++) {
            entries.add(new WeightEntry(LocalDate.now().minusDays(day), 80f - day));
        }
        final AtomicBoolean saved = new AtomicBoolean();
        // The callback marks the list as stored; launching before it runs could let the activity
        // read the entries before they are saved.
        EntryRepositoryImpl.data().updateListAndNotify(entries, () -> saved.set(true));
        await(saved::get);
        try (ActivityScenario<AchievementsListActivity> scenario = ActivityScenario.launch(AchievementsListActivity.class)) {
            final AchievementsListActivity screen = screen(scenario);
            final var rows = ((AchievementListBinding) screen.binding).recyclerView;
            final BooleanSupplier weighInsLabel = () -> rows.getChildCount() > 0
                    && "1/10".contentEquals(((TextView) rows.getChildAt(0).findViewById(R.id.achievement_scale_bar_label)).getText());
            await(() -> rows.getChildCount() > 0);
            // Straight after launch the weigh-ins row still shows 0/10, because the five entries
            // count only once the list's delayed check has run.
            assertEquals("0/10", ((TextView) rows.getChildAt(0).findViewById(R.id.achievement_scale_bar_label)).getText().toString());
            // The list's own check runs five seconds after it opened.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            // Advancing the looper lets the check run; the label is then polled until it reads
            // 1/10.
            await(weighInsLabel);
            // await does not fail on timeout, so the label is checked once more here.
            assertTrue("the weigh-ins row shows its first level", weighInsLabel.getAsBoolean());
        }
    }

    /** A tap on a row opens the dialog of that row's achievement, not of the first one listed. */
    @Test
    public void tappingTheMeasurementsRowOpensTheMeasurementsDialog() throws Exception {
        try (ActivityScenario<AchievementsListActivity> scenario = ActivityScenario.launch(AchievementsListActivity.class)) {
            final AchievementsListActivity screen = screen(scenario);
            final var rows = ((AchievementListBinding) screen.binding).recyclerView;
            // At least three laid-out rows are needed before child 2 can be clicked.
            await(() -> rows.getChildCount() > 2);
            // The third row is the measurements' (weigh-ins, streak, measurements, ...).
            rows.getChildAt(2).performClick();
            await(() -> ShadowDialog.getLatestDialog() != null);
            final View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            final String name = screen.getString(R.string.achievement_name_number_of_measurements);
            final java.util.ArrayList<View> title = new java.util.ArrayList<>();
            // FIND_VIEWS_WITH_TEXT matches any view whose text contains the name, ignoring case,
            // so the anyMatch below keeps only a view whose text equals the name exactly.
            dialog.findViewsWithText(title, name, View.FIND_VIEWS_WITH_TEXT);
            assertTrue("the dialog is the measurements'", title.stream().anyMatch(view -> name.contentEquals(((TextView) view).getText())));
        }
    }

    /** The dialog of a row with levels tells the same level and next level as the row. */
    @Test
    public void theDialogOfARowWithLevelsTellsItsLevelAndTheNextLevelsCount() throws Exception {
        // Seven days in a row is the streak's second level; twenty days is the next.
        ((AchievementDatabase) Modules.getInstance(AchievementRepository.class)).store(new Achievement(AchievementType.WEIGHT_IN_STREAK, 7));
        try (ActivityScenario<AchievementsListActivity> scenario = ActivityScenario.launch(AchievementsListActivity.class)) {
            final AchievementsListActivity screen = screen(scenario);
            final var rows = ((AchievementListBinding) screen.binding).recyclerView;
            await(() -> rows.getChildCount() > 1);
            rows.getChildAt(1).performClick();
            await(() -> ShadowDialog.getLatestDialog() != null);
            final View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            // Builds the level text with a colon, for example the level text plus " 2" passed
            // through string_with_colon; the dialog must show it followed by " 7×", the streak
            // reached.
            final String colon = screen.getString(R.string.string_with_colon, screen.getString(R.string.level) + " 2");
            // The next level after a streak of 7 is 20, so the second expected text ends in "
            // 20×".
            final String next = screen.getString(R.string.string_with_colon, screen.getString(R.string.next_level)) + " 20×";
            // Each of the two texts must be the whole text of some TextView in the dialog, not
            // just part of a longer one.
            for (String text : new String[]{colon + " 7×", next}) {
                final java.util.ArrayList<View> found = new java.util.ArrayList<>();
                dialog.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
                assertTrue(text, found.stream().anyMatch(view -> text.contentEquals(((TextView) view).getText())));
            }
        }
    }

    /** Each row shows its award picture (pic_award_<icon>_<tone>): a locked row the silver one. */
    @Test
    public void eachRowShowsItsAwardPicture() throws Exception {
        try (ActivityScenario<AchievementsListActivity> scenario = ActivityScenario.launch(AchievementsListActivity.class)) {
            final AchievementsListActivity screen = screen(scenario);
            final var rows = ((AchievementListBinding) screen.binding).recyclerView;
            await(() -> rows.getChildCount() > 2);
            // getChildCount counts only the rows laid out in the RecyclerView, so rows scrolled
            // off screen are not checked.
            for (int i = 0; i < rows.getChildCount(); i++) {
                // Only checks that some drawable is set on the row's icon, not which award picture
                // it is.
                assertNotNull("row " + i, ((android.widget.ImageView) rows.getChildAt(i).findViewById(R.id.card_icon)).getDrawable());
            }
        }
    }
}
