/*
 * Clicks the profile row of a fresh More tab and checks that exactly one analytics event, with the
 * profile row's name, is appended to the log.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A tap on a More row logs its analytics event. */
@RunWith(RobolectricTestRunner.class)
public class MoreMenuEventTest {
    @Test
    public void profileRowLogsItsEvent() {
        final MoreFragment fragment = MoreTabFixtures.moreTab();
        // Events are counted from this baseline, so anything logged while the tab was built does
        // not count.
        final int before = EventLogger.events().size();

        ((MoreBinding) fragment.binding).itemProfile.binding.background.performClick();

        assertEquals(before + 1, EventLogger.events().size());
        assertEquals("more_profile_clicked", EventLogger.events().get(before).name);
    }
}
