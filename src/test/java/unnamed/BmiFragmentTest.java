package unnamed;

import static com.bradevan.view.activities.MainScreenFixtures.onScreen;
import static unnamed.Wheels.settle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.bradevan.R;
import com.bradevan.data.entities.BmiMode;
import com.bradevan.data.entities.WeightEntry;
import com.bradevan.view.activities.BmiCalculatorActivity;
import com.bradevan.view.activities.MainActivity;
import com.bradevan.view.activities.ProfileActivity;
import com.bradevan.view.custom.BmiCategoryCircleView;
import com.bradevan.view.custom.SelectorView;
import com.bradevan.view.entities.BmiCategory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/** The BMI tab: without a height the picker (cm or ft/in) is shown; saving a height shows the BMI of the last weigh-in with its category on the circle, its category row and the mode selector. */
@RunWith(RobolectricTestRunner.class)
public class BmiFragmentTest {

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** One weigh-in of 80 kg today, stored. */
    private static void weighIn80Today() throws InterruptedException {
        final AtomicBoolean saved = new AtomicBoolean();
        EntryRepositoryImpl.data().updateListAndNotify(
                new ArrayList<>(Collections.singletonList(new WeightEntry(LocalDate.now(), 80f))), () -> saved.set(true));
        await(saved::get);
    }

    /** Taps the BMI tab of the main screen and waits for its fragment to be bound. */
    private static BmiFragment openBmiTab(ActivityScenario<MainActivity> main) throws InterruptedException {
        main.onActivity(activity -> activity.findViewById(R.id.tab_bmi).performClick());
        final AtomicReference<BmiFragment> tab = new AtomicReference<>();
        await(() -> {
            main.onActivity(activity -> {
                for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                    if (fragment instanceof BmiFragment && ((BmiFragment) fragment).isBound()) {
                        tab.set((BmiFragment) fragment);
                    }
                }
            });
            return tab.get() != null;
        });
        return tab.get();
    }


    @Test
    public void savedHeightSwitchesThePickerToTheBmiOverview() throws Exception {
        AppPreferences.put(AppPreferences.isOnboardingFinished, true);
        weighIn80Today();

        try (ActivityScenario<MainActivity> main = ActivityScenario.launch(MainActivity.class)) {
            final BmiFragment tab = openBmiTab(main);
            final FragmentBmiBinding binding = tab.binding;
            assertEquals(View.VISIBLE, binding.layoutEmpty.root.getVisibility());
            assertEquals(View.GONE, binding.layoutNormal.root.getVisibility());

            // The picker starts at 170 cm; in feet and inches 5 ft 10 in is picked and saved as 177.8 cm,
            // then the BMI of the 80 kg weigh-in is shown.
            final LayoutHeightPickerBinding picker = (LayoutHeightPickerBinding) binding.layoutEmpty.first;
            main.onActivity(activity -> {
                final var cm = picker.layoutNumberPicker.poundsPicker;
                assertEquals("170", cm.getDisplayedValues()[cm.getValue()]);
                // A turn of the cm wheel picks 180 cm, which the feet and inches wheels then show.
                settle(cm, java.util.Arrays.asList(cm.getDisplayedValues()).indexOf("180"));
                picker.selector.findViewById(SelectorView.ITEM_IDS[0]).performClick();
                assertEquals(5, picker.layoutNumberPicker.poundsPicker.getValue());
                assertEquals(11, picker.layoutNumberPicker.fractionPicker.getValue());
                picker.layoutNumberPicker.fractionPicker.setValue(10);
                ((View) picker.btnSave.views.background).performClick();
            });
            final var primary = binding.layoutNormal.layoutOverview.primaryView;
            await(() -> primary.getVisibility() == View.VISIBLE);
            assertEquals(177.8f, ((HeightStore) Modules.getInstance(HeightStore.class)).getHeight(), 0.01f);
            assertEquals(View.VISIBLE, binding.layoutNormal.root.getVisibility());
            assertEquals(View.GONE, binding.layoutEmpty.root.getVisibility());
            assertEquals(String.format(Locale.getDefault(), "%.1f", 80f / (1.778f * 1.778f)), primary.getText().toString());

            // The overview names the category and marks the BMI's place on the category circle.
            final BmiCategory category = BmiCategory.fromBmi(80f / (1.778f * 1.778f));
            final var overview = binding.layoutNormal.layoutOverview;
            assertEquals(tab.getString(category.labelRes), overview.secondaryView.getText().toString());
            assertEquals(View.VISIBLE, overview.contentView.getVisibility());
            assertEquals(category, ((CategoryProgress) ((BmiCategoryCircleView) overview.contentView).data).category);

            // One row per BMI category (their own load); only the row of the user's category is highlighted.
            final var rows = binding.layoutNormal.layoutBmiRows;
            await(() -> rows.getChildAt(category.ordinal()).getBackground() != null);
            assertEquals(BmiCategory.values().length, rows.getChildCount());
            for (int i = 0; i < rows.getChildCount(); i++) {
                final View row = rows.getChildAt(i);
                assertEquals(row.getTag() == BmiCategory.fromBmi(80f / (1.778f * 1.778f)), row.getBackground() != null);
            }

            // The mode selector switches from BMI points to weight.
            final var selector = binding.layoutNormal.selector;
            assertEquals(View.VISIBLE, selector.getVisibility());
            main.onActivity(activity -> selector.findViewById(SelectorView.ITEM_IDS[1]).performClick());
            assertEquals(BmiMode.WEIGHT.modeCode, (int) AppPreferences.get(AppPreferences.bmiMode));
            // The rows now give each category's weight range in the user's unit.
            final var normalRange = (android.widget.TextView) AchievementDao.bind(rows.getChildAt(3)).rangeView;
            await(() -> normalRange.getText().toString().contains("kg"));
            assertEquals(true, normalRange.getText().toString().contains("kg"));

            // The calculator card opens the calculator with the last weigh-in and the saved height;
            // "change profile" opens the profile.
            final var app = shadowOf((Application) ApplicationProvider.getApplicationContext());
            while (app.getNextStartedActivity() != null) {
                // Screens the main screen opened before.
            }
            main.onActivity(activity -> binding.layoutNormal.layoutBmiCalculator.root.performClick());
            await(() -> app.peekNextStartedActivity() != null);
            final Intent calculator = app.getNextStartedActivity();
            assertEquals(BmiCalculatorActivity.class.getName(), calculator.getComponent().getClassName());
            assertEquals(80f, calculator.getFloatExtra("WEIGHT", 0f), 0.01f);
            assertEquals(177.8f, calculator.getFloatExtra("HEIGHT", 0f), 0.01f);
            main.onActivity(activity -> binding.layoutNormal.btnChangeProfile.performClick());
            assertEquals(ProfileActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void aHeightTurnedInFeetAndInchesIsSavedAsTheCentimetresTheCmWheelThenShows() throws Exception {
        AppPreferences.put(AppPreferences.isOnboardingFinished, true);
        weighIn80Today();

        try (ActivityScenario<MainActivity> main = ActivityScenario.launch(MainActivity.class)) {
            final LayoutHeightPickerBinding picker = (LayoutHeightPickerBinding) openBmiTab(main).binding.layoutEmpty.first;
            main.onActivity(activity -> {
                // 5 ft 10 in (177.8 cm) is turned on the feet and inches wheels; back in centimetres the wheel shows 178.
                picker.selector.findViewById(SelectorView.ITEM_IDS[0]).performClick();
                settle(picker.layoutNumberPicker.fractionPicker, 10);
                picker.selector.findViewById(SelectorView.ITEM_IDS[1]).performClick();
                final var cm = picker.layoutNumberPicker.poundsPicker;
                assertEquals("178", cm.getDisplayedValues()[cm.getValue()]);
                ((View) picker.btnSave.views.background).performClick();
            });
            await(() -> ((HeightStore) Modules.getInstance(HeightStore.class)).getHeight() != null);
            assertEquals(178f, ((HeightStore) Modules.getInstance(HeightStore.class)).getHeight(), 0.01f);
        }
    }

    @Test
    public void aHeightSetInTheProfileSwitchesThePickerToTheBmiOverviewOnReturn() throws Exception {
        AppPreferences.put(AppPreferences.isOnboardingFinished, true);
        weighIn80Today();

        try (ActivityScenario<MainActivity> main = ActivityScenario.launch(MainActivity.class)) {
            final FragmentBmiBinding binding = openBmiTab(main).binding;
            assertEquals(View.VISIBLE, binding.layoutEmpty.root.getVisibility());

            // The profile screen covers the main screen and stores the height as its height picker does (ProfileActivityCallbacks).
            main.moveToState(androidx.lifecycle.Lifecycle.State.STARTED);
            ((ProfileRepositoryImpl) Modules.getInstance(ProfileRepository.class)).setHeight(180f);
            main.moveToState(androidx.lifecycle.Lifecycle.State.RESUMED);

            final var primary = binding.layoutNormal.layoutOverview.primaryView;
            await(() -> primary.getVisibility() == View.VISIBLE);
            assertEquals(View.VISIBLE, binding.layoutNormal.root.getVisibility());
            assertEquals(View.GONE, binding.layoutEmpty.root.getVisibility());
            assertEquals(String.format(Locale.getDefault(), "%.1f", 80f / (1.8f * 1.8f)), primary.getText().toString());
        }
    }

    @Test
    public void thePlaceInTheCategoryIsMarkedOnTheArcWithinTheCircleView() throws Exception {
        AppPreferences.put(AppPreferences.isOnboardingFinished, true);
        ((ExportCache) Modules.getInstance(HeightStore.class)).save(170f);
        weighIn80Today();

        try (ActivityScenario<MainActivity> main = ActivityScenario.launch(MainActivity.class)) {
            final BmiCategoryCircleView view = (BmiCategoryCircleView) openBmiTab(main).binding.layoutNormal.layoutOverview.contentView;
            await(() -> view.indicator != null);
            // BMI 27.7 (overweight) sits right of the arc's top; the white dot is drawn over the categories' arc, inside the view.
            assertEquals(true, view.getBackground() != null);
            final var dot = view.indicator;
            assertEquals(true, dot.centerX + dot.radius <= view.getWidth() && dot.centerX - dot.radius >= 0);
            assertEquals(true, dot.centerY + dot.radius <= view.getHeight() && dot.centerY - dot.radius >= 0);
        }
    }

    @Test
    public void theBmiAndItsCategoryAreWrittenInsideTheCircle() throws Exception {
        AppPreferences.put(AppPreferences.isOnboardingFinished, true);
        ((ExportCache) Modules.getInstance(HeightStore.class)).save(170f);
        weighIn80Today();

        try (ActivityScenario<MainActivity> main = ActivityScenario.launch(MainActivity.class)) {
            final BmiFragment tab = openBmiTab(main);
            final var overview = tab.binding.layoutNormal.layoutOverview;
            await(() -> overview.primaryView.getVisibility() == View.VISIBLE && overview.primaryView.getWidth() > 0);
            final android.graphics.Rect circle = onScreen(overview.contentView);
            for (View text : new View[]{overview.primaryView, overview.secondaryView}) {
                assertEquals(true, !onScreen(text).isEmpty() && circle.contains(onScreen(text)));
            }
            // The mode selector offers BMI points or the weight, each by its unit.
            final SelectorView selector = tab.binding.layoutNormal.selector;
            assertEquals("kg", ((android.widget.TextView) selector.findViewById(SelectorView.ITEM_IDS[1])).getText().toString());
        }
    }
}
