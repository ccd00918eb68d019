package unnamed;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/** Snaps a scrolled picker list so one item stops in the middle (kind 0). */
public final class ItemSnapHelper extends LinearSnapHelper {
    public final int kind;

    public ItemSnapHelper(int kind) {
        this.kind = kind;
    }

    public void attachTo(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }
}
