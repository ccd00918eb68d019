/*
 * Shows a full-screen progress chart for one measurement type over one period, with a value
 * picker, a close button and a premium area. createBinding looks up every required view from the
 * inflated layout, and onCreate binds a chart presenter and a picker presenter to their sub-views,
 * sets the system bar look from the theme and starts listening for insets. Each resume subscribes
 * to the entries event bus and reloads the chart, and each pause unsubscribes. Measurement type
 * and period go into the instance-state bundle and come back through restoreState. Picking a new
 * type from the picker stores its id in settings and reloads the chart.
 */
package com.bradevan.view.activities;

import androidx.core.view.WindowInsetsControllerCompat;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradevan.data.entities.MeasurementType;
import com.bradevan.data.entities.Period;
import com.bradevan.view.custom.CircleButton;
import com.bradevan.view.custom.RectangleButton;
import com.bradevan.view.custom.SelectorView;

import unnamed.ChallengePresenter;
import unnamed.ChartViewBinding;
import unnamed.ComponentHost;
import unnamed.ItemSelectionListener;
import unnamed.ViewBinding;
import unnamed.Modules;
import unnamed.MultiActionHandler;
import unnamed.MultiRoleSingleton;
import unnamed.ParcelUtils;
import unnamed.PickerItemBinding;
import unnamed.ProgressCallback;
import unnamed.SelectableView;
import unnamed.ProgressRepository;
import unnamed.EntriesContract;
import unnamed.MainThreadObservable;
import unnamed.ProgressClickListener;
import unnamed.ScreenInsets;
import unnamed.ScreenLayoutBinding;
import unnamed.SelectionCallback;
import unnamed.Settings;
import unnamed.ThemeUtils;
import unnamed.ViewFinder;
import unnamed.WeightChartPresenter;
import unnamed.WindowInsets2;

public class ProgressFullScreenActivity extends ComponentHost implements SelectableView, ItemSelectionListener {
    public static final int INITIAL_STATE;
    public MainThreadObservable eventBus;
    public WeightChartPresenter chartPresenter;
    public ChallengePresenter filterPresenter;
    /**
     * Set by restoreState and by onSelected, and passed to the repository as it is.
     */
    public MeasurementType measurementType;
    /**
     * Set to true in onCreate just before addInsetsListener; until then onInsetsChanged ignores
     * every inset update.
     */
    public boolean insetsApplied;
    /**
     * Null until restoreState supplies one; onInitialized then falls back to Period.DAYS.
     */
    public Period period;

    static {
        INITIAL_STATE = 0;
    }

    @Override
    public final String getScreenName() {
        return "ProgressFullScreenActivity";
    }

    // Loads all measurements, or only those of the selected type, for the current period.
    public final void loadMeasurements() {
        // Every load replaces what the chart shows; results come back through the callback.
        new ProgressRepository().loadChart(this.measurementType, this.period, new ProgressCallback(18, this));
    }

    @Override
    public final void refreshData() {
        loadMeasurements();
    }

    @Override
    public final void onInsetsChanged(WindowInsets2 insets) {
        // getSystemInsets reports only left and right, so the top inset is applied here instead,
        // as the top bar's top margin. For example, a 24 px status bar inset gives layoutTop a 24
        // px top margin.
        if (insetsApplied && canUpdateUi()) {
            // One small_margin value is used for three margins: the left of the close icon, the
            // left of the left dummy view and the right of the right dummy view.
            int dimensionPixelSize = getResources().getDimensionPixelSize(com.bradevan.R.dimen.small_margin);
            ViewGroup.MarginLayoutParams topParams = (ViewGroup.MarginLayoutParams) ((ScreenLayoutBinding) binding).layoutTop.getLayoutParams();
            topParams.topMargin = insets.getTop();
            ((ScreenLayoutBinding) binding).layoutTop.setLayoutParams(topParams);
            ViewGroup.MarginLayoutParams closeParams = (ViewGroup.MarginLayoutParams) ((ScreenLayoutBinding) binding).iconClose.getLayoutParams();
            closeParams.leftMargin = dimensionPixelSize;
            ((ScreenLayoutBinding) binding).iconClose.setLayoutParams(closeParams);
            ViewGroup.MarginLayoutParams leftParams = (ViewGroup.MarginLayoutParams) ((ScreenLayoutBinding) binding).dummyViewLeft.getLayoutParams();
            leftParams.leftMargin = dimensionPixelSize;
            ((ScreenLayoutBinding) binding).dummyViewLeft.setLayoutParams(leftParams);
            ViewGroup.MarginLayoutParams rightParams = (ViewGroup.MarginLayoutParams) ((ScreenLayoutBinding) binding).dummyViewRight.getLayoutParams();
            rightParams.rightMargin = dimensionPixelSize;
            ((ScreenLayoutBinding) binding).dummyViewRight.setLayoutParams(rightParams);
        }
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent, so the root view stands alone until the host attaches it.
        View rootView = getLayoutInflater().inflate(com.bradevan.R.layout.activity_progress_full_screen, null, false);
        // viewId always holds the id of the view being looked up, so the error at the end names
        // the first view that is missing.
        int viewId = com.bradevan.R.id.button_premium;
        // Each lookup runs only when the one before it succeeded, and the binding is built only
        // when all of them are found.
        RectangleButton buttonPremium = (RectangleButton) ViewFinder.findChildView(rootView, com.bradevan.R.id.button_premium);
        if (buttonPremium != null) {
            viewId = com.bradevan.R.id.dummy_view_left;
            View dummyViewLeft = ViewFinder.findChildView(rootView, com.bradevan.R.id.dummy_view_left);
            if (dummyViewLeft != null) {
                viewId = com.bradevan.R.id.dummy_view_right;
                View dummyViewRight = ViewFinder.findChildView(rootView, com.bradevan.R.id.dummy_view_right);
                if (dummyViewRight != null) {
                    viewId = com.bradevan.R.id.icon_close;
                    CircleButton iconClose = (CircleButton) ViewFinder.findChildView(rootView, com.bradevan.R.id.icon_close);
                    if (iconClose != null) {
                        viewId = com.bradevan.R.id.layout_chart;
                        View chartView = ViewFinder.findChildView(rootView, com.bradevan.R.id.layout_chart);
                        if (chartView != null) {
                            ChartViewBinding layoutChart = ChartViewBinding.bind(chartView);
                            viewId = com.bradevan.R.id.layout_picker;
                            // layout_picker must be present, but it is not passed into the
                            // binding.
                            if ((LinearLayout) ViewFinder.findChildView(rootView, com.bradevan.R.id.layout_picker) != null) {
                                viewId = com.bradevan.R.id.layout_premium;
                                LinearLayout layoutPremium = (LinearLayout) ViewFinder.findChildView(rootView,
                                        com.bradevan.R.id.layout_premium);
                                if (layoutPremium != null) {
                                    viewId = com.bradevan.R.id.layout_top;
                                    RelativeLayout layoutTop = (RelativeLayout) ViewFinder.findChildView(rootView,
                                            com.bradevan.R.id.layout_top);
                                    if (layoutTop != null) {
                                        viewId = com.bradevan.R.id.layout_value_picker;
                                        View pickerView = ViewFinder.findChildView(rootView, com.bradevan.R.id.layout_value_picker);
                                        if (pickerView != null) {
                                            PickerItemBinding layoutValuePicker = PickerItemBinding.bind(pickerView);
                                            viewId = com.bradevan.R.id.layout_value_picker_wrapper;
                                            LinearLayout layoutValuePickerWrapper = (LinearLayout) ViewFinder.findChildView(rootView,
                                                    com.bradevan.R.id.layout_value_picker_wrapper);
                                            if (layoutValuePickerWrapper != null) {
                                                viewId = com.bradevan.R.id.selector;
                                                SelectorView selector = (SelectorView) ViewFinder.findChildView(rootView,
                                                        com.bradevan.R.id.selector);
                                                if (selector != null) {
                                                    viewId = com.bradevan.R.id.text_premium;
                                                    TextView textPremium = (TextView) ViewFinder.findChildView(rootView,
                                                            com.bradevan.R.id.text_premium);
                                                    if (textPremium != null) {
                                                        // The layout's root view must be a RelativeLayout
                                                        // for this cast to succeed.
                                                        return new ScreenLayoutBinding((RelativeLayout) rootView, buttonPremium,
                                                                dummyViewLeft, dummyViewRight, iconClose, layoutChart, layoutPremium,
                                                                layoutTop, layoutValuePicker, layoutValuePickerWrapper, selector,
                                                                textPremium);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName gives the full
        // package:type/name form, so a missing selector, for example, is reported by the
        // selector's resource name.
        MultiRoleSingleton.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        return null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The binding is read right after this call, so it must already be set when super.onCreate
        // returns.
        super.onCreate(bundle);
        // Entry changes (weight and measurements are saved with their entries) reload the chart.
        eventBus = (MainThreadObservable) Modules.getInstance(EntriesContract.class);
        (chartPresenter = new WeightChartPresenter(null)).bindView(((ScreenLayoutBinding) binding).layoutChart);
        (filterPresenter = new ChallengePresenter(this, new MultiActionHandler(21, this))).initSimpleView(((ScreenLayoutBinding) binding).layoutValuePicker);
        // Called after initSimpleView, so the picker binding is already attached when
        // initialization runs.
        filterPresenter.initialize();
        ((ScreenLayoutBinding) binding).selector.setVisibility(View.INVISIBLE);
        ((ScreenLayoutBinding) binding).selector.setSelectionListener(new SelectionCallback(22, this));
        // Set before addInsetsListener, so the first inset update is not dropped by the check in
        // onInsetsChanged.
        insetsApplied = true;
        Window window = getWindow();
        View decorView = window.getDecorView();
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, decorView);
        // Light system bars unless the night theme is active.
        boolean lightBars = !ThemeUtils.isNightMode(getResources());
        // Status and navigation bars share one setting: dark icons in the day theme, light icons
        // at night.
        controller.setAppearanceLightStatusBars(lightBars);
        controller.setAppearanceLightNavigationBars(lightBars);
        // When hidden, system bars reappear only briefly after a swipe from the edge.
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        addInsetsListener(this);

        ((ScreenLayoutBinding) binding).iconClose.setOnClickListener(new ProgressClickListener(this, 0));

        ((ScreenLayoutBinding) binding).textPremium.setText(getString(com.bradevan.R.string.report_card_plus_overlay_description,
                getString(com.bradevan.R.string.premium)));

        // Listener mode 1 is shared by the premium button and the premium text; the close icon
        // uses mode 0.
        ProgressClickListener listener = new ProgressClickListener(this, 1);

        ((ScreenLayoutBinding) binding).buttonPremium.setOnClickListener(listener);
        ((ScreenLayoutBinding) binding).textPremium.setOnClickListener(listener);
        ((ScreenLayoutBinding) binding).textPremium.setVisibility(View.GONE);
        ((ScreenLayoutBinding) binding).buttonPremium.setVisibility(View.GONE);
        ((ScreenLayoutBinding) binding).layoutPremium.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onPause() {
        // The observer is removed before super.onPause and added after super.onResume, so entry
        // events reach this screen only while it is resumed.
        this.eventBus.removeObserver(this);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.eventBus.addObserver(this);
        // Reloads on every resume, so entries changed while the screen was paused show up on
        // return.
        this.loadMeasurements();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The keys must match those read in restoreState. The type is wrapped by ParcelUtils,
        // while Period is stored as a Serializable.
        outState.putParcelable("MEASUREMENT_TYPE", ParcelUtils.toParcelable(this.measurementType));
        outState.putSerializable("PERIOD", this.period);
    }

    @Override
    public final ScreenInsets getSystemInsets(WindowInsets2 insets) {
        // Only side insets are passed on. For example, a landscape cutout of 48 px on the left
        // gives (48, 0, 0, 0).
        return ScreenInsets.of(insets.getLeft(), 0, insets.getRight(), 0);
    }

    @Override
    public final void onSelected(Object item) {
        // Selections that are not a MeasurementType are ignored, and nothing reloads for them.
        if (item instanceof MeasurementType) {
            MeasurementType type = this.measurementType = (MeasurementType) item;
            // The type's id is written to settings before the reload starts.
            Settings.put(Settings.PROGRESS_MEASUREMENT_TYPE, type.getId());
            this.loadMeasurements();
        }
    }

    @Override
    public final void restoreState(Bundle savedInstanceState) {
        // Reads the same keys that onSaveInstanceState writes. A bundle without PERIOD leaves
        // period null, which onInitialized then replaces.
        this.measurementType = (MeasurementType) ParcelUtils.fromParcelable(savedInstanceState.getParcelable("MEASUREMENT_TYPE"));
        this.period = (Period) savedInstanceState.getSerializable("PERIOD");
    }

    @Override
    public final void onInitialized() {
        // Only fills in a missing period, so a restored period is kept.
        if (this.period == null) {
            this.period = Period.DAYS;
        }
    }
}
