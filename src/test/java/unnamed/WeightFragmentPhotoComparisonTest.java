/*
 * Checks the Weight tab's photo comparison section on a WeightFragment that WeightTabFixtures
 * builds inside a themed activity, after the fixtures have stored front photos for chosen dates.
 * Each test polls with await until the fragment's asynchronous load shows the expected views. It
 * then reads the view bindings directly and checks the intents that Robolectric's shadow activity
 * recorded. One test covers the filled card with its detail and share actions; the other covers
 * the empty promo and hiding the section from its menu.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bradevan.data.entities.assets.PhotoType;
import com.bradevan.view.activities.PhotoComparisonDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

import java.time.Duration;
import java.time.LocalDate;
import java.util.function.BooleanSupplier;

/** The Weight tab's before/after card: first and last front photo, opened in detail and shared. */
@RunWith(RobolectricTestRunner.class)
public class WeightFragmentPhotoComparisonTest {

    /**
     * Polls up to 250 rounds. Each round sleeps 20 ms of real time so background work can
     * progress, then idles the main looper 20 ms so posted UI tasks run, about five seconds in
     * all. A timeout returns quietly, so the assertion after the call reports it.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    @Test
    public void cardShowsFirstAndLastPhotoOpensTheDetailAndShares() throws Exception {
        final FragmentActivity activity = WeightTabFixtures.themedActivity().get();
        final LocalDate before = LocalDate.now().minusDays(30);
        final LocalDate middle = LocalDate.now().minusDays(10);
        final LocalDate after = LocalDate.now();
        WeightTabFixtures.addPhoto(activity, before, PhotoType.FRONT, new byte[]{1, 2, 3});
        WeightTabFixtures.addPhoto(activity, middle, PhotoType.FRONT, new byte[]{4, 5, 6});
        WeightTabFixtures.addPhoto(activity, after, PhotoType.FRONT, new byte[]{7, 8, 9});

        final WeightFragment fragment = WeightTabFixtures.weightTabIn(activity);
        final PhotoComparisonSectionBinding section = fragment.binding.layoutPhotoComparisonSection;
        final PhotoComparisonCardBinding card = section.layoutCardPhotoComparison;
        // Waiting for the right label's text as well as the card's visibility keeps the date
        // assertions from reading labels that are not yet filled.
        await(() -> card.root.getVisibility() == View.VISIBLE && card.pickerRight.label.length() > 0);
        assertEquals(View.VISIBLE, section.root.getVisibility());
        assertEquals(View.GONE, section.layoutCardPhotoComparisonPromo.root.getVisibility());
        // Before is the oldest photo, after the newest; the one between is not shown.
        assertEquals(DateTimeFormatUtils.formatMediumDate(before), card.pickerLeft.label.getText().toString());
        assertEquals(DateTimeFormatUtils.formatMediumDate(after), card.pickerRight.label.getText().toString());

        card.buttonOpenDetail.performClick();
        // getNextStartedActivity removes the intent it returns, so the detail intent is consumed
        // here and the later poll can only find what the share click starts.
        final Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoComparisonDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(PhotoType.FRONT, detail.getSerializableExtra("PHOTO_TYPE"));

        assertEquals(View.VISIBLE, section.iconShare.getVisibility());
        section.iconShare.performClick();
        final Intent[] chooser = new Intent[1];
        // The lambda stores each polled intent in the array, so the first non-null one ends the
        // loop and stays available to the assertions below.
        await(() -> (chooser[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
        // The chooser carries the real send intent in EXTRA_INTENT, and the shared content is that
        // intent's EXTRA_STREAM.
        final Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void withoutPhotosThePromoShowsAndTheMenuHidesTheSection() throws Exception {
        final FragmentActivity activity = WeightTabFixtures.themedActivity().get();
        final WeightFragment fragment = WeightTabFixtures.weightTabIn(activity);
        final PhotoComparisonSectionBinding section = fragment.binding.layoutPhotoComparisonSection;
        await(() -> section.layoutCardPhotoComparisonPromo.root.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, section.layoutCardPhotoComparison.root.getVisibility());

        // The section's menu hides it and turns the setting off.
        section.iconThreeDots.performClick();
        // Runs the popup's menu item with id 0 and no flags, so the test relies on the hide action
        // having that id.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(0, 0);
        await(() -> section.root.getVisibility() == View.GONE);
        assertEquals(View.GONE, section.root.getVisibility());
        assertEquals(Boolean.FALSE, Settings.get(Settings.PHOTO_COMPARISON_ENABLED));
    }
}
