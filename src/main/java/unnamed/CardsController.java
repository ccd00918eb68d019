/*
 * Drives the paywall's three purchase cards. attach must run first: it keeps the binding, hides
 * the note and hands each card's views to its presenter. bind then fills the cards from the offer
 * data. Each presenter is given this controller, whose onPurchase passes a chosen purchase on to
 * listener.
 */
package unnamed;

import android.view.View;

import com.bradevan.data.purchases.PURCHASE;

/** Binds the three purchase cards and reports a click on a card as a purchase choice. */
public final class CardsController implements PurchaseListener {
    public final Object listener;
    public final ItemPresenter lifetime = new ItemPresenter(this);
    public final ItemPresenter first = new ItemPresenter(this);
    public final ItemPresenter second = new ItemPresenter(this);
    public CardsBinding binding;

    public CardsController(Object listener) {
        this.listener = listener;
    }

    public final void attach(CardsBinding binding) {
        this.binding = binding;
        binding.textNote.setVisibility(View.GONE);
        lifetime.bindSubscriptionCard(binding.cardLifetime);
        first.bindSubscriptionCard(binding.cardYearly);
        second.bindSubscriptionCard(binding.cardMonthly);
    }

    public final void bind(PurchaseCardsData data) {
        lifetime.bindDetail(data.lifetime);
        first.bindDetail(data.first);
        second.bindDetail(data.second);
        // The note shows only when the data has one; with a null note the view is hidden and its
        // text cleared.
        binding.textNote.setVisibility(data.note == null ? View.GONE : View.VISIBLE);
        binding.textNote.setText(data.note);
    }

    /**
     * listener must be a PurchaseClickListener, or this cast fails on the first click.
     */
    @Override
    public final void onPurchase(PURCHASE purchase) {
        ((PurchaseClickListener) listener).onPurchased(purchase);
    }
}
