package unnamed;

import android.view.View;

/**
 * Click on the action row of a card: which is 0 for the button, 1 for the title, 2 for the subtitle.
 * Each runs its own action of the presenter's delegate.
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
        // The expired screen's row (TaggedDelegate) and the canceled status screen's (a purchase
        // listener): the button opens the terms, the title restores, the subtitle continues.
        if (presenter.delegate instanceof PurchaseListener5) {
            PurchaseListener5 listener = (PurchaseListener5) presenter.delegate;
            if (which == 0) listener.onBillingDisconnected(); else if (which == 1) listener.onPurchaseCancelled(); else listener.onBillingConnected();
            return;
        }
        TaggedDelegate delegate = (TaggedDelegate) presenter.delegate;
        if (which == 0) delegate.onTermsOfUseClick(); else if (which == 1) delegate.onSecondaryClick(); else delegate.onPrimaryClick();
    }
}
