package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelStoreOwner;

import com.bradevan.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.parceler.Parcels;

import java.io.Serializable;

/**
 * Base sheet that posts results through the fragment manager and guards show() against repeated
 * calls and calls on a destroyed host.
 */
public abstract class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment
{

	public ViewModelStoreOwner viewModelStoreOwner;
	public DotIndicator windowScrimHelper;
	public boolean isShowPending;

	// Delivers the result under the class name and under the fragment tag, dismissing the sheet each time.
	public final void dispatchResult(int actionId, Object item) {
		Bundle bundle = new Bundle();
		bundle.putInt("ACTION_ID", actionId);
		if (item instanceof Serializable) {
			bundle.putSerializable("ITEM_SERIALIZABLE", (Serializable) item);
		} else if (item != null) {
			bundle.putParcelable("ITEM_PARCELABLE", Parcels.wrap(item));
		}

		// The class-name key is always sent. The tag key below is sent only when the fragment has
		// a tag.
		getParentFragmentManager().setFragmentResult(getClass().getName(), bundle);
		dismiss();
		if (getTag() != null) {
			getParentFragmentManager().setFragmentResult(getTag(), bundle);
		} else {
			// With no tag, only listeners keyed by the class name get the result.
			Logger3.log("Fragment has not any tag defined. Should not happen!");
		}
		dismiss();
	}

	/** The context of the host the sheet is attached to. */
	public final Context requireHostContext() {
		return requireContext();
	}

	public final void show(FragmentActivity activity, String tag) {
		try {
			// isShowPending blocks a second show before attach, so rapid repeated calls add the
			// sheet only once.
			if (!this.isShowPending && !isAdded()) {
				// Shows only while the host lifecycle is at least INITIALIZED. Otherwise it
				// records an exception and the sheet is not shown.
				if (activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.INITIALIZED)) {
					// Set before the transaction so a call made while it is pending is ignored. It
					// is cleared again on attach or on failure.
					this.isShowPending = true;
					show(activity.getSupportFragmentManager(), tag);
					return;
				}
				AppUtils.recordException(new RuntimeException("Trying to show bottom sheet on activity that is probably destroyed!"));
			}
		} catch (Throwable e) {
			// Cleared so a later show can try again after a failure.
			this.isShowPending = false;
			AppUtils.recordException(e);
		}
	}

	@Override
	public void onAttach(Context context)
	{
		super.onAttach(context);
		// Attach ends the pending show, so later show calls are allowed.
		this.isShowPending = false;
		// viewModelStoreOwner stays null when the context is not a ViewModelStoreOwner.
		if (context instanceof ViewModelStoreOwner) {
			this.viewModelStoreOwner = (ViewModelStoreOwner) context;
		} else {
			Logger3.log("Context is not view model store owner!");
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		onViewCreated(view);
	}

	/** The sheet's view exists: subclasses bind it here. */
	public void onViewCreated(View view)
	{
	}

	@Override
	public void onDestroyView()
	{
		this.windowScrimHelper = null;
		super.onDestroyView();
	}

	@Override
	public void onDetach()
	{
		this.viewModelStoreOwner = null;
		super.onDetach();
	}

	@Override
	public void onStart()
	{
		super.onStart();
		Dialog dialog = getDialog();
		if (dialog != null) {
			Window window = dialog.getWindow();
			if (window != null) {
				// Falls back to match parent when no positive width is configured
				int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.bottom_sheet_width);
				if (dimensionPixelSize <= 0) {
					dimensionPixelSize = -1;
				}
				// Height always fills the window; -1 is MATCH_PARENT.
				window.setLayout(dimensionPixelSize, -1);
			}
		}
	}

	@Override
	public void onResume()
	{
		super.onResume();
		Dialog dialog = getDialog();
		// Built once per window. onDestroyView clears it so a recreated view builds a new one.
		if (this.windowScrimHelper == null && dialog != null && dialog.getWindow() != null) {
			int intValue = dialog.getContext().getColor(R.color.dialog_background);
			this.windowScrimHelper = new DotIndicator(dialog.getWindow(), intValue);
		}
	}

}
