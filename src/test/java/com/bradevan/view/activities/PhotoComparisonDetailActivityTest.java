/*
 * Drives the photo comparison screen with Robolectric. Each test stores front photos, and
 * sometimes a side photo, for chosen days through the repositories, then launches the screen for
 * the front type. It polls the activity's fields and bindings until background loads land. The
 * tests cover where photos are stored, the type selector, which days the two sides open on, the
 * weight and date each side shows, the share card and share sheet, and picking a day for the
 * selected side. The await helper gives up silently after its limit, so the assertion that follows
 * reports any timeout.
 */
package com.bradevan.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.bradevan.R;
import com.bradevan.data.entities.WeightEntry;
import com.bradevan.data.entities.assets.PhotoType;
import com.bradevan.view.common.MeasureUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import unnamed.ComparisonBinding;
import unnamed.ComparisonCard;
import unnamed.ComparisonData;
import unnamed.ComparisonState;
import unnamed.DataAccessor;
import unnamed.EntryRepositoryImpl;
import unnamed.LocaleUtils;
import unnamed.SettingsProvider;
import unnamed.UnitProvider2;
import unnamed.Modules;
import unnamed.Photo;
import unnamed.PhotoComparisonPresenterImpl;
import unnamed.PhotoRepository;
import unnamed.WeightItemBinding;
import unnamed.WeightRepository;

@RunWith(RobolectricTestRunner.class)
public class PhotoComparisonDetailActivityTest {

    /**
     * Polls up to 250 times with 20 ms sleeps, about five seconds. Each try idles the main looper
     * so callbacks posted from background work run. It returns without error when time runs out.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Stores a weigh-in with a picked front photo, as the entry screen does on save. */
    private static void addFrontPhoto(Context context, LocalDate date, byte[] bytes) throws Exception {
        // Every test stores its photos through this shared fixture, so the stored state is built
        // the same way each time.
        unnamed.WeightTabFixtures.addPhoto(context, date, PhotoType.FRONT, bytes);
    }

    /** The comparison screen of the front photos, as the Weight tab's card opens it. */
    private static ActivityScenario<PhotoComparisonDetailActivity> launchFrontComparison() {
        // The PHOTO_TYPE extra sets the type the screen compares and lists in its picker.
        return ActivityScenario.launch(new Intent(ApplicationProvider.getApplicationContext(), PhotoComparisonDetailActivity.class)
                .putExtra("PHOTO_TYPE", PhotoType.FRONT));
    }

    /**
     * The activity is captured once on the main thread. The returned reference is then read from
     * the test thread while await polls its fields.
     */
    private static AtomicReference<PhotoComparisonDetailActivity> screenOf(ActivityScenario<PhotoComparisonDetailActivity> scenario) {
        final AtomicReference<PhotoComparisonDetailActivity> screen = new AtomicReference<>();
        scenario.onActivity(screen::set);
        return screen;
    }

    @Test
    public void addedPhotosAreStoredAsAssetsAndCompared() throws Exception {
        final Context context = ApplicationProvider.getApplicationContext();
        final LocalDate before = LocalDate.now().minusDays(30);
        final LocalDate after = LocalDate.now();
        addFrontPhoto(context, before, new byte[]{1, 2, 3});
        addFrontPhoto(context, after, new byte[]{4, 5, 6});

        // The callback runs asynchronously. The reference carries its list to the test thread and
        // stays null until it arrives, which is what await checks.
        final AtomicReference<java.util.List> stored = new AtomicReference<>();
        new PhotoRepository().fetchPhotos(after, PhotoType.FRONT, result -> stored.set((java.util.List) result));
        await(() -> stored.get() != null);
        // Only the later day's front photos are fetched, so index 0 is the photo stored for after.
        final Photo photo = (Photo) stored.get().get(0);
        // The stored photo must live under the app's files/assets folder and exist there, rather
        // than being kept only as the supplied bytes.
        assertTrue(photo.file.getPath().startsWith(new File(context.getFilesDir(), "assets").getPath()));
        assertTrue(photo.file.exists());

        try (ActivityScenario<PhotoComparisonDetailActivity> scenario = launchFrontComparison()) {
            final AtomicReference<PhotoComparisonDetailActivity> screen = screenOf(scenario);
            // Waits until the picker state lists both days; leftDate and rightDate are read only
            // after that.
            await(() -> screen.get().picker.state != null && ((ComparisonState) screen.get().picker.state).entries.size() == 2);
            // With two days stored, the left side opens on the earlier one and the right side on
            // the later one.
            assertEquals(before, screen.get().leftDate);
            assertEquals(after, screen.get().rightDate);
            assertEquals(2, ((ComparisonState) screen.get().picker.state).entries.size());
            // Both sides show their day's photo before the screen closes.
            await(() -> screen.get().leftDetailHelper.binding.textDate.length() > 0 && screen.get().rightDetailHelper.binding.textDate.length() > 0);
        }

        // The database's photo view joins each photo entry with its asset.
        final var db = ((DataAccessor) Modules.getInstance(WeightRepository.class)).database.getOpenHelper().getReadableDatabase();
        // Rows are ordered by year, month and day, so the last row is the later date. Its day
        // column is compared with after.getDayOfMonth().
        try (Cursor cursor = db.query("SELECT day, checksum FROM DbPhotoEntryToAssetView ORDER BY year, month, day")) {
            assertEquals(2, cursor.getCount());
            cursor.moveToLast();
            assertEquals(after.getDayOfMonth(), cursor.getInt(0));
            // The asset checksum joined into the view must equal the checksum computed from the
            // stored file.
            assertEquals(PhotoRepository.checksumOf(photo.file), cursor.getString(1));
        }
    }

    @Test
    public void theTypeSelectorOffersTheTypesWithPhotosAndSwitchesThePicker() throws Exception {
        final Context context = ApplicationProvider.getApplicationContext();
        addFrontPhoto(context, LocalDate.now().minusDays(30), new byte[]{1, 2, 3});
        addFrontPhoto(context, LocalDate.now(), new byte[]{4, 5, 6});
        // The later day also has a side photo.
        final File side = new File(context.getCacheDir(), "side.jpg");
        Files.write(side.toPath(), new byte[]{7, 8, 9});
        final AtomicReference<java.util.List> today = new AtomicReference<>();
        // Today has only the front photo so far, so index 0 of the unfiltered fetch is that photo.
        new PhotoRepository().fetchPhotos(LocalDate.now(), null, result -> today.set((java.util.List) result));
        await(() -> today.get() != null);
        final java.util.Map<PhotoType, Photo> photos = new java.util.HashMap<>();
        photos.put(PhotoType.FRONT, (Photo) today.get().get(0));
        photos.put(PhotoType.SIDE, new Photo(side, null, false, PhotoType.SIDE));
        final AtomicBoolean saved = new AtomicBoolean();
        // The map saved for today holds both the existing front photo and the new side photo.
        new PhotoRepository().savePhotos(LocalDate.now(), photos, () -> saved.set(true));
        await(saved::get);

        try (ActivityScenario<PhotoComparisonDetailActivity> scenario = launchFrontComparison()) {
            final AtomicReference<PhotoComparisonDetailActivity> screen = screenOf(scenario);
            final var selector = ((ComparisonBinding) screen.get().binding).typeSelector;
            // Waits both for the selector to become visible and for the two front days to load.
            await(() -> selector.getVisibility() == View.VISIBLE && ((ComparisonState) screen.get().picker.state).entries.size() == 2);
            // The offered types are FRONT then SIDE, the two types with photos. FRONT, the launch
            // extra, is the one selected.
            assertEquals(java.util.Arrays.asList(PhotoType.FRONT, PhotoType.SIDE), selector.objects);
            assertEquals(PhotoType.FRONT, selector.getSelectedObject());

            // Side, picked in the selector, lists the one day with a side photo.
            final ArrayList<View> sideItem = new ArrayList<>();
            // The item is found by its text, the type's localized name, and clicked as a user
            // would tap it.
            selector.findViewsWithText(sideItem, PhotoType.SIDE.getName(context), View.FIND_VIEWS_WITH_TEXT);
            sideItem.get(0).performClick();
            // Switching to SIDE reloads the picker. Only today has a side photo, so the list
            // shrinks from 2 entries to 1.
            await(() -> ((ComparisonState) screen.get().picker.state).entries.size() == 1);
            assertEquals(PhotoType.SIDE, screen.get().photoType);
            assertEquals(1, ((ComparisonState) screen.get().picker.state).entries.size());
        }
    }

    /** The screen opens on the first and the last day with a photo of its type, the days the Weight tab's card shows. */
    @Test
    public void theSidesOpenOnTheFirstAndLastPhotoOfTheType() throws Exception {
        final Context context = ApplicationProvider.getApplicationContext();
        final LocalDate before = LocalDate.now().minusDays(30);
        final LocalDate after = LocalDate.now().minusDays(10);
        addFrontPhoto(context, before, new byte[]{1, 2, 3});
        addFrontPhoto(context, after, new byte[]{4, 5, 6});
        // Today has a weigh-in with a side photo only.
        final AtomicBoolean weighed = new AtomicBoolean();
        // The callback sets weighed once the weigh-in is stored, and await blocks on it, so the
        // side photo is saved only after that.
        EntryRepositoryImpl.data().updateListAndNotify(new ArrayList<>(Collections.singletonList(new WeightEntry(LocalDate.now(), 79f))), () -> weighed.set(true));
        await(weighed::get);
        final File side = new File(context.getCacheDir(), "side.jpg");
        Files.write(side.toPath(), new byte[]{7, 8, 9});
        final AtomicBoolean saved = new AtomicBoolean();
        new PhotoRepository().savePhotos(LocalDate.now(), Collections.singletonMap(PhotoType.SIDE,
                new Photo(side, null, false, PhotoType.SIDE)), () -> saved.set(true));
        await(saved::get);

        try (ActivityScenario<PhotoComparisonDetailActivity> scenario = launchFrontComparison()) {
            final AtomicReference<PhotoComparisonDetailActivity> screen = screenOf(scenario);
            // Waits on rightDate as well as the picker state, so both dates are set before they
            // are compared.
            await(() -> screen.get().picker.state != null && screen.get().rightDate != null);
            assertEquals(before, screen.get().leftDate);
            // Today has the latest weigh-in but no front photo, so the right side opens on the
            // last front photo, ten days ago, not on today.
            assertEquals(after, screen.get().rightDate);
        }
    }

    @Test
    public void eachSideShowsTheWeightOfItsDay() throws Exception {
        final Context context = ApplicationProvider.getApplicationContext();
        ((SettingsProvider) Modules.getInstance(UnitProvider2.class)).setWeightUnit(MeasureUnit.KILOGRAM);
        addFrontPhoto(context, LocalDate.now().minusDays(30), new byte[]{1, 2, 3});
        addFrontPhoto(context, LocalDate.now(), new byte[]{4, 5, 6});

        try (ActivityScenario<PhotoComparisonDetailActivity> scenario = launchFrontComparison()) {
            final AtomicReference<PhotoComparisonDetailActivity> screen = screenOf(scenario);
            await(() -> screen.get().leftDetailHelper.binding.textWeight.length() > 0 && screen.get().rightDetailHelper.binding.textWeight.length() > 0);
            // The expected text is built with the same formatter, locale and flag, so the check
            // does not hang on the locale's number format. Both days are expected to show 80 kg.
            final String weight = MeasureUnit.KILOGRAM.formatDisplayValue(context, LocaleUtils.getDefault(), 80f, true);
            assertEquals(weight, screen.get().leftDetailHelper.binding.textWeight.getText().toString());
            assertEquals(weight, screen.get().rightDetailHelper.binding.textWeight.getText().toString());
            // Each side's date is its photo's day: thirty days ago on the left and today on the
            // right, both built by the same formatting call.
            assertEquals(unnamed.DateTimeFormatUtils.formatDateWithRelativeDay(context, LocalDate.now().minusDays(30), false), screen.get().leftDetailHelper.binding.textDate.getText().toString());
            assertEquals(unnamed.DateTimeFormatUtils.formatDateWithRelativeDay(context, LocalDate.now(), false), screen.get().rightDetailHelper.binding.textDate.getText().toString());
        }
    }

    @Test
    public void theSharedCardShowsTheSidesPhoto() throws Exception {
        final Context context = ApplicationProvider.getApplicationContext();
        final ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A real 4x4 PNG is stored here, unlike the byte triples elsewhere, because this test
        // checks that a drawable is set from it.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        addFrontPhoto(context, LocalDate.now(), png.toByteArray());

        // The screen's presenter hands the side's data to the share card.
        final AtomicReference<Object> data = new AtomicReference<>();
        // loadPhoto is called directly, without the activity. Its callback result is kept as an
        // Object and cast to ComparisonData when it is bound.
        new PhotoComparisonPresenterImpl().loadPhoto(context, LocalDate.now(), PhotoType.FRONT, true, data::set);
        await(() -> data.get() != null);
        final View card = LayoutInflater.from(context).inflate(R.layout.layout_photo_comparison_share, null, false);
        // The card is created with a null argument and bound to the left detail layout of the
        // inflated share layout, with no activity involved.
        final ComparisonCard side = new ComparisonCard(null);
        side.bindDetail(WeightItemBinding.bind(card.findViewById(R.id.layout_detail_left)));
        side.setData((ComparisonData) data.get());
        // A non-null drawable shows that the decoded photo reached the card's image view.
        assertNotNull(side.binding.photo.getDrawable());
    }

    /**
     * Native graphics mode gives real bitmap drawing and PNG and JPEG coding, which the pixel
     * checks on the shared image depend on.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void shareOpensTheShareSheetWithTheComparisonImage() throws Exception {
        final Context context = ApplicationProvider.getApplicationContext();
        // Solid red and blue JPEGs make each side's pixels recognisable in the shared image.
        addFrontPhoto(context, LocalDate.now().minusDays(30), jpegOf(Color.RED));
        addFrontPhoto(context, LocalDate.now(), jpegOf(Color.BLUE));

        try (ActivityScenario<PhotoComparisonDetailActivity> scenario = launchFrontComparison()) {
            final AtomicReference<PhotoComparisonDetailActivity> screen = screenOf(scenario);
            await(() -> screen.get().picker.state != null && ((ComparisonState) screen.get().picker.state).entries.size() == 2);
            scenario.onActivity(a -> ((ComparisonBinding) a.binding).iconShare.performClick());

            // The card is drawn after a short delay, then written and shared.
            final AtomicReference<Intent> chooser = new AtomicReference<>();
            // Each try keeps an intent already found, or else takes the next activity the screen
            // started. It stops when one is found or after 100 tries. idleFor moves the looper
            // clock 50 ms per try, so the delayed card drawing gets to run.
            for (int i = 0; i < 100 && chooser.updateAndGet(c -> c != null ? c : shadowOf(screen.get()).getNextStartedActivity()) == null; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
            assertEquals(Intent.ACTION_CHOOSER, chooser.get().getAction());
            final Intent send = chooser.get().getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("image/png", send.getType());
            final Bitmap image;
            // The EXTRA_STREAM uri is opened through the content resolver, and the written PNG is
            // decoded back into a bitmap.
            try (InputStream in = context.getContentResolver().openInputStream(send.getParcelableExtra(Intent.EXTRA_STREAM))) {
                image = BitmapFactory.decodeStream(in);
            }
            // The before (red) photo is on the left half only, the after (blue) photo on the right half only.
            final int half = image.getWidth() / 2;
            assertTrue(pixelsOf(image, 0, half, Color.RED) > 0);
            // JPEG colours come back near, not exact, which is why pixelsOf matches within a
            // tolerance.
            assertEquals(0, pixelsOf(image, 0, half, Color.BLUE));
            assertTrue(pixelsOf(image, half, image.getWidth(), Color.BLUE) > 0);
            assertEquals(0, pixelsOf(image, half, image.getWidth(), Color.RED));
        }
    }

    /** A photo of one colour, as a camera or gallery hands it over. */
    private static byte[] jpegOf(int color) {
        final Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        final ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // Quality 100 keeps each channel close to the solid colour, so the 16-step tolerance in
        // pixelsOf still matches it.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, jpeg);
        return jpeg.toByteArray();
    }

    /** How many pixels of the columns from left to right are (near) the colour. */
    private static int pixelsOf(Bitmap image, int left, int right, int color) {
        // Counts the pixels in columns [left, right), over the full height, whose red, green and
        // blue each differ from the colour's by less than 16; alpha is ignored. For pure red, a
        // pixel of (250, 10, 5) counts, while (239, 0, 0) does not, since 255 - 239 is 16.
        int count = 0;
        for (int x = left; x < right; x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                final int pixel = image.getPixel(x, y);
                if (Math.abs(Color.red(pixel) - Color.red(color)) < 16 && Math.abs(Color.green(pixel) - Color.green(color)) < 16
                        && Math.abs(Color.blue(pixel) - Color.blue(color)) < 16) {
                    count++;
                }
            }
        }
        return count;
    }

    @Test
    public void shareWithNoPhotosSharesNothingAndKeepsTheScreen() throws Exception {
        // No photos are stored in this test, so the picker loads with no entries.
        try (ActivityScenario<PhotoComparisonDetailActivity> scenario = launchFrontComparison()) {
            final AtomicReference<PhotoComparisonDetailActivity> screen = screenOf(scenario);
            await(() -> screen.get().picker.state != null);
            scenario.onActivity(a -> ((ComparisonBinding) a.binding).iconShare.performClick());
            // A fixed 25 tries advance the looper 50 ms each, 1.25 s of looper time, so any
            // delayed share work would have run before the checks.
            for (int i = 0; i < 25; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
            // No chooser is started and the screen is not finishing, so sharing with nothing to
            // compare does nothing.
            assertNull(shadowOf(screen.get()).getNextStartedActivity());
            assertFalse(screen.get().isFinishing());
        }
    }

    @Test
    public void aDayPickedInThePickerGoesToTheSelectedSide() throws Exception {
        final Context context = ApplicationProvider.getApplicationContext();
        final LocalDate first = LocalDate.now().minusDays(30);
        final LocalDate middle = LocalDate.now().minusDays(10);
        addFrontPhoto(context, first, new byte[]{1, 2, 3});
        addFrontPhoto(context, middle, new byte[]{4, 5, 6});
        addFrontPhoto(context, LocalDate.now(), new byte[]{7, 8, 9});

        try (ActivityScenario<PhotoComparisonDetailActivity> scenario = launchFrontComparison()) {
            final AtomicReference<PhotoComparisonDetailActivity> screen = screenOf(scenario);
            // Three front days; the picker must list all three before a side is selected.
            await(() -> screen.get().picker.state != null && ((ComparisonState) screen.get().picker.state).entries.size() == 3);
            // Tapping the left detail selects the left side. The wait then checks isLeftSelected
            // and that the left date text is filled.
            scenario.onActivity(a -> ((ComparisonBinding) a.binding).leftDetail.rootView.performClick());
            await(() -> screen.get().isLeftSelected && screen.get().leftDetailHelper.binding.textDate.length() > 0);
            // The shown text is kept so the later wait can tell when the left side has changed.
            final String firstShown = screen.get().leftDetailHelper.binding.textDate.getText().toString();

            // The picker's row of the middle day, as its adapter builds it, is tapped.
            final var recycler = ((ComparisonBinding) screen.get().binding).picker.recyclerView;
            final var adapter = recycler.getAdapter();
            // The row for index 1 is created and bound by hand through the adapter, since this
            // test never lays out the list. With three days in either order, index 1 is the middle
            // day.
            final var row = adapter.createViewHolder(recycler, adapter.getItemViewType(1));
            adapter.bindViewHolder(row, 1);
            // The click runs on the main thread, like a user's tap.
            scenario.onActivity(a -> row.itemView.performClick());
            // The left side loads and shows the picked day.
            await(() -> !firstShown.contentEquals(screen.get().leftDetailHelper.binding.textDate.getText()));
            // Only the selected left side takes the picked day; the right side stays on today.
            assertEquals(middle, screen.get().leftDate);
            assertEquals(LocalDate.now(), screen.get().rightDate);
            // The right side and the picker reload too; they finish before the screen closes.
            unnamed.BackgroundWork.awaitIdle();
        }
    }
}
