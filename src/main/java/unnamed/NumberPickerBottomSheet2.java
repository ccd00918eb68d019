/*
 * Shows a simple number picker in a bottom sheet. onCreateView inflates the layout, creates the
 * presenter and the picker controller, both reporting through a ValueChangeListener on this sheet,
 * and sets the picker's height. onViewCreated must run afterwards: it attaches both to the bound
 * views and fills them from NumberPickerViewModel. If the view model lacks either piece of state,
 * the sheet dismisses itself instead of showing an empty picker.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import android.widget.LinearLayout;

import com.bradevan.R;

public class NumberPickerBottomSheet2 extends BaseBottomSheetDialogFragment {

    public PickerController sheetController;
    public NumberPickerPresenter pickerPresenter;
    public NumberPickerViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PaceStartBinding bindings = PaceStartBinding.bind(inflater.inflate(R.layout.layout_bottom_sheet_simple_number_picker, null, false));

        pickerPresenter = new NumberPickerPresenter(new ValueChangeListener(this));
        // The controller starts with a null binding, and onViewCreated assigns the picker binding
        // before showValue is called.
        sheetController = new PickerController(null, new ValueChangeListener(this));

        View pickerView = ((NumberPickerBinding) bindings.pickerBinding).pickerView;
        ViewGroup.LayoutParams layoutParams = pickerView.getLayoutParams();
        // The height comes from a dimension resource converted to pixels for this context, and it
        // replaces the layout's own height.
        layoutParams.height = DimensionUtils.dimensionPixels(R.dimen.number_picker_default_height, inflater.getContext());
        pickerView.setLayoutParams(layoutParams);

        return (LinearLayout) bindings.root;
    }

    @Override
    public final void onViewCreated(View view) {
        // ViewModelProvider returns the instance already held by this owner when there is one, so
        // state put there earlier is found again here.
        viewModel = new ViewModelProvider(viewModelStoreOwner).get(NumberPickerViewModel.class);

        PaceStartBinding bindings = PaceStartBinding.bind(view);
        pickerPresenter.bind((ValueRowBinding) bindings.valueBinding);

        NumberPickerBinding pickerBinding = (NumberPickerBinding) bindings.pickerBinding;
        sheetController.binding = pickerBinding;
        // The picker's extra view is hidden for this simple picker.
        pickerBinding.extraView.setVisibility(View.GONE);

        if (viewModel.presenterState == null || viewModel.controllerValue == null) {
            dismissSheet();
        } else {
            pickerPresenter.showState(viewModel.presenterState);
            sheetController.showValue(viewModel.controllerValue);
        }
    }
}
