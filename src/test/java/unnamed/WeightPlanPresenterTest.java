package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WeightPlanPresenterTest {
    @Test
    public void targetWeightStepRecommendsTheHealthyPartOfTheRange() {
        // The default plan: 170 cm, 70 kg now, losing weight. The target may lie between BMI 15
        // and today's weight; the part with a BMI of 18.5 to 24.9 is recommended.
        WeightPlanPresenter presenter = new WeightPlanPresenter();
        presenter.refresh();
        assertEquals(43.35f, presenter.weightInput.min, 0.01f);
        assertEquals(70f, presenter.weightInput.max, 0.01f);
        assertEquals(53.47f, (Float) presenter.weightInput.getRecommendedRange().first, 0.01f);
        assertTrue(presenter.isWeightValid());

        presenter.goalState = presenter.goalState.withStartWeight(45f);
        presenter.refresh();
        assertFalse(presenter.isWeightValid());
    }
}
