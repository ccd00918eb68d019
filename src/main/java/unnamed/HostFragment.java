package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A fragment as the fragment machinery sees it: its view, arguments, context and view-model
 * factories.
 */
public class HostFragment extends ManagedFragment implements StateOwner {
    public View view;
    public Bundle arguments;
    public Context context;
    public ModelFactory defaultFactory;

    /** Makes the fragment's view; a fragment without a layout has none. */
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public final Context requireContext() {
        if (this.context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return this.context;
    }

    /** The view-model factory in use: the default one unless a fragment gives its own. */
    public ModelFactory getPrimary() {
        return this.defaultFactory;
    }
}
