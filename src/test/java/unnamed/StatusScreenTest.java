package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.bradevan.view.activities.StatusFreeDefaultActivity;
import com.bradevan.view.activities.StatusPremiumActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class StatusScreenTest {
    @Test
    public void freeUserGetsTheFreeStatusAndAPaidOneThePremiumStatus() {
        Application app = ApplicationProvider.getApplicationContext();
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        AppHelpers.startStatusScreen(screen, false);
        assertEquals(StatusFreeDefaultActivity.class.getName(),
                Shadows.shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // Paid only here, by the test: a restore that found a valid purchase.
        ((AccountServiceImpl) Modules.getInstance(AccountService.class)).onPremiumRestored();
        AppHelpers.startStatusScreen(screen, false);
        Intent premium = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(StatusPremiumActivity.class.getName(), premium.getComponent().getClassName());
        assertEquals(Lifecycle.State.RESUMED, ActivityScenario.launch(premium).getState());
    }
}
