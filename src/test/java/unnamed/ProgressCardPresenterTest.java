package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Color;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.bradevan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ProgressCardPresenterTest {
    @Test
    public void cardShowsValueAndGoalShare() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        View card = LayoutInflater.from(context).inflate(R.layout.layout_weight_progress_card, null, false);
        ProgressCardPresenter presenter = new ProgressCardPresenter("Weight progress", view -> { });
        presenter.attach(ProgressCardBinding.bind(card));

        presenter.setData("Last weigh-in", "72.5 kg", "Today", 0.4f, Color.RED, Color.GRAY);

        ProgressCardBinding binding = presenter.binding;
        assertEquals("Weight progress", binding.titleText.getText().toString());
        assertEquals("72.5 kg", binding.valueText.getText().toString());
        assertEquals(View.VISIBLE, binding.progressRing.getVisibility());
        assertEquals(0.4f, binding.progressRing.data.fraction, 0f);
        assertEquals("Progress 40%", binding.progressLabel.getText().toString());
        assertEquals(View.GONE, binding.completeLabel.getVisibility());
    }
}
