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
    public void tappingACardStoresItsTypeAndMarksIt() {
        try (ActivityScenario<DisplayedWeightActivity> scenario = ActivityScenario.launch(DisplayedWeightActivity.class)) {
            scenario.onActivity(screen -> {
                final var service = (WeightServiceImpl) Modules.getInstance(WeightService.class);
                final var cards = (ItemViewHolder) screen.binding;
                final int thick = screen.getResources().getDimensionPixelSize(R.dimen.stroke_width_double);
                assertEquals(WeightNumberType.SEVEN_DAY, service.getDisplayedWeightType());
                assertEquals(thick, cards.secondCard.getStrokeWidth());

                cards.firstCard.performClick();
                assertEquals(WeightNumberType.LAST_ENTRY, service.getDisplayedWeightType());
                assertEquals(thick, cards.firstCard.getStrokeWidth());
                assertEquals(0, cards.secondCard.getStrokeWidth());
            });
        }
    }
}
