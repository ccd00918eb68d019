/*
 * Onboarding step where the user picks a height and its unit for a weight plan. The view binding
 * requires a number-picker layout and a selector view. onViewCreated wires both to
 * HeightSelectionListener and offers feet-and-inch or centimetre units. Between onStart and onStop
 * the fragment is an observer of the presenter (navigator), and both onStart and refreshData
 * redraw through refreshSelection. Picking a height or a unit replaces the presenter's goal state
 * with a new WeightGoalState that differs in one slot, then calls refresh.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bradevan.view.common.MeasureUnit;
import com.bradevan.view.custom.SelectorView;
import com.shawnlin.numberpicker.NumberPicker;

public class WeightPlanScreen4Fragment extends InjectedFragment<SelectorLayoutBinding> implements AnalyticsScreen, MainThreadObservable.Listener {
   public PickerController numberPicker;

   @Override
   public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
      View view = inflater.inflate(com.bradevan.R.layout.fragment_weight_plan_onboarding_screen_4_content, container, false);
      // missingId follows the lookup in progress, so the error names the first required view that
      // was absent.
      int missingId = com.bradevan.R.id.layout_number_picker;
      View pickerView = ViewFinder.findChildViewById(view, com.bradevan.R.id.layout_number_picker);
      if (pickerView != null) {
         NumberPickerBinding pickerBinding = NumberPickerBinding.bind(pickerView);
         missingId = com.bradevan.R.id.selector;
         SelectorView selector = (SelectorView)ViewFinder.findChildViewById(view, com.bradevan.R.id.selector);
         if (selector != null) {
            return new SelectorLayoutBinding((LinearLayout)view, pickerBinding, selector);
         }
      }

      // This is reached when either view is missing; the message resolves missingId to its
      // resource name.
      ErrorUtils.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
      return null;
   }

   @Override
   public final String getScreenName() {
      return "WeightPlanContentFragmentScreen4";
   }

   /**
    * Needs the binding, which is set in u0. The wheels show the goal's height (kept in targetWeight)
    * in its height unit, and the selector shows that unit.
    */
   public final void refreshSelection() {
      WeightGoalState goalState = ((WeightPlanPresenter)this.navigator).goalState;
      // The height (cm) on the wheels of its unit, feet and inches or centimetres; each turn picks a height.
      NumberPickerAdapter wheels = new NumberPickerAdapter(null, null);
      // Each refresh builds and binds a fresh adapter and sets its listener on both wheels, so the
      // listeners read the current adapter.
      wheels.bind(((SelectorLayoutBinding)this.binding).presenter);
      wheels.setValue(AppHelpers.createMeasureConfig(goalState.heightUnit, goalState.targetWeight));
      // A change on either wheel reads back the adapter's combined value as a Float and stores it
      // as the height.
      NumberPicker.OnValueChangeListener turned = (wheel, before, after) -> onHeightPicked((Float) wheels.getValue());
      wheels.binding.poundsPicker.setOnValueChangedListener(turned);
      wheels.binding.fractionPicker.setOnValueChangedListener(turned);
      ((SelectorLayoutBinding)this.binding).selectorView.setSelectedObject(((WeightPlanPresenter)this.navigator).goalState.heightUnit);
   }

   @Override
   public final void refreshData() {
      this.refreshSelection();
   }

   @Override
   public final void onStart() {
      super.onStart();
      ((MainThreadObservable)this.navigator).addObserver(this);
      this.refreshSelection();
   }

   @Override
   public final void onStop() {
      ((MainThreadObservable)this.navigator).removeObserver(this);
      super.onStop();
   }

   @Override
   public final void onViewCreated(View view) {
      // The number of visible wheel items comes from an integer resource. The controller and the
      // selector each get their own HeightSelectionListener.
      this.numberPicker = new PickerController(new HeightSelectionListener(this), Integer.valueOf(requireContext().getResources().getInteger(com.bradevan.R.integer.weight_plan_number_picker_items_count)));
      PickerController picker = this.numberPicker;
      NumberPickerBinding pickerBinding = ((SelectorLayoutBinding)this.binding).presenter;
      picker.attach(pickerBinding);
      ((SelectorLayoutBinding)this.binding).selectorView.setObjects(new MeasureUnit[]{MeasureUnit.FEET_AND_INCH, MeasureUnit.CENTIMETER});
      ((SelectorLayoutBinding)this.binding).selectorView.setSelectionListener(new HeightSelectionListener(this));
   }

   /** A height was picked (cm): it becomes the plan's height (the step saves it on Continue). */
   public final void onHeightPicked(Number heightCm) {
      WeightPlanPresenter presenter = (WeightPlanPresenter) this.navigator;
      WeightGoalState state = presenter.goalState;
      // The height goes into the second constructor slot, the one onHeightUnitSelected fills from
      // targetWeight. refreshSelection reads it back from that slot, and every other field is
      // copied unchanged.
      presenter.goalState = new WeightGoalState(state.isMetric, heightCm.floatValue(), state.heightUnit, state.weightUnit,
              state.startWeight, state.startEntry, state.currentEntry, state.weeklyGoal, state.cachedIndex, state.objective);
      // heightChanged is set only here, never by a unit change.
      presenter.heightChanged = true;
      presenter.refresh();
   }

   /** Another height unit was picked: the plan shows heights in it. */
   public final void onHeightUnitSelected(MeasureUnit unit) {
      WeightPlanPresenter presenter = (WeightPlanPresenter) this.navigator;
      WeightGoalState state = presenter.goalState;
      // Only the unit slot changes; the stored height and the heightChanged flag stay as they
      // were.
      presenter.goalState = new WeightGoalState(state.isMetric, state.targetWeight, unit, state.weightUnit, state.startWeight,
              state.startEntry, state.currentEntry, state.weeklyGoal, state.cachedIndex, state.objective);
      presenter.refresh();
   }
}
