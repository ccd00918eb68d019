package unnamed;

import android.view.View;

/**
 * Click on the action row of a card: which is 0 for the button, 1 for the title, 2 for the subtitle.
 * All three run the row's action, the click listener held as the presenter's delegate.
 */
public final class ActionRowClickListener implements View.OnClickListener {
    public final ItemPresenter presenter;
    public final int which;

    public ActionRowClickListener(ItemPresenter presenter, int which) {
        this.presenter = presenter;
        this.which = which;
    }

    @Override
    public void onClick(View view) {
        ((View.OnClickListener) presenter.delegate).onClick(view);
    }
}
