/*
 * Drives EntryActivity under Robolectric through the real repositories and checks what ends up
 * stored. Helpers build each step. openFor launches the screen for a day with the SOURCE extra set
 * to home and waits for the day's data to load. enterAndSave sets the weight picker and the notes
 * text, then save clicks the save button and waits for the screen to finish. pickDay answers the
 * date dialog and waits for the new date to load. storeFrontPhoto and photoCount write and count a
 * day's photos around those steps. Tests cover editing in place, moving entries between days,
 * photos, the unsaved-changes prompt and weight units.
 */
package com.bradevan.view.activities;

import static unnamed.Wheels.settle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.bradevan.R;
import com.bradevan.data.entities.WeightEntry;
import com.bradevan.data.entities.assets.PhotoType;
import com.bradevan.view.common.MeasureUnit;
import com.bradevan.view.photos.PhotoView;
import com.shawnlin.numberpicker.NumberPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import unnamed.BannerData;
import unnamed.CompositeBinding;
import unnamed.DataAccessor;
import unnamed.FieldOps;
import unnamed.ListScreenBinding;
import unnamed.WeightFragmentEntriesTest;
import unnamed.Dialog2;
import unnamed.EntryActionHandler;
import unnamed.Modules;
import unnamed.NumberPickerBinding;
import unnamed.Photo;
import unnamed.PhotoRepository;
import unnamed.SettingsProvider;
import unnamed.UnitProvider2;
import unnamed.WeightDetailBinding;
import unnamed.WeightFragment;
import unnamed.WeightRepository;

/** Adding and editing a weigh-in on the entry screen, as the Weight tab's "track weight" opens it; leaving it unsaved. */
@RunWith(RobolectricTestRunner.class)
public class EntryActivityTest {

    /**
     * Polls done, running queued main-looper tasks between checks. Unlike the list test's version
     * it does not move the clock forward. It gives up silently after about five seconds, so
     * callers assert afterwards.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Database reads run off the main thread, as the app runs them. */
    private static <T> T offMain(Callable<T> work) throws Exception {
        // get blocks the test thread until the work is done and rethrows any failure wrapped in an
        // ExecutionException.
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    private static List<WeightEntry> storedEntries() throws Exception {
        final var accessor = (DataAccessor) Modules.getInstance(WeightRepository.class);
        // Returns every stored WeightEntry, in whatever order storage gives them.
        return offMain(() -> accessor.getAll(WeightEntry.class));
    }

    private static ActivityScenario<EntryActivity> openFor(LocalDate date) throws InterruptedException {
        // The date travels as the REMINDER_NOTIFICATION_DATE extra, which picks the day the screen
        // opens on.
        final Intent intent = new Intent(ApplicationProvider.getApplicationContext(), EntryActivity.class)
                .putExtra("REMINDER_NOTIFICATION_DATE", date)
                .putExtra("SOURCE", "home");
        final ActivityScenario<EntryActivity> scenario = ActivityScenario.launch(intent);
        final EntryActivity[] activity = new EntryActivity[1];
        scenario.onActivity(a -> activity[0] = a);
        // The day's entry loads in the background; the screen then shows it.
        await(() -> activity[0].reminderDate == null);
        return scenario;
    }

    private static void enterAndSave(ActivityScenario<EntryActivity> scenario, float weight, String note) throws InterruptedException {
        scenario.onActivity(a -> {
            // updateValue moves the picker to the given weight. The note is typed into the notes
            // chip's text field.
            a.weightPicker.updateValue(weight);
            ((WeightDetailBinding) a.binding).chipNotes.text.setText(note);
        });
        save(scenario);
    }

    /** The date dialog's answer; the picked day's stored entry loads in the background first. */
    private static void pickDay(ActivityScenario<EntryActivity> scenario, LocalDate day) throws InterruptedException {
        final EntryActivity[] activity = new EntryActivity[1];
        scenario.onActivity(a -> {
            activity[0] = a;
            // The handler is built around the activity and its onDatePicked is called directly,
            // standing in for the date dialog's answer.
            new EntryActionHandler(a, 6).onDatePicked(day);
        });
        // The wait ends when the entry data carries the picked day as its new date.
        await(() -> day.equals(activity[0].entryData.getNewDate()));
    }

    private static void save(ActivityScenario<EntryActivity> scenario) throws InterruptedException {
        final EntryActivity[] activity = new EntryActivity[1];
        scenario.onActivity(a -> {
            activity[0] = a;
            ((View) ((WeightDetailBinding) a.binding).buttonSave.views.background).performClick();
        });
        // The screen finishes after a successful save, so isFinishing marks the end of the save.
        await(() -> activity[0].isFinishing());
    }

    /** A picked front photo (a black picture) stored for the day, as the entry screen stores it on save. */
    private static void storeFrontPhoto(LocalDate day) throws Exception {
        // pickedJpeg supplies the black image file used as the picked photo.
        final File picked = WeightFragmentEntriesTest.pickedJpeg(ApplicationProvider.getApplicationContext());
        final boolean[] stored = new boolean[1];
        // A single FRONT photo is saved for the day, and its callback sets the flag the wait
        // polls.
        new PhotoRepository().savePhotos(day, java.util.Map.of(PhotoType.FRONT, new Photo(picked, null, false, PhotoType.FRONT)), () -> stored[0] = true);
        await(() -> stored[0]);
    }

    /** How many photos are stored for the day. */
    private static int photoCount(LocalDate day) throws InterruptedException {
        final AtomicReference<List> photos = new AtomicReference<>();
        // The fetch answers once through its callback. The wait then holds until that answer is
        // set.
        new PhotoRepository().fetchPhotos(day, null, result -> photos.set((List) result));
        await(() -> photos.get() != null);
        return photos.get().size();
    }

    @Test
    public void savedWeighInIsStoredForTheDayAndEditedInPlace() throws Exception {
        final LocalDate today = LocalDate.now();
        // The first save stores a new entry for today.
        enterAndSave(openFor(today), 72.5f, "after run");

        List<WeightEntry> entries = storedEntries();
        assertEquals(1, entries.size());
        assertEquals(today, entries.get(0).getDate());
        assertEquals(72.5f, entries.get(0).getWeight(), 0.001f);
        assertEquals("after run", entries.get(0).getNote());

        // Opening the same day again edits the stored entry.
        final ActivityScenario<EntryActivity> edit = openFor(today);
        // Opening a day that already has an entry puts the screen in edit mode.
        edit.onActivity(a -> assertTrue(a.isEditMode));
        enterAndSave(edit, 71.9f, "after run");

        entries = storedEntries();
        // The count stays one and the weight changes, so the save updated the stored entry rather
        // than adding a second.
        assertEquals(1, entries.size());
        assertEquals(71.9f, entries.get(0).getWeight(), 0.001f);
    }

    @Test
    public void pickingADayWithAnEntryShowsThatEntryAndReplacesNothing() throws Exception {
        final LocalDate today = LocalDate.now();
        final LocalDate yesterday = today.minusDays(1);
        // Two days get separate entries with distinct weights and notes, so the assertions can
        // tell them apart.
        enterAndSave(openFor(yesterday), 80f, "yesterday");
        enterAndSave(openFor(today), 79f, "today");

        // Picking today in yesterday's entry's date dialog opens today's stored entry.
        final ActivityScenario<EntryActivity> move = openFor(yesterday);
        // Picking a day that already has an entry loads that entry into the screen.
        pickDay(move, today);
        move.onActivity(a -> {
            // The old date becomes today, so saving writes today's entry back as it was and not
            // yesterday's.
            assertEquals(today, a.entryData.getOldDate());
            assertEquals(79f, a.entryData.getWeight(), 0.001f);
            assertEquals("today", a.entryData.getNote());
            // Loading a stored entry leaves nothing unsaved.
            assertFalse(a.hasUnsavedChanges);
        });
        save(move);

        final List<WeightEntry> entries = storedEntries();
        assertEquals(2, entries.size());
        // Sorting by date makes the index checks independent of storage order.
        entries.sort(java.util.Comparator.comparing(WeightEntry::getDate));
        assertEquals(80f, entries.get(0).getWeight(), 0.001f);
        assertEquals("yesterday", entries.get(0).getNote());
        assertEquals(79f, entries.get(1).getWeight(), 0.001f);
        // Both days keep their original weight and note.
        assertEquals("today", entries.get(1).getNote());
    }

    @Test
    public void leavingWithAnUnsavedWeightAsksFirstAndDiscardingStoresNothing() throws Exception {
        final ActivityScenario<EntryActivity> scenario = openFor(LocalDate.now());
        final EntryActivity[] activity = new EntryActivity[1];
        scenario.onActivity(a -> {
            activity[0] = a;
            a.weightPicker.updateValue(75f);
            // The back press goes through the dispatcher after a weight change, which leaves
            // unsaved changes.
            a.getOnBackPressedDispatcher().onBackPressed();
        });
        // One idle shows the prompt dialog.
        shadowOf(Looper.getMainLooper()).idle();
        final AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The screen stays open while the question is showing.
        assertFalse(activity[0].isFinishing());

        // The positive button discards, as the test name says, and lets the screen close.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> activity[0].isFinishing());
        assertTrue(activity[0].isFinishing());
        // Nothing was saved, so storage stays empty.
        assertTrue(storedEntries().isEmpty());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void photoPickedOnTheEntryScreenIsSavedWithTheEntry() throws Exception {
        // The phone has room for photos (the picker refuses with 10 MB or less free).
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100_000, 50_000, 50_000);
        final LocalDate today = LocalDate.now();
        final ActivityScenario<EntryActivity> scenario = openFor(today);
        final EntryActivity[] activity = new EntryActivity[1];
        scenario.onActivity(a -> {
            activity[0] = a;
            a.weightPicker.updateValue(70f);
            ((WeightDetailBinding) a.binding).chipPhotos.rootView.performClick();
        });
        // The photos chip opens the picker for a front photo; the gallery app answers with an image.
        final android.app.AlertDialog choice = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(choice.isShowing());
        // Item 1 of the choice list is the gallery option, checked by its label.
        assertEquals(activity[0].getString(R.string.choose_from_gallery), choice.getListView().getAdapter().getItem(1).toString());
        // performItemClick with position 1 selects the gallery entry.
        choice.getListView().performItemClick(null, 1, 1);
        final ShadowActivity.IntentForResult pick = shadowOf(activity[0]).getNextStartedActivityForResult();
        final File picked = WeightFragmentEntriesTest.pickedJpeg(activity[0]);
        // The gallery's answer is delivered with the picked file's URI.
        shadowOf(activity[0]).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(FieldOps.getFileUri(activity[0], picked)));
        // The test waits for the photo to be in the entry's photo map before saving, so the save
        // includes it.
        await(() -> activity[0].entryData.getPhotosMap().containsKey(PhotoType.FRONT));
        save(scenario);

        // Saved with the entry as an asset file under the app's files.
        final AtomicReference<List> photos = new AtomicReference<>();
        await(() -> {
            // A new fetch starts every round, because the photo is written after the save, in the
            // background.
            new PhotoRepository().fetchPhotos(today, PhotoType.FRONT, result -> photos.set((List) result));
            shadowOf(Looper.getMainLooper()).idle();
            return photos.get() != null && !photos.get().isEmpty();
        });
        final Photo photo = (Photo) photos.get().get(0);
        assertTrue(photo.file.getPath().startsWith(new File(activity[0].getFilesDir(), "assets").getPath()));
        // The stored asset is a byte copy of the picked file.
        assertArrayEquals(Files.readAllBytes(picked.toPath()), Files.readAllBytes(photo.file.toPath()));
        // Saving with a photo still stores exactly one weigh-in.
        assertEquals(1, storedEntries().size());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void editingADayWithAPhotoKeepsThePhoto() throws Exception {
        final LocalDate today = LocalDate.now();
        enterAndSave(openFor(today), 70f, "");
        // The photo is stored for the day after the entry, outside the screen.
        storeFrontPhoto(today);

        // Opened again from home, the day's entry comes with its photo, and saving keeps it.
        final ActivityScenario<EntryActivity> edit = openFor(today);
        // Opening the day loads its photo into the entry data.
        edit.onActivity(a -> assertTrue(a.entryData.getPhotosMap().containsKey(PhotoType.FRONT)));
        // Its slot shows the black picture: the slot's touch layer is clear until touched.
        final PhotoView[] front = new PhotoView[1];
        edit.onActivity(a -> front[0] = ((WeightDetailBinding) a.binding).layoutAddPhoto.photoFront.photoView);
        // The image loader shows its placeholder first, then the picture.
        final Bitmap shown = Bitmap.createBitmap(front[0].getWidth(), front[0].getHeight(), Bitmap.Config.ARGB_8888);
        final BooleanSupplier black = () -> {
            front[0].draw(new Canvas(shown));
            // Only the centre pixel is checked against black, which tells the picture apart from
            // the placeholder.
            return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2) == Color.BLACK;
        };
        await(black);
        // The await ends quietly on timeout, so the result is asserted here.
        assertTrue(black.getAsBoolean());
        enterAndSave(edit, 69.5f, "");
        // Saving the edited weight keeps the single stored photo.
        assertEquals(1, photoCount(today));
    }

    @Test
    public void aNewPhotoThatCannotBeStoredLeavesTheDaysEarlierPhotoAndSaysSo() throws Exception {
        final LocalDate today = LocalDate.now();
        enterAndSave(openFor(today), 70f, "");
        storeFrontPhoto(today);

        // A new front photo replaces the day's, but its file is gone by the time the entry is saved.
        final ActivityScenario<EntryActivity> edit = openFor(today);
        // gone.jpg is never written, so no file exists at that path when the screen saves.
        final File gone = new File(ApplicationProvider.getApplicationContext().getCacheDir(), "gone.jpg");
        // onPhotoAdded puts the missing file in place of the day's front photo in the entry data.
        edit.onActivity(a -> a.onPhotoAdded(PhotoType.FRONT, new Photo(gone, null, false, PhotoType.FRONT)));
        save(edit);
        // The earlier photo survives the failed store.
        assertEquals(1, photoCount(today));
        // The failure is reported with the photo_could_not_be_added toast.
        assertEquals(ApplicationProvider.getApplicationContext().getString(R.string.photo_could_not_be_added), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void movingAnEntryWithAPhotoToAnotherDayMovesThePhoto() throws Exception {
        final LocalDate today = LocalDate.now();
        final LocalDate yesterday = today.minusDays(1);
        enterAndSave(openFor(yesterday), 70f, "");
        storeFrontPhoto(yesterday);

        final ActivityScenario<EntryActivity> move = openFor(yesterday);
        pickDay(move, today);
        // Saving after the date change moves the entry from yesterday to today.
        save(move);
        assertEquals(1, photoCount(today));
        // The photo follows the entry: one on the new day, none left on the old.
        assertEquals(0, photoCount(yesterday));
        // The weigh-in moved with it: none is left on the old day.
        assertEquals(1, storedEntries().size());
        // The single remaining entry now carries today's date.
        assertEquals(today, storedEntries().get(0).getDate());
    }

    /** Moving an entry whose photo is the same picture as another day's leaves that other day's photo where it is. */
    @Test
    public void movingAnEntryKeepsTheSamePictureOfAnotherDay() throws Exception {
        final LocalDate today = LocalDate.now();
        final LocalDate yesterday = today.minusDays(1);
        final LocalDate earlier = today.minusDays(2);
        // storeFrontPhoto stores the same picture (the same bytes) each time.
        storeFrontPhoto(earlier);
        enterAndSave(openFor(yesterday), 70f, "");
        storeFrontPhoto(yesterday);

        final ActivityScenario<EntryActivity> move = openFor(yesterday);
        pickDay(move, today);
        save(move);
        assertEquals(1, photoCount(today));
        // The earlier day keeps its photo even though its bytes match the moved one.
        assertEquals(1, photoCount(earlier));
    }

    @Test
    public void movingAnEntryAndRemovingItsPhotoInOneSaveLeavesThePhotoOnNeitherDay() throws Exception {
        final LocalDate today = LocalDate.now();
        final LocalDate yesterday = today.minusDays(1);
        enterAndSave(openFor(yesterday), 70f, "");
        storeFrontPhoto(yesterday);

        final ActivityScenario<EntryActivity> move = openFor(yesterday);
        pickDay(move, today);
        // The photo is removed after the date change and before the save, so both changes land in
        // one save.
        move.onActivity(a -> a.onPhotoRemoved(PhotoType.FRONT));
        save(move);
        assertEquals(0, photoCount(today));
        // Neither the old day nor the new day keeps the photo.
        assertEquals(0, photoCount(yesterday));
    }

    @Test
    public void deletingAPhotoWithItsRemoveButtonDropsItFromTheEntry() throws Exception {
        final LocalDate today = LocalDate.now();
        enterAndSave(openFor(today), 70f, "");
        storeFrontPhoto(today);

        // The front photo's remove button asks first; Delete takes the photo off the entry.
        final ActivityScenario<EntryActivity> edit = openFor(today);
        // The photo view's first view is the remove button that the click targets.
        edit.onActivity(a -> ((View) ((WeightDetailBinding) a.binding).layoutAddPhoto.photoFront.photoView.views.first).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        // The confirmation is shown as a BannerData dialog.
        final BannerData dialog = (BannerData) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The Delete button is found by its label anywhere in the dialog's view tree.
        final Button delete = findButton(dialog.getWindow().getDecorView(), ApplicationProvider.getApplicationContext().getString(R.string.delete));
        delete.performClick();
        // One idle runs the deletion's posted work before the entry data is checked.
        shadowOf(Looper.getMainLooper()).idle();
        edit.onActivity(a -> assertFalse(a.entryData.getPhotosMap().containsKey(PhotoType.FRONT)));
        save(edit);
        // After the save no photo is stored for the day.
        assertEquals(0, photoCount(today));
    }

    /**
     * Depth-first search in child order that returns the first Button whose text matches, or null
     * when none does. contentEquals compares the button's CharSequence with the string's
     * characters.
     */
    private static Button findButton(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                final Button found = findButton(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void editingADayOpenedFromTheEntriesListKeepsItsPhoto() throws Exception {
        final LocalDate today = LocalDate.now();
        enterAndSave(openFor(today), 70f, "");
        storeFrontPhoto(today);

        // The list's row sheet "Edit" starts the entry screen with the day's data.
        final ActivityScenario<EntriesListActivity> list = ActivityScenario.launch(EntriesListActivity.class);
        final EntriesListActivity[] screen = new EntriesListActivity[1];
        list.onActivity(a -> screen[0] = a);
        final var rows = ((ListScreenBinding) screen[0].binding).recyclerScreen;
        // The list needs at least one laid-out row before its first row can be tapped.
        await(() -> rows.getChildCount() >= 1);
        list.onActivity(a -> rows.getChildAt(0).performClick());
        WeightFragmentEntriesTest.pickAction(screen[0], R.string.edit);
        final ShadowActivity.IntentForResult[] edit = new ShadowActivity.IntentForResult[1];
        // The list starts the entry screen for a result, and the test waits for that intent.
        await(() -> (edit[0] = shadowOf(screen[0]).getNextStartedActivityForResult()) != null);

        // The captured intent is launched as its own scenario, as the list would open it.
        final ActivityScenario<EntryActivity> entry = ActivityScenario.launch(edit[0].intent);
        // Each round reads the photo map inside onActivity, because the entry loads after launch.
        await(() -> {
            final boolean[] shown = new boolean[1];
            entry.onActivity(a -> shown[0] = a.entryData.getPhotosMap().containsKey(PhotoType.FRONT));
            return shown[0];
        });
        enterAndSave(entry, 69.5f, "");
        // The photo is still stored after saving from the list-opened screen.
        assertEquals(1, photoCount(today));
    }

    @Test
    public void weightTurnedOnTheWheelsIsSavedOnTheDayPickedInTheDateDialog() throws Exception {
        final LocalDate yesterday = LocalDate.now().minusDays(1);
        final ActivityScenario<EntryActivity> scenario = openFor(LocalDate.now());
        scenario.onActivity(a -> {
            // The wheels settle the way a scroll ends: 68 on the whole-kilogram wheel, .4 on the tenths.
            final NumberPickerBinding wheels = ((WeightDetailBinding) a.binding).layoutNumberPicker;
            // Wheels are set by index, and indexOf finds the index of the "68" label among the
            // displayed values.
            settle(wheels.poundsPicker, Arrays.asList(wheels.poundsPicker.getDisplayedValues()).indexOf("68"));
            // Index 4 on the tenths wheel is .4, so the wheels read 68.4 kg.
            settle(wheels.fractionPicker, 4);
            ((WeightDetailBinding) a.binding).layoutDate.performClick();
        });
        shadowOf(Looper.getMainLooper()).idle();
        scenario.onActivity(a -> {
            for (Fragment fragment : a.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof Dialog2) {
                    final DatePickerDialog dialog = (DatePickerDialog) ((Dialog2) fragment).getDialog();
                    // DatePickerDialog counts months from zero, hence the minus one.
                    dialog.updateDate(yesterday.getYear(), yesterday.getMonthValue() - 1, yesterday.getDayOfMonth());
                    // The positive button confirms the picked date.
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                }
            }
        });
        final EntryActivity[] screen = new EntryActivity[1];
        scenario.onActivity(a -> screen[0] = a);
        // The date change loads in the background, so the test waits for the new date before
        // saving.
        await(() -> yesterday.equals(screen[0].entryData.getNewDate()));
        save(scenario);

        final List<WeightEntry> entries = storedEntries();
        assertEquals(1, entries.size());
        assertEquals(yesterday, entries.get(0).getDate());
        // The weight set on the wheels survives the date change.
        assertEquals(68.4f, entries.get(0).getWeight(), 0.001f);
    }


    @Test
    public void weightPickedInPoundsIsStoredInKilograms() throws Exception {
        ((SettingsProvider) Modules.getInstance(UnitProvider2.class)).setWeightUnit(MeasureUnit.POUNDS);
        final ActivityScenario<EntryActivity> scenario = openFor(LocalDate.now());
        scenario.onActivity(a -> {
            final NumberPickerBinding wheels = ((WeightDetailBinding) a.binding).layoutNumberPicker;
            // The wheel labels are whole pounds in this unit, and "150" is looked up by its label.
            settle(wheels.poundsPicker, Arrays.asList(wheels.poundsPicker.getDisplayedValues()).indexOf("150"));
            settle(wheels.fractionPicker, 0);
        });
        save(scenario);

        // 150 lb is 68.04 kg.
        assertEquals(68.04f, storedEntries().get(0).getWeight(), 0.01f);
    }

    @Test
    public void weightInStonesShowsOnItsThreeWheelsAndEachWheelChangesTheStoredKilograms() throws Exception {
        final LocalDate today = LocalDate.now();
        // 68.0388 kg is 150 lb at 0.453592 kg per pound.
        enterAndSave(openFor(today), 68.0388f, "");
        ((SettingsProvider) Modules.getInstance(UnitProvider2.class)).setWeightUnit(MeasureUnit.STONES);

        // 68.04 kg is 150 lb: 10 st 10 lb .0.
        final ActivityScenario<EntryActivity> scenario = openFor(today);
        scenario.onActivity(a -> {
            final NumberPickerBinding wheels = ((WeightDetailBinding) a.binding).layoutNumberPicker;
            // In stones mode the stones wheel is visible.
            assertEquals(View.VISIBLE, wheels.stonesPicker.getVisibility());
            assertEquals("10", shown(wheels.stonesPicker));
            assertEquals("10", shown(wheels.poundsPicker));
            assertEquals(".0", shown(wheels.fractionPicker));
            // Each wheel keeps the other two: 11 st 10 lb, then 11 st 3 lb, then 11 st 3.5 lb.
            settle(wheels.stonesPicker, Arrays.asList(wheels.stonesPicker.getDisplayedValues()).indexOf("11"));
            // 11 st 10 lb is 11 × 14 + 10 = 164 lb, converted at 0.453592.
            assertEquals(164f * 0.453592f, a.entryData.getWeight(), 0.001f);
            settle(wheels.poundsPicker, Arrays.asList(wheels.poundsPicker.getDisplayedValues()).indexOf("3"));
            // 11 st 3 lb is 157 lb.
            assertEquals(157f * 0.453592f, a.entryData.getWeight(), 0.001f);
            settle(wheels.fractionPicker, 5);
            // Index 5 on the fraction wheel adds .5 lb, giving 157.5 lb.
            assertEquals(157.5f * 0.453592f, a.entryData.getWeight(), 0.001f);
        });
        save(scenario);

        // The stored kilograms match the last wheel state.
        assertEquals(157.5f * 0.453592f, storedEntries().get(0).getWeight(), 0.001f);
    }

    @Test
    public void aNewEntryStartsAtTheLatestWeighInAndSavesTheWeightItShows() throws Exception {
        // Without any weigh-in the wheels start at 70 kg.
        final ActivityScenario<EntryActivity> first = openFor(LocalDate.now().minusDays(2));
        first.onActivity(a -> {
            assertEquals(70f, a.entryData.getWeight(), 0.001f);
            // The whole-kilogram wheel shows "70".
            assertEquals("70", shown(((WeightDetailBinding) a.binding).layoutNumberPicker.poundsPicker));
        });
        // 80.3 becomes the latest weigh-in.
        enterAndSave(first, 80.3f, "");

        // A new entry of today starts at the latest weigh-in; saved untouched, it stores what the wheels show.
        final ActivityScenario<EntryActivity> today = openFor(LocalDate.now());
        today.onActivity(a -> {
            final NumberPickerBinding wheels = ((WeightDetailBinding) a.binding).layoutNumberPicker;
            assertEquals("80", shown(wheels.poundsPicker));
            // 80.3 splits into "80" on the whole wheel and ".3" on the tenths.
            assertEquals(".3", shown(wheels.fractionPicker));
        });
        save(today);
        final List<WeightEntry> entries = storedEntries();
        // Both days are stored with 80.3, including today's untouched save.
        assertEquals(2, entries.size());
        for (WeightEntry entry : entries) {
            assertEquals(80.3f, entry.getWeight(), 0.001f);
        }
    }

    /**
     * Returns the label a wheel shows, using its value as an index into its displayed values.
     */
    private static String shown(NumberPicker wheel) {
        return wheel.getDisplayedValues()[wheel.getValue()];
    }

    @Test
    public void beforeAfterPromoOpensTodaysEntryWithTheFrontPhotoPickerOpen() throws Exception {
        // A bare FragmentActivity hosts the Weight tab fragment on its own.
        final ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // The app theme is set before setup so the fragment's views inflate with it.
        controller.get().setTheme(R.style.AppTheme);
        controller.setup();
        final WeightFragment fragment = new WeightFragment();
        // commitNow adds the fragment at once, so its binding exists on the next line.
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        final CompositeBinding promo = fragment.binding.layoutPhotoComparisonSection.layoutCardPhotoComparisonPromo;
        // The promo card appears asynchronously, so the test waits for it before tapping.
        await(() -> promo.root.getVisibility() == View.VISIBLE);

        ((View) promo.thirdView).performClick();
        // The tap starts the entry screen directly, and the test takes the intent to launch it.
        final Intent open = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(EntryActivity.class.getName(), open.getComponent().getClassName());
        final ActivityScenario<EntryActivity> scenario = ActivityScenario.launch(open);
        scenario.onActivity(a -> {
            // The screen opens with the picker set to the front photo type.
            assertEquals(PhotoType.FRONT, a.photoPicker.selectedPhotoType);
            // The picker dialog is already showing when the screen starts.
            assertTrue(a.photoPicker.dialog != null && a.photoPicker.dialog.isShowing());
        });
    }
}
