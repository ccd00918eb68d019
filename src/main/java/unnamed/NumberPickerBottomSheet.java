/*
 * Bottom sheet that shows a number picker. onCreateView inflates the layout, creates both adapters
 * and sets the picker's height. onViewCreated then binds the adapters to the views and fills them
 * from a StateHolder2 view model. The adapters must exist before onViewCreated runs, because it
 * binds them without checking.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import com.bradevan.R;

public class NumberPickerBottomSheet extends BaseBottomSheetDialogFragment {
	public WheelAdapter wheelAdapter;
	public NumberPickerAdapter valueAdapter;
	public StateHolder2 viewModel;

	@Override
	public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
		final NumberPickerSheetBinding views = NumberPickerSheetBinding.bind(layoutInflater.inflate(R.layout.layout_bottom_sheet_number_picker, null, false));
		wheelAdapter = new WheelAdapter(new NumberPickerCallback(this));
		valueAdapter = new NumberPickerAdapter(new NumberPickerCallback(this), null);
		final View pickerRoot = views.picker.root;
		final ViewGroup.LayoutParams layoutParams = pickerRoot.getLayoutParams();
		// Replaces the layout's height for the picker with the default-height dimension resource
		// converted to pixels.
		layoutParams.height = DimensionUtils.pixelSize(R.dimen.number_picker_default_height, layoutInflater.getContext());
		pickerRoot.setLayoutParams(layoutParams);
		return views.root;
	}

	@Override
	public final void onViewCreated(final View view) {
		// ViewModelProvider returns the StateHolder2 already kept in that owner's store if one
		// exists, so the listener and settings come from whoever filled it there.
		viewModel = new ViewModelProvider(viewModelStoreOwner).get(StateHolder2.class);
		final NumberPickerSheetBinding views = NumberPickerSheetBinding.bind(view);
		wheelAdapter.bind(views.header);
		valueAdapter.bind(views.picker);
		final StateHolder2 viewModel = this.viewModel;
		// If either value is null the sheet dismisses itself, and nothing is pushed to the
		// adapters.
		if (viewModel.listener == null || viewModel.settings == null) {
			dismiss();
			return;
		}
		wheelAdapter.setValue(viewModel.listener);
		valueAdapter.setValue(this.viewModel.settings);
	}
}
