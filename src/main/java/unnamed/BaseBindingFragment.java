package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base fragment class that eliminates view binding boilerplate.
 * Automatically manages binding lifecycle and provides helper methods.
 */
public abstract class BaseBindingFragment<T extends ViewBinding> extends BaseFragment {
    
    public T binding;
    
    /**
     * Override to create and return the view binding instance.
     * This method is called in onCreateView.
     */
    public abstract ViewBinding createBinding(LayoutInflater inflater, ViewGroup container);
    
    /**
     * Override to restore any saved state.
     * Called before createBinding in onCreateView.
     */
    public void onStateRestored(Bundle savedInstanceState) {
    }
    
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Restoring runs only when a saved bundle exists, and before the binding is created, so
        // createBinding can already use the restored state.
        if (savedInstanceState != null) onStateRestored(savedInstanceState);
        binding = (T) createBinding(inflater, container);
        return binding.getRoot();
    }
    
    @Override
    public final void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        // Logged on every change to visible, never on hide, using the subclass's screen name.
        if (visible) {
            String screenName = getScreenName();
            Bundle bundle = new Bundle();
            bundle.putString("name", screenName);
            Analytics.logEvent(bundle, "screen_visited");
        }
    }
    
    @Override
    public void onDestroyView() {
        // Cleared here so isBound turns false once the view is gone, and runWhenBound then skips
        // its action instead of touching a dead view.
        binding = null;
        super.onDestroyView();
    }
    
    /**
     * Returns true if binding is available and safe to use.
     */
    public final boolean isBound() {
        return binding != null;
    }
    
    /**
     * Runs the given action only if binding exists and safe.
     */
    public final void runWhenBound(Runnable action) {
        if (isBound()) {
            action.run();
        }
    }
    
    public abstract String getScreenName();

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }
}
