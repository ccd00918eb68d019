package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import com.bradevan.view.activities.CompletedChallengesActivity;
import com.bradevan.view.activities.MainActivity;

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

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static int todaysDays() {
        try {
            return Executors.newSingleThreadExecutor().submit(() -> {
                final List all = new ArrayList(ChallengeDetailHost.days().getAll(DatabaseManager.getDatabase()));
                all.removeIf(day -> !((ChallengeDay) day).getDate().equals(LocalDate.now()));
                return all.size();
            }).get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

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
        AppPreferences.put(AppPreferences.isOnboardingFinished, true);
        final var service = (ChallengeDetailHost) Modules.getInstance(EntryService.class);
        final AtomicBoolean saved = new AtomicBoolean();
        service.saveChallenge(new Challenge(new ChallengeKind(PredefinedChallenge.DRINK_WATER)), (Object) (Runnable) () -> saved.set(true));
        await(saved::get);

        try (ActivityScenario<MainActivity> main = ActivityScenario.launch(MainActivity.class)) {
            main.onActivity(activity -> activity.findViewById(R.id.tab_challenges).performClick());
            await(() -> tick(main) != null);
            assertNotNull("today's challenge is shown with its tick", tick(main));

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
        final var service = (ChallengeDetailHost) Modules.getInstance(EntryService.class);
        final AtomicBoolean saved = new AtomicBoolean();
        service.saveChallenge(new Challenge(new ChallengeKind(PredefinedChallenge.DRINK_WATER)).witStartDate(LocalDate.now().minusDays(40)),
                (Object) (Runnable) () -> saved.set(true));
        await(saved::get);

        try (ActivityScenario<MainActivity> main = ActivityScenario.launch(MainActivity.class)) {
            main.onActivity(activity -> activity.findViewById(R.id.tab_challenges).performClick());
            final AtomicReference<View> row = new AtomicReference<>();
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
                            row.set(found.isEmpty() ? null : found.get(0));
                        }
                    }
                });
                return row.get() != null;
            });
            assertNotNull("the tab offers the completed challenges", row.get());
            main.onActivity(activity -> row.get().performClick());
            final Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(CompletedChallengesActivity.class.getName(), next.getComponent().getClassName());
        }
    }
}
