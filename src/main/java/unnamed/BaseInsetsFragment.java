package unnamed;

import android.content.Context;

import com.bradevan.view.insets.InsetType;

import java.util.EnumSet;

/**
 * Base for fragments that receive window insets; it holds the host's ParentListener between attach
 * and view destruction.
 */
public abstract class BaseInsetsFragment<T extends ViewBinding> extends BaseBindingFragment<T> implements ParentListener, InsetsListener {
  public final ActivityRef insetsHandler = new ActivityRef(7);

  public ParentListener parentListener;

  public FeatureService serviceHandle;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // A host that does not implement ParentListener leaves parentListener null, and notifyAttached
    // and notifyDetached dereference it without a check.
    if (context instanceof ParentListener) {
      parentListener = (ParentListener) context;
    }
    serviceHandle = (FeatureService) Modules.getInstance(FeatureService.class);
  }

  @Override
  public final void onDestroyView() {
    // Dropping the host reference here means the notify methods cannot be used after the view is
    // destroyed.
    parentListener = null;
    super.onDestroyView();
  }

  // ParentListener implementation
  @Override
  public final void notifyAttached() {
    parentListener.notifyAttached();
  }

  @Override
  public final void notifyDetached() {
    parentListener.notifyDetached();
  }

  public void onBindingReady() {
  }

  /** The continue button was pressed while this screen was shown; screens log their choice here. */
  public void onContinueClicked() {
  }

  /**
   * Called before the onboarding moves on from this screen: closes the soft keyboard an input of
   * the screen may have opened, so it does not stay over the next screen.
   */
  public void cancelPendingActions() {
    DimensionUtils.hideKeyboard(binding.getRoot());
  }

  public final void applyPaddingInsets(WindowInsets2 handle) {
    // Pads the binding root at top and bottom only; left and right insets are not applied.
    insetsHandler.applyInsets(binding.getRoot(), EnumSet.of(InsetType.TOP_PADDING, InsetType.BOTTOM_PADDING), handle);
  }

  @Override
  public void onInsetsChanged(WindowInsets2 handle) {
    // Subclasses can override to customize inset behavior
  }
}
