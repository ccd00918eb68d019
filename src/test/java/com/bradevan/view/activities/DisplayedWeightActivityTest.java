/*
 * Checks, under Robolectric, how DisplayedWeightActivity lets the user choose which weight number
 * is displayed. The test gets the weight service from Modules as a WeightServiceImpl and treats
 * the screen's binding as an ItemViewHolder that holds the two cards. On launch the service
 * reports SEVEN_DAY and the second card carries the doubled stroke. A tap on the first card
 * switches the service to LAST_ENTRY and moves the stroke to that card. After the main looper has
 * been pumped, the test checks the first value text.
 */
package com.bradevan.view.activities;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ActivityScenario;

import com.bradevan.R;
import com.bradevan.view.entities.WeightNumberType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ItemViewHolder;
import unnamed.Modules;
import unnamed.WeightService;
import unnamed.WeightServiceImpl;

/** Choosing the displayed weight: the seven-day number by default, the last weigh-in after a tap on its card. */
@RunWith(RobolectricTestRunner.class)
public class DisplayedWeightActivityTest {

    @Test
    public void tappingACardStoresItsTypeAndMarksIt() throws Exception {
        // The try-with-resources closes the scenario, which tears the activity down when the test
        // ends.
        try (ActivityScenario<DisplayedWeightActivity> scenario = ActivityScenario.launch(DisplayedWeightActivity.class)) {
            scenario.onActivity(screen -> {
                final var service = (WeightServiceImpl) Modules.getInstance(WeightService.class);
                final var cards = (ItemViewHolder) screen.binding;
                // The expected stroke is read from the dimension resource, so the test follows
                // whatever pixel size the resource gives on the test device.
                final int thick = screen.getResources().getDimensionPixelSize(R.dimen.stroke_width_double);
                assertEquals(WeightNumberType.SEVEN_DAY, service.getDisplayedWeightType());
                assertEquals(thick, cards.secondCard.getStrokeWidth());

                cards.firstCard.performClick();
                assertEquals(WeightNumberType.LAST_ENTRY, service.getDisplayedWeightType());
                assertEquals(thick, cards.firstCard.getStrokeWidth());
                // A width of zero is how the unselected card shows that it is not chosen.
                assertEquals(0, cards.secondCard.getStrokeWidth());
            });
            // The loaded seven-day label goes to the card's title; its description stays.
            for (int i = 0; i < 50; i++) {
                // There are 50 rounds of 20 ms, about a second in all. The loop has no early exit:
                // the sleep gives background loading time to finish, and idle then runs whatever
                // that work posted to the main thread.
                Thread.sleep(20);
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            }
            // The expected text is the two resource strings joined by a single space.
            scenario.onActivity(screen -> assertEquals(screen.getString(R.string.your_weight_naturally_fluctuates) + " "
                    + screen.getString(R.string.we_recommend_focusing_on_trend_not_latest_number),
                    ((ItemViewHolder) screen.binding).valueView1.getText().toString()));
        }
    }
}
