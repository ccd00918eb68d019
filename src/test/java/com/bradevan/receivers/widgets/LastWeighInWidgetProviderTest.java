/*
 * Robolectric tests of the last-weigh-in widget. One saves a goal and two weigh-ins, then checks
 * the weight drawn, the weight left to the goal and the localized date. The other saves nothing
 * and expects the empty layout. Drawing goes through WidgetsTest.drawn at 180 dp wide, and await
 * polls a latch that the save callbacks count down.
 */
package com.bradevan.receivers.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import com.bradevan.R;
import com.bradevan.data.entities.Goal;
import com.bradevan.data.entities.GoalObjective;
import com.bradevan.data.entities.WeightEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import unnamed.ActionRunnable;
import unnamed.AppPreferences;
import unnamed.AssetDataRepository;
import unnamed.GoalDataSource;
import unnamed.Modules;
import unnamed.PurchasesServiceHolder;

@RunWith(RobolectricTestRunner.class)
public class LastWeighInWidgetProviderTest {
    @Test
    public void widgetShowsTheLastWeighInFromSavedEntries() throws Exception {
        AppPreferences.put(AppPreferences.isOnboardingFinished, true);
        // One count for the goal and one for each of the two weigh-ins.
        CountDownLatch saved = new CountDownLatch(3);
        ((GoalDataSource) Modules.getInstance(GoalDataSource.class)).saveGoal(
                new Goal(LocalDate.now().minusDays(5), 70f, GoalObjective.LOSE_WEIGHT, false, 0, null),
                new ActionRunnable[]{saved::countDown});
        AssetDataRepository entries = (AssetDataRepository) Modules.getInstance(PurchasesServiceHolder.class);
        entries.runFilteredAndNotify(new WeightEntry(LocalDate.now().minusDays(5), 80f), saved::countDown);
        entries.runFilteredAndNotify(new WeightEntry(LocalDate.now(), 76.5f), saved::countDown);
        await(saved);

        View view = draw(7, R.id.text_weight);
        // The latest weigh-in, 76.5 kg, is shown; the next check is 76.5 − 70 = 6.5 kg still to
        // lose.
        assertEquals("76.5\u00a0kg", ((TextView) view.findViewById(R.id.text_weight)).getText().toString());
        assertEquals("6.5\u00a0kg", ((TextView) view.findViewById(R.id.text_left)).getText().toString());
        // The date is today's, formatted in the default locale's medium style.
        assertEquals(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).format(LocalDate.now()),
                ((TextView) view.findViewById(R.id.text_date)).getText().toString());
    }

    @Test
    public void widgetShowsItsEmptyStateWithoutWeighIns() throws Exception {
        AppPreferences.put(AppPreferences.isOnboardingFinished, true);
        // With no weigh-ins only the clickable root exists, so the wait targets R.id.clickable
        // instead of the weight text.
        View view = draw(8, R.id.clickable);
        assertNull(view.findViewById(R.id.text_weight));
    }

    /** The launcher binds a widget and asks its provider, alone, to draw it. */
    private static View draw(int id, int shownId) throws Exception {
        return WidgetsTest.drawn(new LastWeighInWidgetProvider(), id, 180, shownId);
    }

    /**
     * Up to 400 rounds, each idling the main looper and then waiting 50 ms on the latch (about 20
     * s), and then asserts that every callback arrived.
     */
    private static void await(CountDownLatch latch) throws InterruptedException {
        for (int i = 0; i < 400 && latch.getCount() > 0; i++) {
            ShadowLooper.idleMainLooper();
            latch.await(50, TimeUnit.MILLISECONDS);
        }
        assertEquals(0, latch.getCount());
    }
}
