package unnamed;

import android.view.View;

/** A click on an item of the plan tab's pace selector. */
public final class PaceItemClickListener implements View.OnClickListener {
    public final PaceSelectorController selector;
    public final int index;

    public PaceItemClickListener(PaceSelectorController selector, int index) {
        this.selector = selector;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        selector.select(index);
    }
}
