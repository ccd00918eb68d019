package unnamed;

import android.view.View;

/** Click on the plus circle (which 0) or on its row (which 1): both run the presenter's click listener delegate. */
public final class CircleClickListener implements View.OnClickListener {
    public final ItemPresenter presenter;
    public final int which;

    public CircleClickListener(ItemPresenter presenter, int which) {
        this.presenter = presenter;
        this.which = which;
    }

    @Override
    public void onClick(View view) {
        ((View.OnClickListener) presenter.delegate).onClick(view);
    }
}
