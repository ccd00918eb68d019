package unnamed;

import android.view.View;

/** Click on the plus circle (which 0) or on its row (which 1): both run the presenter's delegate (an EntryActionHandler). */
public final class CircleClickListener implements View.OnClickListener {
    public final ItemPresenter presenter;
    public final int which;

    public CircleClickListener(ItemPresenter presenter, int which) {
        this.presenter = presenter;
        this.which = which;
    }

    @Override
    public void onClick(View view) {
        // The entry screen's chips (measurements, photos): their EntryActionHandler acts.
        ((EntryActionHandler) presenter.delegate).onActionSelected();
    }
}
