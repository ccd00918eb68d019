package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Follows the photo comparison list while it scrolls: finds the photo now shown, remembers its
 * position (positions[0]), and passes its date to the screen.
 */
public final class PhotoScrollTracker {
    public final RecyclerView recyclerView;
    public final ViewLocator viewLocator;
    public final MultiTypeAdapter adapter;
    public final Object binding;
    public final TargetHolder dispatcher;
    public final int[] positions = {-1};

    public PhotoScrollTracker(RecyclerView recyclerView, ViewLocator viewLocator, MultiTypeAdapter adapter,
                              Object binding, TargetHolder dispatcher) {
        this.recyclerView = recyclerView;
        this.viewLocator = viewLocator;
        this.adapter = adapter;
        this.binding = binding;
        this.dispatcher = dispatcher;
    }

    /** Finds the item view that is shown as the current one. */
    public interface ViewLocator {
        View findViewForPosition(RecyclerView recyclerView);
    }

    /** Holds the screen that is told of the shown date. */
    public static final class TargetHolder {
        public final Object target;

        public TargetHolder(Object target) {
            this.target = target;
        }
    }
}
