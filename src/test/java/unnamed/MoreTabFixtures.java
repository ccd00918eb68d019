package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.bradevan.R;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The More tab as the tests of its rows open it. */
public final class MoreTabFixtures {
    private MoreTabFixtures() {
    }

    /** The More tab, in an activity of the app's theme. */
    public static MoreFragment moreTab() {
        final ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        controller.setup();
        final MoreFragment fragment = new MoreFragment();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }
}
