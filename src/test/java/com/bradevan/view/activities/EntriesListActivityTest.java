/*
 * Exercises EntriesListActivity under Robolectric against the app's real repositories, reached
 * through Modules and EntryRepositoryImpl. Each test stores its data first, waits for the storing
 * callbacks, then launches the screen and waits for the rows to lay out. Waiting is done by the
 * shared await poll, which pumps the main looper. Database reads go through a separate executor.
 * The photo tests share openPickerOption, which drives the row sheet into the photo picker, and
 * todaysPhotos/storedPhoto, which read back what was stored.
 */
package com.bradevan.view.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.bradevan.R;
import com.bradevan.data.entities.Goal;
import com.bradevan.data.entities.GoalObjective;
import com.bradevan.data.entities.MeasurementEntry;
import com.bradevan.data.entities.MeasurementType;
import com.bradevan.data.entities.WeightEntry;
import com.bradevan.data.entities.assets.PhotoType;
import com.bradevan.view.data.EntryUiData;
import com.bradevan.view.photos.PhotoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import unnamed.ActionRunnable;
import unnamed.AppPreferences;
import unnamed.DataAccessor;
import unnamed.EntryRepositoryImpl;
import unnamed.FieldOps;
import unnamed.GoalDataSourceBase;
import unnamed.GoalRepository;
import unnamed.GoalRepositoryImpl;
import unnamed.ListScreenBinding;
import unnamed.Modules;
import unnamed.ParcelUtils;
import unnamed.Photo;
import unnamed.PhotoRepository;
import unnamed.WeightFragmentEntriesTest;
import unnamed.WeightRepository;
import unnamed.WhatsNewPrefs;

/** The list of all entries: each stored weigh-in is a row; a row's sheet edits or deletes its entry or adds a photo to it
 * (picked in the gallery or taken with the camera). */
@RunWith(RobolectricTestRunner.class)
public class EntriesListActivityTest {

    /**
     * Polls done, pumping the main looper between checks. It returns quietly once the limit is
     * reached, so each caller asserts on its own afterwards.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // The condition is checked before each round, so an already-true condition costs no wait.
        // At most 250 rounds of 20 ms, about five seconds, are spent.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            // idleFor also moves Robolectric's clock forward by 20 ms, so delayed posts and
            // animations become due, not just tasks that are already queued.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /**
     * Reads every stored WeightEntry through the repository's DataAccessor.
     */
    private static List<WeightEntry> storedEntries() throws Exception {
        final var accessor = (DataAccessor) Modules.getInstance(WeightRepository.class);
        // The read runs on a fresh single-thread executor rather than the test thread, and get
        // blocks until it finishes and rethrows any failure wrapped.
        return Executors.newSingleThreadExecutor().submit(() -> (List<WeightEntry>) accessor.getAll(WeightEntry.class)).get();
    }

    @Test
    public void aRowIsEditedAndDeletedFromItsSheet() throws Exception {
        final LocalDate today = LocalDate.now();
        final boolean[] stored = new boolean[2];
        // Each store reports completion through its ActionRunnable, which sets a flag in the
        // array. The lambdas can write to the array because the array reference itself is
        // effectively final.
        EntryRepositoryImpl.data().runFilteredAndNotify(new WeightEntry(today.minusDays(1), 80f), new ActionRunnable[]{() -> stored[0] = true});
        EntryRepositoryImpl.data().runFilteredAndNotify(new WeightEntry(today, 79.5f), new ActionRunnable[]{() -> stored[1] = true});
        // Both entries must be in storage before the screen launches, or the list could load with
        // fewer rows.
        await(() -> stored[0] && stored[1]);

        final ActivityScenario<EntriesListActivity> scenario = ActivityScenario.launch(EntriesListActivity.class);
        final EntriesListActivity[] screen = new EntriesListActivity[1];
        // The activity is captured through a one-slot array so later lambdas and waits can reach
        // it outside onActivity.
        scenario.onActivity(a -> screen[0] = a);
        final var rows = ((ListScreenBinding) screen[0].binding).recyclerScreen;
        // Rows are children of the RecyclerView only after layout, so the test waits for both to
        // appear before it touches them.
        await(() -> rows.getChildCount() >= 2);
        // The adapter holds exactly the two stored entries, as the assertion requires.
        assertEquals(2, screen[0].moreEntriesPresenter.adapter.entries.size());

        // A tap on the newest row, then "Edit" in its sheet opens the stored entry on the entry screen.
        scenario.onActivity(a -> rows.getChildAt(0).performClick());
        // pickAction presses the sheet entry whose label is the given string.
        WeightFragmentEntriesTest.pickAction(screen[0], R.string.edit);
        final ShadowActivity.IntentForResult[] edit = new ShadowActivity.IntentForResult[1];
        // The assignment inside the condition keeps the most recent poll result, so edit[0] holds
        // the started intent once the loop stops.
        await(() -> (edit[0] = shadowOf(screen[0]).getNextStartedActivityForResult()) != null);
        assertEquals(EntryActivity.class.getName(), edit[0].intent.getComponent().getClassName());
        assertTrue(edit[0].intent.getBooleanExtra("IS_IN_EDIT_MODE", false));
        // The DATA extra is a parcel wrapper, and ParcelUtils.unwrap gives back the EntryUiData it
        // carries. The old date and weight identify today's 79.5 entry, which confirms that row 0
        // is the newest.
        final EntryUiData data = (EntryUiData) ParcelUtils.unwrap(edit[0].intent.getParcelableExtra("DATA"));
        assertEquals(today, data.getOldDate());
        assertEquals(79.5f, data.getWeight(), 0.001f);

        // Then "Delete" in its sheet.
        scenario.onActivity(a -> rows.getChildAt(0).performClick());
        // Delete is pressed on the same first row, today's entry.
        WeightFragmentEntriesTest.pickAction(screen[0], R.string.delete);
        // The lambda cannot throw checked exceptions, so any failure of storedEntries is rethrown
        // unchecked and ends the test.
        await(() -> {
            try {
                return storedEntries().size() == 1;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });

        final List<WeightEntry> left = storedEntries();
        assertEquals(1, left.size());
        // Only yesterday's 80 kg entry remains after the delete.
        assertEquals(today.minusDays(1), left.get(0).getDate());

        // The bottom button goes back.
        scenario.onActivity(a -> ((View) ((ListScreenBinding) a.binding).button.views.background).performClick());
        // isFinishing becomes true at once when finish is called, so no wait is needed here.
        assertTrue(screen[0].isFinishing());
    }
    @Test
    public void rowsOfALosingGoalShowLossesGoodAndMarkTheStart() throws Exception {
        final LocalDate today = LocalDate.now();
        // The entries and the goal are written straight to the database off the main thread. get
        // waits for both writes to finish before the screen opens.
        Executors.newSingleThreadExecutor().submit(() -> {
            GoalDataSourceBase.database().insertAll(Arrays.asList(new WeightEntry(today.minusDays(10), 90f),
                    new WeightEntry(today.minusDays(5), 88f), new WeightEntry(today, 88.5f)));
            // The goal starts on the day of the oldest entry with the LOSE_WEIGHT objective. Under
            // that objective a falling weight counts as good.
            return ((GoalRepositoryImpl) Modules.getInstance(GoalRepository.class)).storeNewGoal(
                    new Goal(today.minusDays(10), 80f, GoalObjective.LOSE_WEIGHT, false, 0, null));
        }).get();

        final ActivityScenario<EntriesListActivity> scenario = ActivityScenario.launch(EntriesListActivity.class);
        final EntriesListActivity[] screen = new EntriesListActivity[1];
        scenario.onActivity(a -> screen[0] = a);
        final var rows = ((ListScreenBinding) screen[0].binding).recyclerScreen;
        // Three rows are expected, newest first: today 88.5, five days ago 88, ten days ago 90.
        await(() -> rows.getChildCount() >= 3);
        final View[] row = new View[3];
        for (int i = 0; i < 3; i++) {
            // findViewHolderForAdapterPosition addresses rows by data position rather than by
            // child index.
            row[i] = rows.findViewHolderForAdapterPosition(i).itemView;
        }
        // Today's gain of 0.5 kg is bad (red), the loss of 2 kg five days ago good (mint); the goal's first day is its start.
        assertEquals(screen[0].getColor(R.color.racetrack), ((TextView) row[0].findViewById(R.id.text_diff)).getCurrentTextColor());
        assertEquals(screen[0].getColor(R.color.mint), ((TextView) row[1].findViewById(R.id.text_diff)).getCurrentTextColor());
        assertEquals(View.GONE, row[1].findViewById(R.id.text_goal_start).getVisibility());
        // The oldest row falls on the goal's start date, so only that row shows the goal-start
        // label.
        assertEquals(View.VISIBLE, row[2].findViewById(R.id.text_goal_start).getVisibility());
    }

    @Test
    public void aRowShowsItsDaysMeasurementAndPhotosAndAPhotoOpensFullScreen() throws Exception {
        final LocalDate today = LocalDate.now();
        final boolean[] stored = new boolean[3];
        // Three writes are started together: today's weight, a front photo and a waist
        // measurement. Each sets its own flag when it completes.
        EntryRepositoryImpl.data().runFilteredAndNotify(new WeightEntry(today, 79.5f), new ActionRunnable[]{() -> stored[0] = true});
        final File picked = new File(ApplicationProvider.getApplicationContext().getCacheDir(), "front.jpg");
        // The photo file holds three arbitrary bytes. The assertions only concern the stored
        // record and the tap, not what the picture looks like.
        Files.write(picked.toPath(), new byte[]{1, 2, 3});
        new PhotoRepository().savePhotos(today, Collections.singletonMap(PhotoType.FRONT,
                new Photo(picked, null, false, PhotoType.FRONT)), () -> stored[1] = true);
        final MeasurementType[] waist = new MeasurementType[1];
        // The first stored MeasurementType is used, and the measurement is saved only after the
        // types have loaded, inside that callback.
        EntryRepositoryImpl.data().loadByClass(MeasurementType.class, types -> {
            waist[0] = ((Collection<MeasurementType>) types).iterator().next();
            EntryRepositoryImpl.data().saveCollectionThenNotify(Collections.singletonList(new MeasurementEntry(today, waist[0], 80f)),
                    new ActionRunnable[]{() -> stored[2] = true});
        });
        await(() -> stored[0] && stored[1] && stored[2]);
        // Yesterday has all three photos.
        final boolean[] yesterday = new boolean[2];
        EntryRepositoryImpl.data().runFilteredAndNotify(new WeightEntry(today.minusDays(1), 80f), new ActionRunnable[]{() -> yesterday[0] = true});
        // Every PhotoType maps to the same picked file, so yesterday has one photo per type.
        final Map<PhotoType, Photo> three = new java.util.EnumMap<>(PhotoType.class);
        for (PhotoType type : PhotoType.values()) {
            three.put(type, new Photo(picked, null, false, type));
        }
        new PhotoRepository().savePhotos(today.minusDays(1), three, () -> yesterday[1] = true);
        await(() -> yesterday[0] && yesterday[1]);

        final ActivityScenario<EntriesListActivity> scenario = ActivityScenario.launch(EntriesListActivity.class);
        final EntriesListActivity[] screen = new EntriesListActivity[1];
        scenario.onActivity(a -> screen[0] = a);
        final var rows = ((ListScreenBinding) screen[0].binding).recyclerScreen;
        // Besides needing two rows, the test waits until yesterday's photo container is visible,
        // because photos load after the rows themselves.
        await(() -> rows.getChildCount() >= 2 && rows.getChildAt(1).findViewById(R.id.container_photos).getVisibility() == View.VISIBLE);
        // Each row's photos show at a size a finger can tap.
        WeightFragmentEntriesTest.assertPhotosTappable(rows.getChildAt(0), 1);
        WeightFragmentEntriesTest.assertPhotosTappable(rows.getChildAt(1), 3);
        final View row = rows.getChildAt(0);
        // The value text is the measurement's name, one space, then its display string for 80 in
        // the default locale.
        assertEquals(waist[0].getName(screen[0]) + " " + waist[0].toDisplayString(screen[0], Locale.getDefault(), 80f, true),
                ((TextView) row.findViewById(R.id.text_value)).getText().toString());
        final PhotoView photo = WeightFragmentEntriesTest.photoViewIn(row.findViewById(R.id.container_photos));
        assertEquals(PhotoType.FRONT, photo.photo.photoType);

        // MainScreenFixtures.touch sends the photo a touch. The started intent is read right after
        // it.
        MainScreenFixtures.touch(photo);
        final Intent full = shadowOf(screen[0]).getNextStartedActivity();
        assertEquals(PhotoFullScreenActivity.class.getName(), full.getComponent().getClassName());
        // The full-screen activity gets the photo's day as the DATE extra.
        assertEquals(today, full.getSerializableExtra("DATE"));
    }

    /** Today's entry in the list; "Add photo" in its row's sheet, then the picker's option (gallery or camera). */
    private static EntriesListActivity openPickerOption(int option) throws Exception {
        final boolean[] stored = new boolean[1];
        EntryRepositoryImpl.data().runFilteredAndNotify(new WeightEntry(LocalDate.now(), 79.5f), new ActionRunnable[]{() -> stored[0] = true});
        await(() -> stored[0]);

        // The phone has room for photos (the picker refuses with 10 MB or less free).
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100_000, 50_000, 50_000);
        final ActivityScenario<EntriesListActivity> scenario = ActivityScenario.launch(EntriesListActivity.class);
        final EntriesListActivity[] screen = new EntriesListActivity[1];
        scenario.onActivity(a -> screen[0] = a);
        final var rows = ((ListScreenBinding) screen[0].binding).recyclerScreen;
        await(() -> rows.getChildCount() >= 1);

        // The picker is for the day's first missing type.
        scenario.onActivity(a -> rows.getChildAt(0).performClick());
        WeightFragmentEntriesTest.pickAction(screen[0], R.string.add_photo);
        final View[] button = new View[1];
        // Every shown dialog is searched, because the sheet and the picker both count as shown
        // dialogs. findViewById returns null in any dialog that lacks the option.
        await(() -> (button[0] = ShadowDialog.getShownDialogs().stream().map(d -> (View) d.findViewById(option))
                .filter(java.util.Objects::nonNull).findFirst().orElse(null)) != null);
        button[0].performClick();
        return screen[0];
    }

    /** Today's photos, asked for again each time the last answer has come back, until done holds. */
    private static List todaysPhotos(java.util.function.Predicate<List> done) throws Exception {
        final AtomicReference<List> photos = new AtomicReference<>();
        final java.util.concurrent.atomic.AtomicBoolean asking = new java.util.concurrent.atomic.AtomicBoolean();
        await(() -> {
            // getAndSet starts a fetch only when none is in flight. The callback clears the flag,
            // so the next round asks again and a late write still gets seen.
            if (!asking.getAndSet(true)) {
                new PhotoRepository().fetchPhotos(LocalDate.now(), null, result -> {
                    photos.set((List) result);
                    asking.set(false);
                });
            }
            // Idling 100 ms lets the fetch callback, posted to the main thread, run before the
            // check.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // An empty first answer does not end the wait while done is still false, for example
            // before the saved photo lands.
            return photos.get() != null && done.test(photos.get());
        });
        return photos.get();
    }

    /** The day's stored photo: a front photo kept under the app's assets folder. */
    private static Photo storedPhoto(EntriesListActivity screen) throws Exception {
        // The wait lasts until at least one photo exists, and the first one is taken.
        final Photo photo = (Photo) todaysPhotos(photos -> !photos.isEmpty()).get(0);
        assertEquals(PhotoType.FRONT, photo.photoType);
        // The stored file must lie under filesDir/assets, so the picked file has been copied
        // rather than referenced in place.
        assertTrue(photo.file.getPath().startsWith(new File(screen.getFilesDir(), "assets").getPath()));
        return photo;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void photoPickedFromTheGalleryIsStoredForItsDay() throws Exception {
        final EntriesListActivity screen = openPickerOption(R.id.open_gallery);
        // The click in openPickerOption has already started the gallery request, so no wait is
        // needed before reading it.
        final ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();

        // The gallery app answers with a picked image.
        final File picked = WeightFragmentEntriesTest.pickedJpeg(screen);
        // receiveResult delivers the answer to the activity as if the gallery had returned it,
        // with the picked file's URI as the data.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(FieldOps.getFileUri(screen, picked)));

        // A byte-for-byte match shows that the stored copy is the picked image.
        assertArrayEquals(Files.readAllBytes(picked.toPath()), Files.readAllBytes(storedPhoto(screen).file.toPath()));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aDayWithAFrontPhotoGetsThePickedPhotoAsItsSidePhotoAndKeepsItsFrontPhoto() throws Exception {
        // The day has its front photo, so the picker is for its side photo.
        unnamed.WeightTabFixtures.addPhoto(ApplicationProvider.getApplicationContext(), LocalDate.now(), PhotoType.FRONT, new byte[]{1, 2});
        final EntriesListActivity screen = openPickerOption(R.id.open_gallery);
        final ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(FieldOps.getFileUri(screen, WeightFragmentEntriesTest.pickedJpeg(screen))));
        // The wait ends once a SIDE photo appears, not at the first non-empty answer, which would
        // hold only the front photo.
        final List photos = todaysPhotos(stored -> stored.stream().anyMatch(photo -> ((Photo) photo).photoType == PhotoType.SIDE));
        // The day keeps its front photo.
        assertEquals(Arrays.asList(PhotoType.FRONT, PhotoType.SIDE), photos.stream().map(photo -> ((Photo) photo).photoType).collect(java.util.stream.Collectors.toList()));
    }

    @Test
    public void gifPickedFromTheGalleryIsRefusedAndNoPhotoIsStored() throws Exception {
        final EntriesListActivity screen = openPickerOption(R.id.open_gallery);
        final ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();

        // The gallery app answers with a GIF (1 x 1), a format the app does not keep.
        final File picked = new File(screen.getCacheDir(), "picked.gif");
        Files.write(picked.toPath(), new byte[]{'G', 'I', 'F', '8', '9', 'a', 1, 0, 1, 0, (byte) 0x80, 0, 0, 0, 0, 0, -1, -1, -1,
                '!', (byte) 0xF9, 4, 1, 0, 0, 0, 0, ',', 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 'D', 1, 0, ';'});
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(FieldOps.getFileUri(screen, picked)));

        final String refused = screen.getString(R.string.file_format_is_not_supported);
        // The refusal is recognised by its dialog title text among all the shown dialogs.
        await(() -> ShadowDialog.getShownDialogs().stream().map(d -> (TextView) d.findViewById(R.id.title))
                .anyMatch(title -> title != null && refused.contentEquals(title.getText())));
        // The latest dialog is the refusal itself and is still showing.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(refused, ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title)).getText().toString());
        final AtomicReference<List> photos = new AtomicReference<>();
        // A single fetch is enough here, since nothing should ever arrive. An empty answer
        // confirms that no photo was stored.
        new PhotoRepository().fetchPhotos(LocalDate.now(), null, result -> photos.set((List) result));
        await(() -> photos.get() != null);
        assertTrue(photos.get().isEmpty());
    }

    @Test
    public void galleryLeftWithoutAPickShowsNoError() throws Exception {
        final EntriesListActivity screen = openPickerOption(R.id.open_gallery);
        final ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        // The user leaves the gallery without picking a photo.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        // One idle runs the result handling before the dialogs are checked.
        shadowOf(Looper.getMainLooper()).idle();
        final String error = screen.getString(R.string.unexpected_error_occurred);
        // Only dialogs still showing are checked, so earlier dismissed dialogs do not count.
        assertTrue(ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing()).map(d -> (TextView) d.findViewById(R.id.title))
                .noneMatch(title -> title != null && error.contentEquals(title.getText())));
    }

    @Test
    public void photoTakenWithTheCameraIsStoredForItsDay() throws Exception {
        // Turning the preference on before the screen opens enables the copy to the gallery.
        AppPreferences.put(AppPreferences.isPhotoSaveToGalleryEnabled, Boolean.TRUE);
        final EntriesListActivity screen = openPickerOption(R.id.take_photo);
        final ShadowActivity.IntentForResult capture = shadowOf(screen).getNextStartedActivityForResult();
        // The camera option starts the standard image-capture action.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());

        // The camera app writes its picture to the file the app shared with it, and answers OK.
        final File shot = new File(new File(screen.getFilesDir(), "photos_capture_temp"), "capture.jpg");
        // The folder may not exist yet, so it is created before the picture is written.
        shot.getParentFile().mkdirs();
        Files.write(shot.toPath(), new byte[]{4, 5, 6});
        // The result intent is empty because the picture is found at the shared path, not in the
        // result data.
        shadowOf(screen).receiveResult(capture.intent, Activity.RESULT_OK, new Intent());

        assertArrayEquals(new byte[]{4, 5, 6}, Files.readAllBytes(storedPhoto(screen).file.toPath()));
        // With its setting on, the photo just taken is also copied to the phone's gallery.
        assertEquals(1, shadowOf(screen.getContentResolver()).getInsertStatements().stream()
                .filter(s -> s.getUri().equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)).count());
    }

    @Test
    public void openedBeforeTheMainScreenItShowsThisReleasesNotesOnce() throws Exception {
        // Setting the seen version to 12 and clearing the cached value with -1 makes the screen
        // read the stored setting again.
        AppPreferences.put(AppPreferences.whatsNewVersionSeen, 12);
        WhatsNewPrefs.cachedVersion = -1;
        try (ActivityScenario<EntriesListActivity> scenario = ActivityScenario.launch(EntriesListActivity.class)) {
            // The await ends once the screen has stored 13 as seen. The next line asserts it in
            // case the wait timed out.
            await(() -> (Integer) AppPreferences.get(AppPreferences.whatsNewVersionSeen) == 13);
            assertEquals(13, (int) (Integer) AppPreferences.get(AppPreferences.whatsNewVersionSeen));
            // Exactly one dialog is held open by the controller, so the notes show once.
            scenario.onActivity(a -> assertEquals(1, a.recyclerController.openDialogs.size()));
        }
    }
}
