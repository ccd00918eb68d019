/*
 * Forwards a click on a presenter's control to the presenter's delegate, which must be a
 * PlaybackDelegate; whatever the kind, the click runs that delegate's perform.
 */
package unnamed;

import android.view.View;

public final class PlaybackClickHandler implements View.OnClickListener {

    public final int kind;

    public final ItemPresenter presenter;

    public PlaybackClickHandler(ItemPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
            {
                // The delegate is read at click time, and a delegate of any other type makes this
                // cast throw ClassCastException.
                PlaybackDelegate delegate = (PlaybackDelegate) presenter.delegate;
                delegate.perform();
                break;
            }
            default:
            {
                PlaybackDelegate delegate = (PlaybackDelegate) presenter.delegate;
                delegate.perform();
                break;
            }
        }
    }
}
