package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Linear layout manager whose e() override always returns false, whatever the orientation.
 */
public final class NonScrollingLayoutManager extends LinearLayoutManager {

    @Override
    public final boolean e() {
        return false;
    }

    public NonScrollingLayoutManager(int orientation) {
        super(orientation);
    }
}
