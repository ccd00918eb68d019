package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import com.bradevan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A tap on a More row logs its analytics event. */
@RunWith(RobolectricTestRunner.class)
public class MoreMenuEventTest {
    @Test
    public void profileRowLogsItsEvent() {
        final ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        controller.setup();
        final MoreFragment fragment = new MoreFragment();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        final int before = EventLogger.events().size();

        ((MoreBinding) fragment.binding).itemProfile.binding.background.performClick();

        assertEquals(before + 1, EventLogger.events().size());
        assertEquals("more_profile_clicked", EventLogger.events().get(before).name);
    }
}
