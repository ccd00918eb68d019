package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import com.bradevan.R;

import java.io.Serializable;

/**
 * Base sheet that posts results through the fragment manager and guards show() against repeated
 * calls and calls on a destroyed host.
 */
public abstract class BaseBottomSheetDialogFragment extends s70
{

	public p37 viewModelStoreOwner;
	public DotIndicator windowScrimHelper;
	public boolean isShowPending;

	// Delivers the result under the class name and under the fragment tag, dismissing the sheet each time.
	public final void dispatchResult(int actionId, Object item) {
		Bundle bundle = new Bundle();
		bundle.putInt("ACTION_ID", actionId);
		if (item instanceof Serializable) {
			bundle.putSerializable("ITEM_SERIALIZABLE", (Serializable) item);
		} else if (item != null) {
			bundle.putParcelable("ITEM_PARCELABLE", pk4.b(item));
		}

		// The class-name key is always sent. The tag key below is sent only when the fragment has
		// a tag.
		L().c0(bundle, getClass().getName());
		Dialog dialog = J0;

		if (dialog instanceof r70) {
			r70 bottomSheetDialog = (r70) dialog;
			if (bottomSheetDialog.D == null) {
				bottomSheetDialog.g();
			}

			if (bottomSheetDialog.D.J) {
			}

		}

		G0(false, false);
		if (W != null) {
			L().c0(bundle, W);
		} else {
			// With no tag, only listeners keyed by the class name get the result.
			Logger3.log("Fragment has not any tag defined. Should not happen!");
		}
		Dialog dialog2 = J0;
		if (dialog2 instanceof r70) {
			r70 bottomSheetDialog2 = (r70) dialog2;
			if (bottomSheetDialog2.D == null) {
				bottomSheetDialog2.g();
			}

			if (bottomSheetDialog2.D.J) {
			}

		}

		G0(false, false);
	}

	public final void show(fc2 fragmentManager, String tag) {
		try {
			// isShowPending blocks a second show before attach, so rapid repeated calls add the
			// sheet only once.
			if (!this.isShowPending && !b0()) {
				// Shows only while the host lifecycle is at least INITIALIZED. Otherwise it
				// records an exception and the sheet is not shown.
				if (fragmentManager.q.i.compareTo(il3.INITIALIZED) >= 0) {
					// Set before the transaction so a call made while it is pending is ignored. It
					// is cleared again on attach or on failure.
					this.isShowPending = true;
					J0(fragmentManager.i0(), tag);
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
	public final void i0(Context context)
	{
		super.i0(context);
		// Attach ends the pending show, so later show calls are allowed.
		this.isShowPending = false;
		// viewModelStoreOwner stays null when the context is not a p37.
		if (context instanceof p37) {
			this.viewModelStoreOwner = (p37) context;
		} else {
			Logger3.log("Context is not view model store owner!");
		}
	}

	@Override
	public final void m0()
	{
		this.windowScrimHelper = null;
		super.m0();
	}

	@Override
	public final void n0()
	{
		this.viewModelStoreOwner = null;
		super.n0();
	}

	@Override
	public final void q0()
	{
		b0 = true;
		Dialog dialog = J0;
		if (dialog != null) {
			Window window = dialog.getWindow();
			if (window != null) {
				// Falls back to match parent when no positive width is configured
				int dimensionPixelSize = M().getDimensionPixelSize(R.dimen.bottom_sheet_width);
				if (dimensionPixelSize <= 0) {
					dimensionPixelSize = -1;
				}
				// Height always fills the window; -1 is MATCH_PARENT.
				window.setLayout(dimensionPixelSize, -1);
			}
		}
	}

	@Override
	public final void s0()
	{
		super.s0();
		Dialog dialog = J0;
		// Built once per window. m0 clears it so a recreated view builds a new one.
		if (this.windowScrimHelper == null && dialog != null && dialog.getWindow() != null) {
			int intValue = dialog.getContext().getColor(R.color.dialog_background);
			this.windowScrimHelper = new DotIndicator(dialog.getWindow(), intValue);
		}
	}

}
