/*
 * Shows a BMI screen for the values held in the weight and height fields. It has a header with
 * both values, a circle with the BMI and its category progress, a list of category rows and a mode
 * selector. createBinding resolves the views, including the height and weight rows nested inside
 * the header layout. onCreate creates one presenter per region and wires the row clicks, the
 * selector listener and two ResultViewModelBinder inputs keyed "height" and "weight". Every
 * onResume and refreshData call runs updateBmi, which recomputes all regions from the two fields,
 * and the BmiProvider is observed only between onResume and onPause.
 */
package com.bradevan.view.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bradevan.R;
import com.bradevan.data.entities.BmiMode;
import com.bradevan.view.common.MeasureUnit;
import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.custom.SelectorView;
import com.bradevan.view.entities.BmiCategory;

import java.util.Locale;

import unnamed.AnalyticsScreen;
import unnamed.BmiCalculatorListener;
import unnamed.BmiCategoriesPresenter;
import unnamed.BmiCirclePresenter;
import unnamed.BmiModeProvider;
import unnamed.BmiModeProviderImpl;
import unnamed.BmiModeSelector;
import unnamed.BmiPresenter;
import unnamed.BmiResult;
import unnamed.BmiUtils;
import unnamed.CategoryProgress;
import unnamed.CategoryRowsModel;
import unnamed.CircleBinding;
import unnamed.ClickForwarder;
import unnamed.ComponentHost;
import unnamed.BmiInputPanelBinding;
import unnamed.InputRowBinding;
import unnamed.InputRowHandler;
import unnamed.InputRowPresenter;
import unnamed.LabeledValue;
import unnamed.LocaleUtils;
import unnamed.MainThreadObservable;
import unnamed.Modules;
import unnamed.MultiRoleSingleton;
import unnamed.BmiProvider;
import unnamed.RequestContext;
import unnamed.ResultViewModelBinder;
import unnamed.RowPresenter;
import unnamed.ScreenBinding3;
import unnamed.PhotoItem2;
import unnamed.Strings;
import unnamed.UnitSettings;
import unnamed.UpdateAction;
import unnamed.ViewFinder;
import unnamed.WeightHeightPresenter;
import unnamed.ViewBinding;
import unnamed.ViewBinding;

public class BmiCalculatorActivity extends ComponentHost implements AnalyticsScreen {

    /**
     * Both values start at 0. onInitialized logs an error if either is still 0 at that point.
     */
    public BmiCalculatorActivity() {
        weight = 0f;
        height = 0f;
    }

    @Override
    public final String getScreenName() {
        return "BmiCalculatorActivity";
    }

    /**
     * Cast to BmiPresenter in updateBmi and to MainThreadObservable for observer calls, so the
     * module instance must be both.
     */
    public BmiProvider presenter;
    public WeightHeightPresenter headerPresenter;
    public BmiCirclePresenter circlePresenter;
    public BmiCategoriesPresenter categoryPresenter;
    public BmiModeSelector modePresenter;
    /**
     * Created in onCreate with the key "height" and BmiCalculatorListener index 2. weightInput
     * uses "weight" and index 3.
     */
    public ResultViewModelBinder heightInput;
    public ResultViewModelBinder weightInput;

    @Override
    public final ViewBinding createBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_bmi_calculator, null, false);
        // bind views, reporting the first missing one
        int missingId = R.id.header;
        HeaderView header = (HeaderView) ViewFinder.findChildViewById(root, R.id.header);
        if (header != null) {
            // missingId is moved forward before each lookup, so the final message names the first
            // missing view in root.
            missingId = R.id.layout_bmi_rows;
            LinearLayout content = (LinearLayout) ViewFinder.findChildViewById(root, R.id.layout_bmi_rows);
            if (content != null) {
                missingId = R.id.layout_circle;
                View circleView = ViewFinder.findChildViewById(root, R.id.layout_circle);
                if (circleView != null) {
                    CircleBinding controls = CircleBinding.bind(circleView);
                    missingId = R.id.layout_header;
                    View headerLayout = ViewFinder.findChildViewById(root, R.id.layout_header);
                    if (headerLayout != null) {
                        // The two rows are searched inside headerLayout, not root, and a miss is
                        // reported with the row's own id before returning. For example, a missing
                        // layout_weight is reported as layout_weight, even though missingId still
                        // names layout_header.
                        int missingRowId = R.id.layout_height;
                        View heightView = ViewFinder.findChildViewById(headerLayout, R.id.layout_height);
                        if (heightView == null) {
                            MultiRoleSingleton.fail("Missing required view with ID: "
                                    .concat(headerLayout.getResources().getResourceName(missingRowId)));
                            return null;
                        }
                        InputRowBinding heightRow = InputRowBinding.bind(heightView);
                        View weightView = ViewFinder.findChildViewById(headerLayout, R.id.layout_weight);
                        if (weightView == null) {
                            missingRowId = R.id.layout_weight;
                            MultiRoleSingleton.fail("Missing required view with ID: "
                                    .concat(headerLayout.getResources().getResourceName(missingRowId)));
                            return null;
                        }
                        InputRowBinding weightRow = InputRowBinding.bind(weightView);
                        // The header layout is cast to LinearLayout and holds the height row
                        // first, then the weight row.
                        BmiInputPanelBinding panel = new BmiInputPanelBinding((LinearLayout) headerLayout, heightRow, weightRow);
                        missingId = R.id.selector;
                        SelectorView selector = (SelectorView) ViewFinder.findChildViewById(root, R.id.selector);
                        if (selector != null) {
                            // Unlike the other screens, this root is cast to RelativeLayout.
                            return new ScreenBinding3((RelativeLayout) root, header, content, controls, panel, selector);
                        }
                    }
                }
            }
        }
        // Reached only when a root-level lookup returned null.
        MultiRoleSingleton.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupScreen();

        // handle clicks
        ((ScreenBinding3) binding).header.setBackClickListener(new BmiCalculatorListener(this, 0));

        // Must be set before onResume, where updateBmi casts it and the activity registers as its
        // observer.
        presenter = (BmiProvider) Modules.getInstance(BmiProvider.class);

        // initialize presenters
        RequestContext requestContext = new RequestContext(10, this);
        // The row presenter gets its callback, its panel and both row presenters assigned field by
        // field. updateBmi later reaches the rows through headerPresenter.weightRow and
        // headerPresenter.heightRow.
        WeightHeightPresenter rows = new WeightHeightPresenter(2, false);
        rows.callback = requestContext;
        headerPresenter = rows;
        BmiInputPanelBinding panel = ((ScreenBinding3) binding).panel;
        rows.binding = panel;

        InputRowHandler weightHandler = new InputRowHandler(rows, 0);
        RowPresenter weightRow = new InputRowPresenter(weightHandler);
        rows.weightRow = weightRow;
        InputRowBinding weightRowBinding = panel.layoutWeight;
        weightRow.target = weightRowBinding;
        // Both indicators are hidden on the weight row, and the height row below gets the same
        // treatment.
        weightRowBinding.primaryIndicator.setVisibility(View.INVISIBLE);
        weightRowBinding.secondaryIndicator.setVisibility(View.INVISIBLE);
        // A tap on the row container is forwarded to the row presenter with code 1.
        weightRowBinding.container.setOnClickListener(new ClickForwarder(1, weightRow));
        // The row's button takes the taps on it; they edit the row too.
        weightRowBinding.input.setOnClickListener(new ClickForwarder(1, weightRow));

        InputRowHandler heightHandler = new InputRowHandler(rows, 1);
        RowPresenter heightRow = new InputRowPresenter(heightHandler);
        rows.heightRow = heightRow;
        // The panel is read back through rows.binding, which is the same panel assigned above.
        InputRowBinding heightRowBinding = ((BmiInputPanelBinding) rows.binding).layoutHeight;
        heightRow.target = heightRowBinding;
        heightRowBinding.primaryIndicator.setVisibility(View.INVISIBLE);
        heightRowBinding.secondaryIndicator.setVisibility(View.INVISIBLE);
        heightRowBinding.container.setOnClickListener(new ClickForwarder(1, heightRow));
        heightRowBinding.input.setOnClickListener(new ClickForwarder(1, heightRow));

        (circlePresenter = new BmiCirclePresenter(2, false)).attachView(((ScreenBinding3) binding).controls);
        (categoryPresenter = new BmiCategoriesPresenter(4, false)).attachView(((ScreenBinding3) binding).content);

        // Index 1 of BmiCalculatorListener handles the selector. Index 0 is the back action, and
        // indices 2 and 3 are the inputs.
        BmiCalculatorListener modeListener = new BmiCalculatorListener(this, 1);
        BmiModeSelector selector = modePresenter = new BmiModeSelector(modeListener);
        View selectorView = ((ScreenBinding3) binding).selector;
        selector.target = selectorView;
        selector.view = selectorView;
        // The selector view is stored as both target and view, and it starts invisible.
        selectorView.setVisibility(View.INVISIBLE);

        // add input listeners
        BmiCalculatorListener heightListener = new BmiCalculatorListener(this, 2);
        heightInput = new ResultViewModelBinder(this, "height", heightListener);

        BmiCalculatorListener weightListener = new BmiCalculatorListener(this, 3);
        weightInput = new ResultViewModelBinder(this, "weight", weightListener);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // updateBmi runs on every resume before the observer is added, so the screen is filled
        // from the current fields first.
        updateBmi();

        // listen changes
        ((MainThreadObservable) presenter).addObserver(this);
    }

    @Override
    public final void onPause() {
        // remove listener
        ((MainThreadObservable) presenter).removeObserver(this);
        super.onPause();
    }

    @Override
    public final void refreshData() {
        updateBmi();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both values are saved under the keys WEIGHT and HEIGHT, which restoreState reads back.
        outState.putFloat(PARAM_WEIGHT, weight);
        outState.putFloat(PARAM_HEIGHT, height);
    }

    @Override
    public final void restoreState(Bundle savedInstanceState) {
        // The defaults match the constructor's 0f, so a missing key leaves a field looking unset,
        // and onInitialized reports that.
        weight = savedInstanceState.getFloat(PARAM_WEIGHT, DEFAULT_WEIGHT);
        height = savedInstanceState.getFloat(PARAM_HEIGHT, DEFAULT_HEIGHT);
    }

    private static final String PARAM_WEIGHT = "WEIGHT";
    private static final String PARAM_HEIGHT = "HEIGHT";
    private static final float DEFAULT_WEIGHT = 0f;
    private static final float DEFAULT_HEIGHT = 0f;

    public float weight;
    public float height;

    @Override
    public final void onInitialized() {
        // Only one message is logged, because height is checked only when weight is non-zero.
        if (weight == 0f) {
            Strings.logError("Default weight is missing. Should not happen!");
        } else if (height == 0f) {
            Strings.logError("Default height is missing. Should not happen!");
        }
    }

    /**
     * Calculates BMI from given weight & height and
     * then updates the screen (based on bmi)
     */
    public final void updateBmi() {
        // weight & height header
        BmiPresenter bmiPresenter = (BmiPresenter) presenter;
        // Both values are formatted with the current locale in the weight and height units taken
        // from UnitSettings.
        Locale locale = LocaleUtils.getLocale();
        LabeledValue weightValue = new LabeledValue(
                ((UnitSettings) bmiPresenter.getUnitSettings()).getWeightUnit().formatDisplayValue(this, locale, weight, true),
                getString(R.string.weight));
        LabeledValue heightValue = new LabeledValue(
                ((UnitSettings) bmiPresenter.getUnitSettings()).getHeightUnit().formatDisplayValue(this, locale, height, true),
                getString(R.string.height));
        // The header presenter gets UpdateAction(6) before the two rows are bound to their new
        // labeled values.
        headerPresenter.update(new UpdateAction(6));
        ((InputRowPresenter) headerPresenter.weightRow).bind(weightValue);
        ((InputRowPresenter) headerPresenter.heightRow).bind(heightValue);

        // circle
        float bmi = BmiUtils.calculateBmi(weight, height);
        BmiCategory category = BmiCategory.fromBmi(bmi);
        // Pairs the category with its progress percentage for this BMI.
        CategoryProgress progress = new CategoryProgress(category, category.getProgressPercent(bmi));
        circlePresenter.showResult(new BmiResult(bmi, progress));

        // category rows
        BmiMode mode = ((BmiModeProviderImpl) Modules.getInstance(BmiModeProvider.class)).getBmiMode();
        // The BMI is recomputed from the same two fields, so the category rows and the circle get
        // the same category.
        BmiCategory currentCategory = BmiCategory.fromBmi(BmiUtils.calculateBmi(weight, height));
        // In POINTS mode the rows get only the current category. Otherwise they also get the
        // height as a Float and the current weight unit.
        categoryPresenter.showCategories(BmiMode.POINTS.equals(mode)
                ? new CategoryRowsModel(currentCategory, null, null, 2)
                : new CategoryRowsModel(currentCategory, Float.valueOf(height),
                        ((UnitSettings) bmiPresenter.getUnitSettings()).getWeightUnit(), 2));

        // mode selector
        BmiMode selectorMode = ((BmiModeProviderImpl) Modules.getInstance(BmiModeProvider.class)).getBmiMode();
        // The selector is rebound on each update with the current mode and weight unit.
        MeasureUnit weightUnit = ((UnitSettings) bmiPresenter.getUnitSettings()).getWeightUnit();
        modePresenter.bind(new PhotoItem2(22, selectorMode, weightUnit));
    }
}
