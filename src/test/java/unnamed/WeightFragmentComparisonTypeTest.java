/*
 * Adds two side photos twenty days apart, opens the Weight tab in a themed activity and waits for
 * the before/after card to fill. The card is expected to show in place of its promo, with its left
 * picker labelled by the older date and its right picker by the newer one. It should also select
 * the side type and hand that type on through its detail button.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bradevan.data.entities.assets.PhotoType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.time.LocalDate;
import java.util.function.BooleanSupplier;

/** The Weight tab's before/after card compares a photo type the user has photos of, offered in its selector. */
@RunWith(RobolectricTestRunner.class)
public class WeightFragmentComparisonTypeTest {

    /**
     * Polls up to 250 times at 20 ms each (about 5 s), moving the main looper's clock so delayed
     * posts run. It returns quietly on timeout, leaving the following asserts to report the
     * failure.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    @Test
    public void onlySidePhotosAreComparedAsSidePhotos() throws Exception {
        final ActivityController<FragmentActivity> controller = WeightTabFixtures.themedActivity();
        final LocalDate before = LocalDate.now().minusDays(20);
        final LocalDate after = LocalDate.now();
        // The bytes are only photo content; the type and the dates are what the card compares.
        WeightTabFixtures.addPhoto(controller.get(), before, PhotoType.SIDE, new byte[]{1, 2});
        WeightTabFixtures.addPhoto(controller.get(), after, PhotoType.SIDE, new byte[]{3, 4});

        final WeightFragment fragment = WeightTabFixtures.weightTabIn(controller.get());
        final PhotoComparisonSectionBinding section = fragment.binding.layoutPhotoComparisonSection;
        final PhotoComparisonCardBinding card = section.layoutCardPhotoComparison;
        // The wait needs both the card shown and the right picker's label filled before the date
        // checks below.
        await(() -> card.root.getVisibility() == View.VISIBLE && card.pickerRight.label.length() > 0);
        assertEquals(View.GONE, section.layoutCardPhotoComparisonPromo.root.getVisibility());
        assertEquals(DateTimeFormatUtils.formatMediumDate(before), card.pickerLeft.label.getText().toString());
        assertEquals(DateTimeFormatUtils.formatMediumDate(after), card.pickerRight.label.getText().toString());
        assertEquals(View.VISIBLE, card.typeSelector.getVisibility());
        assertEquals(PhotoType.SIDE, card.typeSelector.getSelectedObject());

        card.buttonOpenDetail.performClick();
        final Intent detail = shadowOf(controller.get()).getNextStartedActivity();
        // The detail screen receives the selected type under the PHOTO_TYPE extra.
        assertEquals(PhotoType.SIDE, detail.getSerializableExtra("PHOTO_TYPE"));
    }
}
