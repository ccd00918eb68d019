/*
 * Shows body-mass-index data in one of two layouts inside a single fragment: a normal layout with
 * overview, category rows, calculator card and mode selector, and an empty layout with a height
 * picker and its own overview. createBinding inflates the view tree and returns null at the first
 * required view it cannot find. onViewCreated then builds NormalModeController and
 * EmptyModeController, wires each to its part of the binding, and shows one of them depending on
 * whether HeightStore holds a height. observeBmi reloads data through BmiPresenter on start, on
 * resume and from refreshData, while the fragment observes the presenter between onResume and
 * onPause.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bradevan.view.common.MeasureUnit;
import com.bradevan.view.custom.RectangleButton;
import com.bradevan.view.custom.SelectorView;
import com.google.android.material.card.MaterialCardView;

public class BmiFragment extends ToolbarFragment<FragmentBmiBinding> implements AnalyticsScreen, ScrollableScreen, MainThreadObservable.Listener {
    /**
     * Looked up from Modules in onViewCreated; observeBmi starts two loads on it, and the fragment
     * observes it only between onResume and onPause.
     */
    public BmiPresenter presenter;
    /**
     * Drives layout_normal; shown whenever HeightStore has a height, either from onViewCreated or
     * from observeBmi.
     */
    public NormalModeController normalController;
    /**
     * Drives layout_empty and its height picker; onViewCreated shows it only when no height is
     * stored.
     */
    public EmptyModeController heightController;

    /**
     * Checks required views in a fixed nested order: layout_empty, then its height picker (save
     * button, number picker container, number picker, selector) and its overview, then
     * layout_normal with the profile button, the calculator card (which must contain icon_arrow),
     * the BMI rows, the overview and the selector. The first view not found is reported through
     * BindingErrors.missingView with its resource name, and null is returned instead of a binding.
     */
    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(com.bradevan.R.layout.fragment_bmi, container, false);
        // Stays layout_empty unless that layout is found; it becomes layout_normal at the end of
        // the empty branch, so the final report names whichever top-level layout is absent.
        int missingId = com.bradevan.R.id.layout_empty;
        View layoutEmpty = ViewFinderShortcuts.C(root, com.bradevan.R.id.layout_empty);
        if (layoutEmpty != null) {
            int emptyMissingId = com.bradevan.R.id.layout_height_picker;
            View heightPicker = ViewFinderShortcuts.C(layoutEmpty, com.bradevan.R.id.layout_height_picker);
            if (heightPicker == null) {
                BindingErrors.missingView("Missing required view with ID: ".concat(layoutEmpty.getResources().getResourceName(emptyMissingId)));
                return null;
            }
            int pickerMissingId = com.bradevan.R.id.btn_save;
            RectangleButton btnSave = (RectangleButton) ViewFinderShortcuts.C(heightPicker, com.bradevan.R.id.btn_save);
            if (btnSave == null) {
                BindingErrors.missingView("Missing required view with ID: ".concat(heightPicker.getResources().getResourceName(pickerMissingId)));
                return null;
            }
            pickerMissingId = com.bradevan.R.id.container_number_picker;
            if ((RelativeLayout) ViewFinderShortcuts.C(heightPicker, com.bradevan.R.id.container_number_picker) == null) {
                BindingErrors.missingView("Missing required view with ID: ".concat(heightPicker.getResources().getResourceName(pickerMissingId)));
                return null;
            }
            pickerMissingId = com.bradevan.R.id.layout_number_picker;
            View numberPicker = ViewFinderShortcuts.C(heightPicker, com.bradevan.R.id.layout_number_picker);
            if (numberPicker == null) {
                BindingErrors.missingView("Missing required view with ID: ".concat(heightPicker.getResources().getResourceName(pickerMissingId)));
                return null;
            }
            NumberPickerBinding numberPickerBinding = NumberPickerBinding.bind(numberPicker);
            // Starts as the selector id, so when only the normal selector is missing, the report
            // below names it; every other failure overwrites it first.
            int normalMissingId = com.bradevan.R.id.selector;
            SelectorView heightSelector = (SelectorView) ViewFinderShortcuts.C(heightPicker, com.bradevan.R.id.selector);
            if (heightSelector == null) {
                pickerMissingId = com.bradevan.R.id.selector;
                BindingErrors.missingView("Missing required view with ID: ".concat(heightPicker.getResources().getResourceName(pickerMissingId)));
                return null;
            }
            LayoutHeightPickerBinding heightPickerBinding = new LayoutHeightPickerBinding((LinearLayout) heightPicker, btnSave, numberPickerBinding, heightSelector);
            emptyMissingId = com.bradevan.R.id.layout_overview;
            // Both layouts contain a layout_overview; each is searched inside its own parent, so
            // the two overview bindings stay separate.
            View emptyOverview = ViewFinderShortcuts.C(layoutEmpty, com.bradevan.R.id.layout_overview);
            if (emptyOverview == null) {
                BindingErrors.missingView("Missing required view with ID: ".concat(layoutEmpty.getResources().getResourceName(emptyMissingId)));
                return null;
            }
            LayoutOverviewBinding emptyOverviewBinding = LayoutOverviewBinding.bind(emptyOverview);
            // first holds the height picker binding and second the overview binding; onViewCreated
            // reads them back by these positions.
            MultiBinding emptyBinding = new MultiBinding((LinearLayout) layoutEmpty, heightPickerBinding, emptyOverviewBinding, 18);
            View layoutNormal = ViewFinderShortcuts.C(root, com.bradevan.R.id.layout_normal);
            if (layoutNormal != null) {
                // Holds the id looked up last and is copied into normalMissingId when that lookup
                // fails; for example, a missing calculator card leaves it at
                // layout_bmi_calculator, which is then reported.
                int rowMissingId = com.bradevan.R.id.btn_change_profile;
                TextView btnChangeProfile = (TextView) ViewFinderShortcuts.C(layoutNormal, com.bradevan.R.id.btn_change_profile);
                if (btnChangeProfile != null) {
                    rowMissingId = com.bradevan.R.id.layout_bmi_calculator;
                    View calculator = ViewFinderShortcuts.C(layoutNormal, com.bradevan.R.id.layout_bmi_calculator);
                    if (calculator != null) {
                        if ((ImageView) ViewFinderShortcuts.C(calculator, com.bradevan.R.id.icon_arrow) == null) {
                            BindingErrors.missingView("Missing required view with ID: "
                                    .concat(calculator.getResources().getResourceName(com.bradevan.R.id.icon_arrow)));
                            return null;
                        }
                        // The calculator root must be a MaterialCardView; onViewCreated sets its
                        // click listener.
                        TaggedViewBinding calculatorBinding = new TaggedViewBinding(6, (MaterialCardView) calculator);
                        rowMissingId = com.bradevan.R.id.layout_bmi_rows;
                        LinearLayout bmiRows = (LinearLayout) ViewFinderShortcuts.C(layoutNormal, com.bradevan.R.id.layout_bmi_rows);
                        if (bmiRows != null) {
                            View normalOverview = ViewFinderShortcuts.C(layoutNormal, com.bradevan.R.id.layout_overview);
                            if (normalOverview != null) {
                                LayoutOverviewBinding normalOverviewBinding = LayoutOverviewBinding.bind(normalOverview);
                                // layout_normal is itself the ScrollView, so it is passed both as
                                // the root and as the scroll view.
                                ScrollView scrollView = (ScrollView) layoutNormal;
                                SelectorView normalSelector = (SelectorView) ViewFinderShortcuts.C(layoutNormal, com.bradevan.R.id.selector);
                                if (normalSelector != null) {
                                    LayoutNormalBinding normalBinding = new LayoutNormalBinding(scrollView, btnChangeProfile, calculatorBinding, bmiRows, normalOverviewBinding, scrollView, normalSelector);
                                    return new FragmentBmiBinding((RelativeLayout) root, emptyBinding, normalBinding);
                                }
                            } else {
                                normalMissingId = com.bradevan.R.id.layout_overview;
                            }
                        } else {
                            normalMissingId = rowMissingId;
                        }
                    } else {
                        normalMissingId = rowMissingId;
                    }
                } else {
                    normalMissingId = rowMissingId;
                }
                BindingErrors.missingView("Missing required view with ID: ".concat(layoutNormal.getResources().getResourceName(normalMissingId)));
                return null;
            }
            missingId = com.bradevan.R.id.layout_normal;
        }
        BindingErrors.missingView("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        return null;
    }

    /**
     * Fixed name reported for analytics.
     */
    @Override
    public final String getScreenName() {
        return "BmiFragment";
    }

    /**
     * Gives the same answer as canScrollUp, so the top bar follows the scroll position of the
     * normal layout.
     */
    @Override
    public final Boolean shouldShowTopBar() {
        return canScrollUp();
    }

    /**
     * Answers false while the empty layout is visible. For a visible normal layout it answers
     * whether that layout is scrolled below the top: scrollY 0 gives false and 120 gives true.
     * Returns null when unbound or when neither layout is visible.
     */
    @Override
    public final Boolean canScrollUp() {
        if (isBound()) {
            if (((LinearLayout) binding.layoutEmpty.root).getVisibility() == View.VISIBLE) {
                return false;
            }

            if (binding.layoutNormal.root.getVisibility() == View.VISIBLE) {
                return binding.layoutNormal.scrollView.getScrollY() > 0;
            }
        }

        return null;
    }

    /**
     * Runs in three steps whose order matters: build the controllers, bind each to its layout,
     * then show one mode. It reads binding directly, so createBinding must have succeeded.
     */
    @Override
    public final void onViewCreated(View view) {
        presenter = (BmiPresenter) Modules.getInstance(BmiPresenter.class);

        // The normal controller gets this fragment as host, an overview controller and a category
        // rows adapter.
        NormalModeController normalPresenter = new NormalModeController(2, false);
        normalPresenter.host = this;
        normalPresenter.overview = new OverviewController(3);
        normalPresenter.rows = new BmiCategoryListAdapter(4, false);
        normalController = normalPresenter;
        // The empty mode gets its own overview controller and a height picker controller hosted by
        // this fragment.
        EmptyModeController heightPresenter = new EmptyModeController(2, false);
        heightPresenter.overview = new OverviewController(3);
        HeightPickerController pickerController = new HeightPickerController(2, false);
        pickerController.host = this;
        heightPresenter.picker = pickerController;
        heightController = heightPresenter;

        NormalModeController normal = normalController;
        LayoutNormalBinding normalBinding = binding.layoutNormal;
        // target and binding point to the same LayoutNormalBinding; later calls cast target back
        // to it.
        normal.target = normalBinding;
        normal.binding = normalBinding;
        OverviewController normalOverview = (OverviewController) normal.overview;
        LayoutOverviewBinding normalOverviewBinding = normalBinding.layoutOverview;
        normalOverview.target = normalOverviewBinding;
        ((OverviewAdapter) normalOverview.chart).attachTo(normalOverviewBinding.contentView);
        // Both overview views start invisible in either mode.
        normalOverviewBinding.secondaryView.setVisibility(View.INVISIBLE);
        normalOverviewBinding.primaryView.setVisibility(View.INVISIBLE);
        // The rows adapter adds its category views into layout_bmi_rows.
        normal.rows.addCategoryViews(normalBinding.layoutBmiRows);
        ((LayoutNormalBinding) normal.target).scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollChangeListener(0, normal));
        ((LayoutNormalBinding) normal.target).btnChangeProfile.setOnClickListener(new ProfileClickListener(normal, 0));
        // The mode selector wraps the normal controller in a MultiActionHandler2, uses the
        // selector view as both target and view, and starts hidden. The profile button and the
        // calculator card share ProfileClickListener and are told apart by its second argument, 0
        // or 1.
        ViewController modeSelector = new BmiModeSelector(new MultiActionHandler2(9, normal));
        normal.selector = modeSelector;
        View selectorView = ((LayoutNormalBinding) normal.target).selector;
        modeSelector.target = selectorView;
        modeSelector.view = selectorView;
        selectorView.setVisibility(View.INVISIBLE);
        ((MaterialCardView) ((LayoutNormalBinding) normal.target).layoutBmiCalculator.root).setOnClickListener(new ProfileClickListener(normal, 1));

        EmptyModeController heightMode = heightController;
        MultiBinding emptyBinding = binding.layoutEmpty;
        heightMode.target = emptyBinding;
        heightMode.binding = emptyBinding;
        OverviewController emptyOverview = (OverviewController) heightMode.overview;
        LayoutOverviewBinding emptyOverviewBinding = (LayoutOverviewBinding) emptyBinding.second;
        emptyOverview.target = emptyOverviewBinding;
        ((OverviewAdapter) emptyOverview.chart).attachTo(emptyOverviewBinding.contentView);
        emptyOverviewBinding.secondaryView.setVisibility(View.INVISIBLE);
        emptyOverviewBinding.primaryView.setVisibility(View.INVISIBLE);
        HeightPickerController heightPicker = (HeightPickerController) heightMode.picker;
        LayoutHeightPickerBinding pickerBinding = (LayoutHeightPickerBinding) emptyBinding.first;
        // The picker binding is both binding and target; the lines below cast target back to
        // LayoutHeightPickerBinding.
        heightPicker.binding = heightPicker.target = pickerBinding;
        // The number picker reports to a HeightSelectionListener and takes its item count from the
        // integer resource bmi_fragment_circle_items_count.
        heightPicker.numberPicker = new PickerController(new HeightSelectionListener(heightPicker),
                Integer.valueOf(heightPicker.getContext().getResources()
                .getInteger(com.bradevan.R.integer.bmi_fragment_circle_items_count)));
        pickerBinding.btnSave.setOnClickListener(new SaveClickListener(1, heightPicker));
        // Attaching must follow the PickerController construction above. The unit selector then
        // offers feet and inches first and centimetres second, with its own
        // HeightSelectionListener.
        heightPicker.numberPicker.attach(((LayoutHeightPickerBinding) heightPicker.target).layoutNumberPicker);
        ((LayoutHeightPickerBinding) heightPicker.target).selector.setObjects(new MeasureUnit[]{MeasureUnit.FEET_AND_INCH, MeasureUnit.CENTIMETER});
        ((LayoutHeightPickerBinding) heightPicker.target).selector.setSelectionListener(new HeightSelectionListener(heightPicker));

        // HeightStore is reached by casting the CallbackMarker module instance; observeBmi and
        // ChallengeTaskHandler read the height the same way.
        Float height = ((HeightStore) (CallbackMarker) Modules.getInstance(CallbackMarker.class)).getHeight();
        ViewController normalView = normalController;
        // Without a stored height only the height picker is shown.
        if (height != null) {
            normalView.show();
            heightController.hide();
            // Returning here keeps the picker closed when a height exists.
            return;
        }
        normalView.hide();
        heightController.show();
        // The picker opens only after the empty mode is shown.
        heightController.picker.showPicker();
    }

    /**
     * Insets that arrive while the fragment is unbound are dropped, since the root view does not
     * exist then.
     */
    @Override
    public final void onInsetsChanged(WindowInsets2 windowInsets) {
        if (isBound()) {
            applyTopInset(binding.rootView, windowInsets);
        }
    }

    /**
     * Reloads the same way as onResume and refreshData.
     */
    public final void onStartFragment() {
        observeBmi();
    }

    /** The BMI source changed (height or weights): reload. */
    @Override
    public final void refreshData() {
        observeBmi();
    }

    /**
     * Starts two independent loads through loadWeightsAsync: CurrentBmiCallback with
     * BmiFragmentListener kind 0, and BmiRowsCallback with kind 1. It can switch from the height
     * picker to the normal mode but never back.
     */
    public final void observeBmi() {
        // A height stored meanwhile (in the profile) switches the height picker to the BMI overview.
        if (((HeightStore) (CallbackMarker) Modules.getInstance(CallbackMarker.class)).getHeight() != null) {
            normalController.show();
            heightController.hide();
        }
        BmiPresenter current = presenter;
        BmiFragmentListener listener = new BmiFragmentListener(this, 0);
        CurrentBmiCallback currentCallback = new CurrentBmiCallback(current, listener);
        current.loadWeightsAsync(currentCallback);
        BmiPresenter next = presenter;
        BmiFragmentListener listener1 = new BmiFragmentListener(this, 1);
        BmiRowsCallback rowsCallback = new BmiRowsCallback(next, listener1);
        next.loadWeightsAsync(rowsCallback);
    }

    /**
     * Registers the fragment on the presenter, cast to MainThreadObservable, before loading;
     * onPause removes it again.
     */
    @Override
    public final void onResume() {
        super.onResume();
        ((MainThreadObservable) presenter).addObserver(this);
        observeBmi();
    }

    /**
     * Undoes the registration made in onResume; the two calls must stay paired.
     */
    @Override
    public final void onPause() {
        ((MainThreadObservable) presenter).removeObserver(this);
        super.onPause();
    }

    /**
     * Only the normal layout scrolls; fullScroll(FOCUS_UP) jumps to its top, and nothing happens
     * when unbound or in empty mode.
     */
    @Override
    public final void scrollToTop() {
        if (isBound() && binding.layoutNormal.root.getVisibility() == View.VISIBLE) {
            binding.layoutNormal.scrollView.fullScroll(View.FOCUS_UP);
        }
    }
}
