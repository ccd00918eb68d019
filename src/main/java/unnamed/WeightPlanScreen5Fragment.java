/*
 * Shows an onboarding step for choosing a weight: a capsule control with an icon and text, a
 * slider with a highlighted recommended band, and from/to labels for the allowed range.
 * onViewCreated wires presenters to the inflated binding and hides the dynamic views. onStart
 * registers the fragment as an observer of the navigator and fills everything via
 * updateWeightRange, which then reruns on each refreshData call until onStop unregisters it. All
 * values come from the WeightPlanPresenter's weightInput, read through the navigator.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradevan.R;
import com.bradevan.view.common.Color;

public class WeightPlanScreen5Fragment extends InjectedFragment<SummaryRowBinding2>
        implements AnalyticsScreen, MainThreadObservable.Listener {

    public ItemPresenter sliderPresenter;
    public ItemPresenter recommendedPresenter;
    public ResultViewModelBinder weightInputWatcher;

    /**
     * Inflates the layout without attaching it, then looks up each required view in turn, tracking
     * the ID being sought in missingId or missingChildId. The first view not found is reported
     * through throwNullPointer with that resource's name, so the binding is built only when every
     * view exists.
     */
    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        var root = inflater.inflate(
                R.layout.fragment_weight_plan_onboarding_screen_5_content,
                container,
                false
        );
        int missingId = R.id.layout_capsule;
        var view = ViewLookup.findChildById(root, R.id.layout_capsule);
        if (view != null) {
            int missingChildId = R.id.icon_keyboard;
            var imageView = (ImageView) ViewLookup.findChildById(view, R.id.icon_keyboard);
            if (imageView == null) {
                MultiRoleSingleton.throwNullPointer("Missing required view with ID: ".concat(view.getResources()
                                                                                       .getResourceName(missingChildId)));
                return null;
            }
            missingChildId = R.id.text;
            var textView = (TextView) ViewLookup.findChildById(view, R.id.text);
            if (textView == null) {
                MultiRoleSingleton.throwNullPointer("Missing required view with ID: ".concat(view.getResources()
                                                                                       .getResourceName(missingChildId)));
                return null;
            }
            var leftControlBinding = new ItemViewBinding((LinearLayout) view, imageView, textView);
            missingId = R.id.layout_slider;
            var view2 = ViewLookup.findChildById(root, R.id.layout_slider);
            if (view2 != null) {
                var rightControlBinding = SliderBinding.bind(view2);
                missingId = R.id.text_recommended;
                var textView2 = (TextView) ViewLookup.findChildById(root, R.id.text_recommended);
                if (textView2 != null) {
                    missingId = R.id.text_weight_from;
                    var textView3 = (TextView) ViewLookup.findChildById(root, R.id.text_weight_from);
                    if (textView3 != null) {
                        missingId = R.id.text_weight_to;
                        var textView4 = (TextView) ViewLookup.findChildById(root, R.id.text_weight_to);
                        if (textView4 != null) {
                            return new SummaryRowBinding2((LinearLayout) root,
                                                                     leftControlBinding,
                                                                     rightControlBinding,
                                                                     textView2,
                                                                     textView3,
                                                                     textView4);
                        }
                    }
                }
            }
        }
        MultiRoleSingleton.throwNullPointer("Missing required view with ID: ".concat(root.getResources()
                                                                               .getResourceName(missingId)));
        return null;
    }

    @Override
    public final String getScreenName() {
        return "WeightPlanContentFragmentScreen5";
    }

    /**
     * Refreshes three parts from the presenter's weight input in turn: the capsule text and icon,
     * the slider position and recommended band, and the range labels plus a label whose visibility
     * follows isWeightValid.
     */
    public final void updateWeightRange() {
        Context context = requireContext();
        var text = ((WeightPlanPresenter) navigator).getWeightText(context);
        // After the data is set, the capsule text and icon are made visible (0 is View.VISIBLE),
        // undoing the INVISIBLE (4) state set in onViewCreated.
        sliderPresenter.setData(new HeaderAction(9));
        ((ItemViewBinding) sliderPresenter.binding).text.setVisibility(0);
        ((ItemViewBinding) sliderPresenter.binding).text.setText(text);
        ((ItemViewBinding) sliderPresenter.binding).icon.setVisibility(0);

        Context sliderContext = requireContext();
        var presenter = (WeightPlanPresenter) navigator;
        var range = presenter.weightInput.getRange();
        var recommendedRange = presenter.weightInput.getRecommendedRange();
        float max = (Float) range.second;
        Float min = (Float) range.first;
        float span = max - min;
        // Recommended range as fractions of the full slider range
        float recommendedEnd;
        float recommendedStart;
        // Example: a range of 40 to 140 (span 100) with a recommended range of 60 to 80 gives a
        // start of 0.2 and an end of 0.4. With no recommended range, both are 0, which gives an
        // empty band.
        if (recommendedRange != null) {
            recommendedStart = ((Float) recommendedRange.first - min) / span;
            recommendedEnd = ((Float) recommendedRange.second - min) / span;
        } else {
            recommendedStart = 0.0F;
            recommendedEnd = 0.0F;
        }
        // The band colour is the theme colour blended with white using factor 0.7; the other two
        // colours are the unblended theme colour.
        int fadedColor = ColorMixer.blend(sliderContext.getColor(Color.getCurrent().colorRes), 0.7F,
                sliderContext.getColor(R.color.white));
        int color = sliderContext.getColor(Color.getCurrent().colorRes);
        int color2 = sliderContext.getColor(Color.getCurrent().colorRes);
        var highlight = new ChartStyle(recommendedStart, recommendedEnd, fadedColor, color, color2);
        float step = Objects2.getStep(presenter.weightInput.unit);
        // Example: span 100 with step 0.5 gives 201 positions (0 to 200), and a value of 65 with a
        // minimum of 40 lands on position 50.
        int stepCount = Math.round(span / step) + 1;
        int position = Math.round((presenter.weightInput.value - min.floatValue()) / step);
        recommendedPresenter.bindSeekBar(new ChartData(position, stepCount, highlight));

        ((SummaryRowBinding2) binding).valueText.setVisibility(0);
        ((SummaryRowBinding2) binding).unitText.setVisibility(0);
        // The labels format both range bounds with the weight unit and the current locale,
        // re-reading the range from the navigator.
        Context labelContext = requireContext();
        var labelPresenter = (WeightPlanPresenter) navigator;
        var labelRange = labelPresenter.weightInput.getRange();
        String fromText = labelPresenter.weightInput.unit.formatWithUnit(labelContext, LocaleUtils.getLocale(),
                (Float) labelRange.first);
        String toText = labelPresenter.weightInput.unit.formatWithUnit(labelContext, LocaleUtils.getLocale(),
                (Float) labelRange.second);
        ((SummaryRowBinding2) binding).valueText.setText(fromText);
        ((SummaryRowBinding2) binding).unitText.setText(toText);
        ((SummaryRowBinding2) binding).labelText.setVisibility(((WeightPlanPresenter) navigator).isWeightValid() ? View.VISIBLE :
                                                                      View.INVISIBLE);
    }

    /**
     * Called as the MainThreadObservable listener while registered, which is between onStart and
     * onStop.
     */
    @Override
    public final void refreshData() {
        // Refreshes on every change so the screen reflects any input changed elsewhere.
        updateWeightRange();
    }

    /**
     * Unregisters before the superclass stop so that no refresh reaches the views once stopped;
     * this pairs with addObserver in onStart.
     */
    @Override
    public final void onStop() {
        ((MainThreadObservable) navigator).removeObserver(this);
        super.onStop();
    }

    /**
     * Registers after super.onStart and then updates at once, so the screen is current even if no
     * change notification arrives.
     */
    @Override
    public final void onStart() {
        super.onStart();
        ((MainThreadObservable) navigator).addObserver(this);
        updateWeightRange();
    }

    /**
     * updateWeightRange dereferences both presenters created here, so this setup has to have run
     * before any update.
     */
    @Override
    public final void onViewCreated(View view) {
        var listener = new WeightInputListener(this);
        var itemPresenter = new ItemPresenter(2, false);
        itemPresenter.delegate = listener;
        sliderPresenter = itemPresenter;
        var capsule = ((SummaryRowBinding2) binding).leftControl;
        itemPresenter.binding = capsule;
        // The capsule text and icon start INVISIBLE (4), which keeps their layout space until
        // updateWeightRange reveals them.
        capsule.text.setVisibility(4);
        var icon = capsule.icon;
        icon.setVisibility(4);
        // Icon clicks and capsule clicks go to the same presenter, with distinct tags 0 and 1.
        icon.setOnClickListener(new PresenterClickListener(itemPresenter, 0));
        capsule.root.setOnClickListener(new PresenterClickListener(itemPresenter, 1));
        var p0 = new TaggedDispatcher(12, this);
        (recommendedPresenter = new ItemPresenter(p0)).bindSlider(((SummaryRowBinding2) binding).rightControl);
        var labelText = ((SummaryRowBinding2) binding).labelText;
        var color = Color.getCurrent();
        // The label takes the current theme colour; it and both range texts stay hidden until the
        // first update.
        labelText.setTextColor(requireContext().getColor(color.colorRes));
        ((SummaryRowBinding2) binding).labelText.setVisibility(4);
        ((SummaryRowBinding2) binding).valueText.setVisibility(4);
        ((SummaryRowBinding2) binding).unitText.setVisibility(4);
        // Creates a ResultViewModelBinder over the child fragment manager with the key "weight"
        // and a second WeightInputListener for this fragment.
        var fm = getChildFragmentManager();
        var inputListener = new WeightInputListener(this);
        this.weightInputWatcher = new ResultViewModelBinder(fm, "weight", inputListener);
    }
}
