package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Linear layout manager whose canScrollVertically() always returns false, whatever the orientation.
 */
public final class NonScrollingLayoutManager extends LinearLayoutManager {

    @Override
    public final boolean canScrollVertically() {
        return false;
    }

    public NonScrollingLayoutManager(int orientation) {
        super(null, orientation, false);
    }
}
