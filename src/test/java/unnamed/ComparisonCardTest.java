/*
 * Checks that each side of the shared before/after card shows the weight of that side's own day.
 * Each photo day is stored as a weight entry followed by a saved front photo, and both steps are
 * awaited through their callbacks. Sides come from two sources. The weight tab's share reports its
 * first and last sides through PhotoShareCallback, and PhotoComparisonPresenterImpl loads the side
 * of one day. shownWeight() binds any side into a newly inflated share layout and reads back its
 * weight text.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.bradevan.R;
import com.bradevan.data.entities.WeightEntry;
import com.bradevan.data.entities.assets.PhotoType;
import com.bradevan.view.common.MeasureUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/** The sides of the shared before/after card. */
@RunWith(RobolectricTestRunner.class)
public class ComparisonCardTest {

    /**
     * Polls up to 250 times at 20 ms each, idling the main looper on each pass, and returns
     * quietly on timeout.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A weigh-in with a picked front photo, stored as the entry screen stores it on save. */
    private static void addFrontPhoto(Context context, LocalDate date, float weight) throws Exception {
        // The weigh-in is stored and awaited first, then the photo is saved for the same date.
        final AtomicBoolean weighed = new AtomicBoolean();
        EntryRepositoryImpl.data().updateListAndNotify(new ArrayList<>(Collections.singletonList(new WeightEntry(date, weight))), () -> weighed.set(true));
        await(weighed::get);
        // The file name carries the date, so the two photo days use separate files; the three
        // bytes only give each file content.
        final File picked = new File(context.getCacheDir(), "picked_" + date + ".jpg");
        Files.write(picked.toPath(), new byte[]{1, 2, 3});
        final AtomicBoolean saved = new AtomicBoolean();
        new PhotoRepository().savePhotos(date, Collections.singletonMap(PhotoType.FRONT,
                new Photo(picked, null, false, PhotoType.FRONT)), () -> saved.set(true));
        await(saved::get);
    }

    private static String shownWeight(Context context, Object data) {
        // Binds the left detail view of a newly inflated share layout, so each call starts from a
        // fresh card, then reads back the weight text that setData wrote.
        final View card = LayoutInflater.from(context).inflate(R.layout.layout_photo_comparison_share, null, false);
        final ComparisonCard side = new ComparisonCard(null);
        side.bindDetail(WeightItemBinding.bind(card.findViewById(R.id.layout_detail_left)));
        side.setData((ComparisonData) data);
        return side.binding.textWeight.getText().toString();
    }

    @Test
    public void eachSharedSideShowsTheWeightOfItsDay() throws Exception {
        final Context context = ApplicationProvider.getApplicationContext();
        ((SettingsProvider) Modules.getInstance(UnitProvider2.class)).setWeightUnit(MeasureUnit.KILOGRAM);
        // The day 30 days ago at 80 kg is the before side and today at 75 kg the after side. The
        // expected texts come from the same KILOGRAM formatter with the current locale.
        addFrontPhoto(context, LocalDate.now().minusDays(30), 80f);
        addFrontPhoto(context, LocalDate.now(), 75f);
        final String before = MeasureUnit.KILOGRAM.formatDisplayValue(context, LocaleUtils.getCurrentLocale(), 80f, true);
        final String after = MeasureUnit.KILOGRAM.formatDisplayValue(context, LocaleUtils.getCurrentLocale(), 75f, true);

        // The weight tab's share: the first and the last day with a photo.
        final TrendsDataProvider provider = (TrendsDataProvider) Modules.getInstance(ServiceLocator2.class);
        final AtomicReference<Object[]> sides = new AtomicReference<>();
        // The callback records the first and last sides together, so a non-null array means both
        // have arrived.
        provider.getPhotoPresenter().fetchProfile(new PhotoShareCallback(provider, PhotoType.FRONT, context,
                (first, last) -> sides.set(new Object[]{first, last})));
        await(() -> sides.get() != null);
        assertEquals(before, shownWeight(context, sides.get()[0]));
        assertEquals(after, shownWeight(context, sides.get()[1]));

        // The comparison screen's share: the side of one day.
        final AtomicReference<Object> side = new AtomicReference<>();
        // Loads only today's side, so it must show the 75 kg text.
        new PhotoComparisonPresenterImpl().loadPhoto(context, LocalDate.now(), PhotoType.FRONT, true, side::set);
        await(() -> side.get() != null);
        assertEquals(after, shownWeight(context, side.get()));
    }
}
