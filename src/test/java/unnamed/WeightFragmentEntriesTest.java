/*
 * Runs the Weight tab's recent-entries list, streak card and goal-start action against stored data
 * under Robolectric. Tests store weigh-ins through EntryRepositoryImpl.data() with completion
 * flags, open the tab through WeightTabFixtures and use await until rows or cards appear. They
 * then tap a row to open its "weight_entry" sheet, where pickAction finds and clicks an item by
 * its title. Results are read back from started intents, from the adapter's list, or from the
 * store, which storedEntries and GoalDataSourceBase read on a worker thread. The public static
 * helpers take their context or view as arguments, so other tests can reuse them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bradevan.R;
import com.bradevan.data.entities.Goal;
import com.bradevan.data.entities.GoalObjective;
import com.bradevan.data.entities.MeasurementEntry;
import com.bradevan.data.entities.MeasurementType;
import com.bradevan.data.entities.WeightEntry;
import com.bradevan.data.entities.assets.PhotoType;
import com.bradevan.view.activities.EntryActivity;
import com.bradevan.view.activities.MeasurementsActivity;
import com.bradevan.view.activities.PhotoFullScreenActivity;
import com.bradevan.view.activities.SettingsActivity;
import com.bradevan.view.common.MeasureUnit;
import com.bradevan.view.custom.RectangleButton;
import com.bradevan.view.photos.PhotoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

/** The Weight tab's recent entries: a tapped row opens its sheet, which edits or deletes the entry. */
@RunWith(RobolectricTestRunner.class)
public class WeightFragmentEntriesTest {

    /**
     * Polls up to 250 rounds of 20 ms (about 5 s), advancing the main looper's clock by 20 ms each
     * round so delayed posts run. On timeout it simply returns, and the asserts that follow fail.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** Stores the weigh-ins, as the entry screen stores each one, and waits until all are stored. */
    private static void storeWeighIns(WeightEntry... entries) throws InterruptedException {
        // One flag per entry, set by that entry's callback. n copies the loop index because the
        // lambda may only capture an effectively final variable.
        final boolean[] stored = new boolean[entries.length];
        for (int i = 0; i < entries.length; i++) {
            final int n = i;
            EntryRepositoryImpl.data().runFilteredAndNotify(entries[i], new ActionRunnable[]{() -> stored[n] = true});
        }
        // Ends once every flag is true; with no entries the array is empty and the wait ends at
        // once.
        await(() -> {
            for (boolean one : stored) {
                if (!one) {
                    return false;
                }
            }
            return true;
        });
    }

    private static List<WeightEntry> storedEntries() throws Exception {
        // The load runs on a worker thread while get() blocks for the list. The unchecked cast
        // takes getAll's answer as weight entries.
        return Executors.newSingleThreadExecutor().submit(() ->
                (List<WeightEntry>) ((DataAccessor) Modules.getInstance(WeightRepository.class)).getAll(WeightEntry.class)).get();
    }

    /**
     * A JPEG in the cache, such as a gallery app hands over (through a content Uri: FieldOps.getFileUri). The
     * gallery pick keeps only an image whose type BitmapFactory.decodeFile reads, which it does with native graphics
     * alone: the tests that pick it run with @GraphicsMode(NATIVE).
     */
    public static File pickedJpeg(Context context) throws IOException {
        final File picked = new File(context.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // A blank 4×3 ARGB bitmap compressed to JPEG at quality 90 is enough for a decoder to
            // read as an image.
            Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return picked;
    }

    /** Waits for the sheet of the tapped entry and picks the action with the given title. */
    public static void pickAction(FragmentActivity activity, int title) throws InterruptedException {
        final String text = activity.getString(title);
        final View[] row = new View[1];
        await(() -> {
            // The sheet is found by its "weight_entry" tag. Until it is added and its item
            // container exists, the wait keeps going.
            final var sheet = (WeightEntryActions) activity.getSupportFragmentManager().findFragmentByTag("weight_entry");
            if (sheet == null || sheet.itemContainer == null) {
                return false;
            }
            for (int i = 0; i < sheet.itemContainer.getChildCount(); i++) {
                final TextView label = sheet.itemContainer.getChildAt(i).findViewById(R.id.title);
                // A row counts only if its title matches and it has a click listener, so a
                // matching label that cannot act is skipped. With several matches, the last one
                // wins.
                if (label != null && text.contentEquals(label.getText()) && sheet.itemContainer.getChildAt(i).hasOnClickListeners()) {
                    row[0] = sheet.itemContainer.getChildAt(i);
                }
            }
            return row[0] != null;
        });
        row[0].performClick();
        // Idling after the click runs whatever the action posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void recentEntryIsEditedAndDeletedFromItsRow() throws Exception {
        final LocalDate today = LocalDate.now();
        // Yesterday's and today's weigh-ins. Rows show newest first, so row 0 is today's.
        storeWeighIns(new WeightEntry(today.minusDays(1), 80f), new WeightEntry(today, 79.5f));

        final ActivityController<FragmentActivity> controller = WeightTabFixtures.themedActivity();
        final WeightFragment fragment = WeightTabFixtures.weightTabIn(controller.get());
        final var rows = fragment.binding.recyclerViewLastEntries;
        await(() -> rows.getChildCount() >= 2);
        // Both stored entries reach the adapter.
        assertEquals(2, fragment.historyPresenter.adapter.entries.size());

        // A tap on the newest row opens its sheet; "Edit" opens it on the entry screen.
        rows.getChildAt(0).performClick();
        pickAction(controller.get(), R.string.edit);
        final ShadowActivity.IntentForResult[] edit = new ShadowActivity.IntentForResult[1];
        // The edit screen is started for a result, so it is read with
        // getNextStartedActivityForResult rather than getNextStartedActivity.
        await(() -> (edit[0] = shadowOf(controller.get()).getNextStartedActivityForResult()) != null);
        assertEquals(EntryActivity.class.getName(), edit[0].intent.getComponent().getClassName());
        assertTrue(edit[0].intent.getBooleanExtra("IS_IN_EDIT_MODE", false));
        // Row 0 is read again after the edit, so the delete acts on the row now showing the newest
        // entry.
        final View newest = rows.getChildAt(0);

        // Its sheet's "Delete" removes it.
        newest.performClick();
        pickAction(controller.get(), R.string.delete);
        // The delete is polled in the store until one entry is left. storedEntries' checked
        // exceptions are rethrown unchecked to fit BooleanSupplier.
        await(() -> {
            try {
                return storedEntries().size() == 1;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        final List<WeightEntry> left = storedEntries();
        assertEquals(1, left.size());
        // The surviving entry is yesterday's, so the tapped row was today's.
        assertEquals(today.minusDays(1), left.get(0).getDate());

        // "Track weight" opens the entry screen on today.
        ((View) ((RectangleButton) fragment.binding.layoutOverviewAndChallenges.button).views.background).performClick();
        final Intent track = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(EntryActivity.class.getName(), track.getComponent().getClassName());
        // The entry screen is told to open on today through the REMINDER_NOTIFICATION_DATE extra.
        assertEquals(today, track.getSerializableExtra("REMINDER_NOTIFICATION_DATE"));
    }
    @Test
    public void addMeasurementOpensTheEntryOnItsMeasurementsWithTheDaysValues() throws Exception {
        final LocalDate today = LocalDate.now();
        // Two flags: one for the weigh-in and one for the measurement.
        final boolean[] stored = new boolean[2];
        EntryRepositoryImpl.data().runFilteredAndNotify(new WeightEntry(today, 79.5f), new ActionRunnable[]{() -> stored[0] = true});
        // A measurement needs a stored type, so the types are loaded first. The entry is saved
        // from their callback with the first type and value 80.
        EntryRepositoryImpl.data().loadByClass(MeasurementType.class, types -> EntryRepositoryImpl.data().saveCollectionThenNotify(
                Collections.singletonList(new MeasurementEntry(today, ((Collection<MeasurementType>) types).iterator().next(), 80f)),
                new ActionRunnable[]{() -> stored[1] = true}));
        // The two saves run independently, so the wait holds until both have reported.
        await(() -> stored[0] && stored[1]);

        final ActivityController<FragmentActivity> controller = WeightTabFixtures.themedActivity();
        final WeightFragment fragment = WeightTabFixtures.weightTabIn(controller.get());
        final var rows = fragment.binding.recyclerViewLastEntries;
        await(() -> rows.getChildCount() >= 1);

        // "Add measurement" opens the entry screen in edit mode, which goes straight on to the
        // measurements screen holding the day's stored value.
        rows.getChildAt(0).performClick();
        pickAction(controller.get(), R.string.add_measurement);
        final Intent[] open = new Intent[1];
        await(() -> {
            // Accepts either a start for a result, which peek reads without removing, or a plain
            // start read by getNextStartedActivity.
            final ShadowActivity.IntentForResult forResult = shadowOf(controller.get()).peekNextStartedActivityForResult();
            return (open[0] = forResult != null ? forResult.intent : shadowOf(controller.get()).getNextStartedActivity()) != null;
        });
        assertEquals(EntryActivity.class.getName(), open[0].getComponent().getClassName());
        assertTrue(open[0].getBooleanExtra("IS_IN_EDIT_MODE", false));
        // Building and setting up EntryActivity with the received intent is enough for it to move
        // on to the measurements screen.
        final EntryActivity entry = Robolectric.buildActivity(EntryActivity.class, open[0]).setup().get();
        final ShadowActivity.IntentForResult measurements = shadowOf(entry).getNextStartedActivityForResult();
        assertEquals(MeasurementsActivity.class.getName(), measurements.intent.getComponent().getClassName());
        // The ENTRIES extra is a wrapped parcel; unwrapped, it holds the day's one stored
        // measurement.
        assertEquals(1, ((Collection) ParcelUtils.unwrap(measurements.intent.getParcelableExtra("ENTRIES"))).size());
    }

    @Test
    public void streakCardCountsTheDaysUpToTodayAndItsMenuSharesAndAsksBeforeHiding() throws Exception {
        final LocalDate today = LocalDate.now();
        // Today and yesterday form a run of 2. The entries from 10, 9 and 8 days ago form a run of
        // 3, the longest. The gap from 7 to 2 days ago separates the runs.
        storeWeighIns(new WeightEntry(today, 80f), new WeightEntry(today.minusDays(1), 79f), new WeightEntry(today.minusDays(8), 78f),
                new WeightEntry(today.minusDays(9), 77f), new WeightEntry(today.minusDays(10), 76f));

        final ActivityController<FragmentActivity> controller = WeightTabFixtures.themedActivity();
        final WeightFragment fragment = WeightTabFixtures.weightTabIn(controller.get());
        final StreakCardBinding card = fragment.binding.layoutCardStreak;
        // The description becomes visible once the streak is shown, so it serves as the ready
        // signal.
        await(() -> card.textDescription.getVisibility() == View.VISIBLE);
        // Two days in a row up to today; the longest run was three days.
        assertTrue(card.textTitle.getText().toString().contains(" 2 "));
        // The description is the longest-streak label run through string_with_colon, followed by "
        // 3".
        assertEquals(controller.get().getString(R.string.string_with_colon, controller.get().getString(R.string.your_longest_streak)) + " 3",
                card.textDescription.getText().toString());

        // Hiding (the menu's second item, after sharing) asks first; its button opens Settings at
        // the streak switch and the card stays.
        card.iconThreeDots.performClick();
        // Menu item id 1 is the hide action, and performIdentifierAction fires it as a tap would.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(1, 0);
        final Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals(controller.get().getString(R.string.hide_streak_question), ((TextView) ask.findViewById(R.id.title)).getText().toString());
        final String openSettings = controller.get().getString(R.string.open_settings);
        final ArrayList<View> buttons = new ArrayList<>();
        ask.getWindow().getDecorView().findViewsWithText(buttons, openSettings, View.FIND_VIEWS_WITH_TEXT);
        // The first view carrying the open-settings text is taken as the dialog's button.
        buttons.get(0).performClick();
        final Intent settings = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
        // Settings is asked to highlight id 100. The card stays visible and the streak setting
        // stays on, because only the settings button was pressed.
        assertEquals(100, settings.getIntExtra("ID_TO_HIGHLIGHT", -1));
        assertEquals(View.VISIBLE, card.rootView.getVisibility());
        assertEquals(Boolean.TRUE, Settings.get(Settings.STREAK_ENABLED));

        // Sharing (the first item) draws the card's streak and opens the share sheet.
        card.iconThreeDots.performClick();
        // Menu item id 0 is the share action.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(0, 0);
        final Intent[] shared = new Intent[1];
        // The share intent is polled for, since it appears only after the card has been drawn.
        await(() -> (shared[0] = shadowOf(controller.get()).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_CHOOSER, shared[0].getAction());
    }

    @Test
    public void streakCirclesShowTheLastTenDays() throws Exception {
        final LocalDate today = LocalDate.now();
        // Weigh-ins yesterday, two days ago and nine days ago, with none today.
        storeWeighIns(new WeightEntry(today.minusDays(1), 80f), new WeightEntry(today.minusDays(2), 80f), new WeightEntry(today.minusDays(9), 80f));

        final ActivityController<FragmentActivity> controller = WeightTabFixtures.themedActivity();
        final WeightFragment fragment = WeightTabFixtures.weightTabIn(controller.get());
        final StreakCardBinding card = fragment.binding.layoutCardStreak;
        await(() -> card.textDescription.getVisibility() == View.VISIBLE);
        // Newest first: today still open, the two days before done, then missed days up to the
        // weigh-in nine days ago.
        assertEquals(View.VISIBLE, card.viewCircles.getVisibility());
        // Index 0 is today (0), indices 1 and 2 are the two days before (1), indices 3 to 8 are
        // the six missed days (2), and index 9 is nine days ago (1): ten values in all.
        assertEquals(java.util.Arrays.asList(0, 1, 1, 2, 2, 2, 2, 2, 2, 1), ((StreakData) card.viewCircles.data).values);
        // With today still open, the streak of the two days before stands.
        assertTrue(card.textTitle.getText().toString().contains(" 2 "));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void photoAddedFromARowsSheetShowsOnItsCardAndOpensFullScreen() throws Exception {
        // The day has its side photo, so the sheet adds its front photo.
        WeightTabFixtures.addPhoto(androidx.test.core.app.ApplicationProvider.getApplicationContext(), LocalDate.now(), PhotoType.SIDE, new byte[]{1, 2});
        // The phone has room for photos (the picker refuses with 10 MB or less free).
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100_000, 50_000, 50_000);
        // The registered data directory reports 50,000 free and available blocks out of 100,000,
        // well above the picker's 10 MB floor.
        final ActivityController<FragmentActivity> controller = WeightTabFixtures.themedActivity();
        final WeightFragment fragment = WeightTabFixtures.weightTabIn(controller.get());
        final var rows = fragment.binding.recyclerViewLastEntries;
        await(() -> rows.getChildCount() >= 1);

        // "Add photo" in the row's sheet, then a picture picked in the gallery.
        rows.getChildAt(0).performClick();
        pickAction(controller.get(), R.string.add_photo);
        final View[] gallery = new View[1];
        // The photo-source dialog is found among all shown dialogs by its open_gallery view.
        await(() -> (gallery[0] = ShadowDialog.getShownDialogs().stream().map(d -> (View) d.findViewById(R.id.open_gallery))
                .filter(java.util.Objects::nonNull).findFirst().orElse(null)) != null);
        gallery[0].performClick();
        // The gallery is opened for a result. The test answers that same intent with RESULT_OK and
        // a content Uri for its JPEG.
        final ShadowActivity.IntentForResult pick = shadowOf(controller.get()).getNextStartedActivityForResult();
        final File picked = pickedJpeg(controller.get());
        shadowOf(controller.get()).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(FieldOps.getFileUri(controller.get(), picked)));

        final PhotoView[] photo = new PhotoView[1];
        // Waits until row 0 holds a PhotoView whose photo has the FRONT type.
        await(() -> (photo[0] = photoViewIn(rows.getChildAt(0))) != null && photo[0].photo != null && photo[0].photo.photoType == PhotoType.FRONT);
        assertEquals(PhotoType.FRONT, photo[0].photo.photoType);
        // The day keeps its side photo.
        final java.util.concurrent.atomic.AtomicReference<List<Photo>> stored = new java.util.concurrent.atomic.AtomicReference<>();
        // Each round issues a new fetch for today's photos, and the wait ends once any callback
        // has filled the reference.
        await(() -> {
            new PhotoRepository().fetchPhotos(LocalDate.now(), null, result -> stored.set((List<Photo>) result));
            return stored.get() != null;
        });
        // Both photos are kept, listed front first and then side.
        assertEquals(Arrays.asList(PhotoType.FRONT, PhotoType.SIDE), stored.get().stream().map(one -> one.photoType).collect(java.util.stream.Collectors.toList()));
        // Both photos show at a size a finger can tap, and a tap on one opens it.
        assertPhotosTappable(rows.getChildAt(0), 2);
        // Asks the list to bring the whole photo on screen so the touch lands on it, then idles so
        // the scroll is applied.
        photo[0].requestRectangleOnScreen(new android.graphics.Rect(0, 0, photo[0].getWidth(), photo[0].getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        com.bradevan.view.activities.MainScreenFixtures.touch(photo[0]);
        assertEquals(PhotoFullScreenActivity.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
    }

    /** The row's photo strip holds the given number of photos, each at least 48dp (a finger's tap) high. */
    public static void assertPhotosTappable(View row, int count) {
        // The strip is the first child of container_photos, and its children are the photos.
        final ViewGroup strip = (ViewGroup) ((ViewGroup) row.findViewById(R.id.container_photos)).getChildAt(0);
        assertEquals(count, strip.getChildCount());
        for (int i = 0; i < count; i++) {
            // 48 dp is converted to pixels by density: at density 2.0, each photo must be at least
            // 96 px high.
            assertTrue(strip.getChildAt(i).getHeight() >= 48 * row.getResources().getDisplayMetrics().density);
        }
    }

    public static PhotoView photoViewIn(View view) {
        // Depth-first search: returns the view itself if it is a PhotoView, else the first match
        // among its children in order, else null. A view that is not a ViewGroup has no children
        // to search.
        if (view instanceof PhotoView) {
            return (PhotoView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            final PhotoView found = photoViewIn(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void rowsShowTheBmiForTheProfileHeightAndADeletedEntryLeavesTheList() throws Exception {
        ((ProfileRepositoryImpl) Modules.getInstance(ProfileRepository.class)).setHeight(180f);
        final LocalDate today = LocalDate.now();
        storeWeighIns(new WeightEntry(today.minusDays(1), 80f), new WeightEntry(today, 79.5f));

        final ActivityController<FragmentActivity> controller = WeightTabFixtures.themedActivity();
        final WeightFragment fragment = WeightTabFixtures.weightTabIn(controller.get());
        final var rows = fragment.binding.recyclerViewLastEntries;
        // Row 0 is today's 79.5 kg: 79.5 / (1.80 × 1.80) = 79.5 / 3.24 ≈ 24.54, shown with one
        // decimal as 24.5.
        await(() -> rows.getChildCount() >= 2);
        // 79.5 kg at 1.80 m.
        assertEquals(controller.get().getString(R.string.bmi) + " 24.5",
                ((TextView) rows.getChildAt(0).findViewById(R.id.text_bmi)).getText().toString());

        // The deleted newest entry leaves the list on the spot.
        rows.getChildAt(0).performClick();
        pickAction(controller.get(), R.string.delete);
        // The test waits only for the adapter's list, which drops the entry without waiting on the
        // store.
        await(() -> fragment.historyPresenter.adapter.entries.size() == 1);
        assertEquals(today.minusDays(1), ((WeightListItem) fragment.historyPresenter.adapter.entries.get(0)).entry.getDate());
    }

    /** The titles of the sheet's items, once the sheet of the tapped entry shows them. */
    private static List<String> sheetTitles(FragmentActivity activity) throws InterruptedException {
        // Waits for any item to be present, collects every title, then dismisses the sheet at once
        // so the next showEntryActions adds a fresh sheet under the same tag.
        final List<String> titles = new ArrayList<>();
        await(() -> {
            final var sheet = (WeightEntryActions) activity.getSupportFragmentManager().findFragmentByTag("weight_entry");
            return sheet != null && sheet.itemContainer != null && sheet.itemContainer.getChildCount() > 0;
        });
        final var sheet = (WeightEntryActions) activity.getSupportFragmentManager().findFragmentByTag("weight_entry");
        for (int i = 0; i < sheet.itemContainer.getChildCount(); i++) {
            final TextView label = sheet.itemContainer.getChildAt(i).findViewById(R.id.title);
            if (label != null) {
                titles.add(label.getText().toString());
            }
        }
        sheet.dismissNow();
        return titles;
    }

    @Test
    public void setAsGoalStartIsOfferedForOtherEntriesAndHandsTheirDateToTheHostAndALoneEntryIsNotDeleted() throws Exception {
        final LocalDate today = LocalDate.now();
        final LocalDate start = today.minusDays(10);
        final LocalDate[] handed = new LocalDate[1];
        // The host records only onDateChanged; its other callbacks do nothing.
        final WeightEntryListener host = new WeightEntryListener() {
            public void onDateChanged(LocalDate date) { handed[0] = date; }
            public void onDismiss() { }
            public void onEntryChangedWithTags(WeightEntry entry, Map tags) { }
            public void onEntryClicked(WeightEntry entry) { }
            public void onEntryRemoved(WeightEntry entry) { }
            public void onEntrySaved(WeightEntry entry) { }
        };
        final FragmentActivity activity = WeightTabFixtures.themedActivity().get();
        // The presenter is built directly, outside the tab, and attached to a bare RecyclerView.
        // renderRows then feeds it the state, so nothing is read from the store.
        final WeightHistoryPresenter presenter = new WeightHistoryPresenter(host, activity, "weight_fragment", null);
        presenter.attach(new RecyclerView(activity));
        final WeightEntry newest = new WeightEntry(today, 88f);
        final WeightEntry first = new WeightEntry(start, 90f);
        final Goal goal = new Goal(start, 80f, GoalObjective.LOSE_WEIGHT, false, 0, null);
        // The goal starts on the older entry's date with a target of 80, which lets the sheet
        // compare each entry with that start.
        presenter.renderRows(WeightHistoryState.ofLatest(Arrays.asList(newest, first), 10, MeasureUnit.KILOGRAM, goal));
        final String goalStart = activity.getString(R.string.set_as_goal_start);

        // The goal's start entry is not offered as the start again.
        presenter.showEntryActions(first);
        // first's date equals the goal's start, so the sheet leaves the action out.
        assertFalse(sheetTitles(activity).contains(goalStart));
        // Another entry is, and picking it hands the entry's day to the host's goal flow.
        presenter.showEntryActions(newest);
        pickAction(activity, R.string.set_as_goal_start);
        // Picking the action hands today's date to onDateChanged.
        assertEquals(today, handed[0]);

        // The list's only entry can not be deleted.
        presenter.renderRows(WeightHistoryState.ofLatest(Arrays.asList(newest), 10, MeasureUnit.KILOGRAM, goal));
        // After re-rendering with a single entry, the sheet is expected to offer edit but not
        // delete.
        presenter.showEntryActions(newest);
        final List<String> alone = sheetTitles(activity);
        assertTrue(alone.contains(activity.getString(R.string.edit)));
        assertFalse(alone.contains(activity.getString(R.string.delete)));
    }

    @Test
    public void setAsGoalStartMovesTheStoredGoalsStartToTheRowsDay() throws Exception {
        final LocalDate today = LocalDate.now();
        final LocalDate start = today.minusDays(10);
        storeWeighIns(new WeightEntry(start, 90f), new WeightEntry(today, 88f));
        // The goal is saved on a worker thread starting on the older weigh-in with target 80 and 2
        // checkpoints, and get() waits for it.
        Executors.newSingleThreadExecutor().submit(() -> ((GoalRepositoryImpl) Modules.getInstance(GoalRepository.class))
                .storeNewGoal(new Goal(start, 80f, GoalObjective.LOSE_WEIGHT, true, 2, null))).get();

        final ActivityController<FragmentActivity> controller = WeightTabFixtures.themedActivity();
        final WeightFragment fragment = WeightTabFixtures.weightTabIn(controller.get());
        final var rows = fragment.binding.recyclerViewLastEntries;
        // Row 1 is the older entry. The wait holds until its goal-start label shows, so the goal
        // has loaded before the tap.
        await(() -> rows.getChildCount() >= 2 && rows.getChildAt(1).findViewById(R.id.text_goal_start).getVisibility() == View.VISIBLE);

        // "Set as goal start" on today's row moves the stored goal's start to today.
        rows.getChildAt(0).performClick();
        pickAction(controller.get(), R.string.set_as_goal_start);
        final Goal[] goal = new Goal[1];
        await(() -> {
            try {
                // Each round reloads the active goal off the main thread, until its start has
                // moved to today.
                goal[0] = Executors.newSingleThreadExecutor().submit(GoalDataSourceBase::loadActiveGoal).get();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            return today.equals(goal[0].getStartDate());
        });
        assertEquals(today, goal[0].getStartDate());
        // Only the start moved: the target weight and checkpoint count stay as stored.
        assertEquals(80f, goal[0].getTargetWeight(), 0f);
        assertEquals(2, goal[0].getNumberOfCheckpoints());

        // Back on the tab, today's row carries the goal-start label.
        controller.pause().resume();
        await(() -> rows.getChildAt(0).findViewById(R.id.text_goal_start).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.text_goal_start).getVisibility());
        assertEquals(View.GONE, rows.getChildAt(1).findViewById(R.id.text_goal_start).getVisibility());
    }
}
