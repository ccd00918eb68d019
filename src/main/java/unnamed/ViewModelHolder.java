/*
 * Drives two layouts from one holder. bindContent or attach stores a binding and hooks up its
 * cards and click targets; setPaywallUi or bind then fills that same binding from a state object,
 * so the binding call must come first or the fill step reads a null field. Both paths send taps to
 * the listener through getListener, and hide their texts until data arrives. setText is the shared
 * rule that collapses any null or empty text. The card presenters are created once and rebound to
 * whichever layout is attached, with firstCard and secondCard used by both.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bradevan.data.purchases.PURCHASE;
import com.bradevan.view.entities.PremiumFeature;

import java.util.Arrays;

/**
 * Shows the purchase content of a paywall or status screen and reports what the user taps to the
 * screen's listener (a PurchaseListener5): a plan card (onPurchased), the terms link
 * (onBillingDisconnected), restore purchases (onPurchaseCancelled) and continue with the free
 * version (onBillingConnected). Two contents: the default paywall (bindContent / setPaywallUi)
 * and the special offer (attach / bind).
 */
public final class ViewModelHolder implements PurchaseListener {
    /**
     * Must be a PurchaseListener5 for getListener to work; onPurchased may route through
     * PurchaseListener3 instead.
     */
    public final Object listener;
    /**
     * Always the same object as listener.
     */
    public final Object purchaseListener;
    /** True on the purchase screens, false on the status screens (which have their own header). */
    public final boolean purchaseScreen;
    /**
     * The last ContentState or OfferState bound, replaced by each setPaywallUi or bind call.
     */
    public Object currentItem;
    public ContentLayoutBinding content;
    public FeatureScreenBinding offerContent;
    /**
     * Each card is handed this holder as its PurchaseListener; featuredCard is bound only in the
     * default paywall, thirdCard only in the special offer.
     */
    public final ItemPresenter featuredCard = new ItemPresenter(this);
    public final ItemPresenter firstCard = new ItemPresenter(this);
    public final ItemPresenter secondCard = new ItemPresenter(this);
    public final ItemPresenter thirdCard = new ItemPresenter(this);
    /**
     * Bound only by attach and filled only by bind.
     */
    public final ItemPresenter features = new ItemPresenter(29);

    public ViewModelHolder(Object listener, boolean purchaseScreen) {
        this.listener = listener;
        this.purchaseListener = listener;
        this.purchaseScreen = purchaseScreen;
    }

    public final PurchaseListener5 getListener() {
        // Throws ClassCastException when the listener is not a PurchaseListener5.
        return (PurchaseListener5) listener;
    }

    @Override
    public final void onPurchase(PURCHASE purchase) {
        onPurchased(purchase);
    }

    public final void onPurchased(PURCHASE purchase) {
        // A null purchase is dropped; a PurchaseListener3 listener takes precedence over the
        // PurchaseListener5 path.
        if (purchase != null && listener instanceof PurchaseListener3) {
            ((PurchaseListener3) listener).onPurchased(purchase);
        } else if (purchase != null) {
            getListener().onPurchased(purchase);
        }
    }

    public final void bindContent(ContentLayoutBinding binding) {
        this.content = binding;
        featuredCard.bindSubscriptionCard(binding.cardFeatured);
        firstCard.bindSubscriptionCard(binding.cardFirst);
        secondCard.bindSubscriptionCard(binding.cardSecond);
        // INVISIBLE keeps the title and subtitle space reserved until setPaywallUi fills them,
        // while the note and footer collapse with GONE.
        binding.textTitle.setVisibility(View.INVISIBLE);
        binding.textSubtitle.setVisibility(View.INVISIBLE);
        binding.textNote.setVisibility(View.GONE);
        binding.textFooter.setVisibility(View.GONE);
        binding.textFooter.setOnClickListener(view -> getListener().onBillingConnected());
    }

    public final void setPaywallUi(ContentState state) {
        this.currentItem = state;
        ContentLayoutBinding binding = this.content;
        // Must follow bindContent, which sets content.
        setText(binding.textTitle, state.primary.name);
        setText(binding.textSubtitle, state.primary.value);
        PurchaseOptions options = state.secondary;
        FeaturedPurchaseItem featured = options.featured;
        // The featured option is rebuilt as the DetailItem the card takes, and the EMPTY marker
        // maps to DetailItem.EMPTY instead of being copied field by field.
        featuredCard.bindDetail(featured == FeaturedPurchaseItem.EMPTY ? DetailItem.EMPTY
                : new DetailItem(featured.purchase, featured.title, featured.badge, featured.price,
                        featured.monthlyPrice, featured.available, featured.selected));
        firstCard.bindDetail(options.first);
        secondCard.bindDetail(options.second);
        setText(binding.textNote, options.note);
        FooterState footer = state.tertiary;
        // The footer's text and colour are applied even when it is hidden.
        binding.textFooter.setVisibility(footer.isVisible() ? View.VISIBLE : View.GONE);
        binding.textFooter.setText(footer.text);
        binding.textFooter.setTextColor(footer.color);
    }

    public final void attach(FeatureScreenBinding binding) {
        this.offerContent = binding;
        // Lifetime goes to firstCard, yearly to secondCard and monthly to thirdCard, matching the
        // lifetime, first, second order in bind.
        firstCard.bindSubscriptionCard(binding.cardsBinding.cardLifetime);
        secondCard.bindSubscriptionCard(binding.cardsBinding.cardYearly);
        thirdCard.bindSubscriptionCard(binding.cardsBinding.cardMonthly);
        binding.cardsBinding.textNote.setVisibility(View.GONE);
        features.bindPlaceholder(binding.featuresBinding);
        HeaderBinding header = binding.headerBinding;
        header.textTitle.setVisibility(View.INVISIBLE);
        header.textDescription.setVisibility(View.INVISIBLE);
        header.textCountdown.setVisibility(View.INVISIBLE);
        ActionRowBinding terms = binding.termsBinding;
        terms.loadingContainer.setVisibility(View.GONE);
        // The title restores purchases, the button opens the terms and the subtitle continues with
        // the free version.
        terms.actionTitle.setOnClickListener(view -> getListener().onPurchaseCancelled());
        terms.actionButton.setOnClickListener(view -> getListener().onBillingDisconnected());
        terms.actionSubtitle.setOnClickListener(view -> getListener().onBillingConnected());
    }

    public final void bind(OfferState state) {
        this.currentItem = state;
        // Must follow attach, which sets offerContent.
        FeatureScreenBinding binding = this.offerContent;
        HeaderBinding header = binding.headerBinding;
        ProductInfo info = state.product;
        setText(header.textTitle, info.sku);
        setText(header.textDescription, info.type);
        setText(header.textCountdown, info.orderId);
        // Holiday offers colour the countdown with the offer's highlight colour.
        if (info.state != null && info.state.paymentsCount != 0) {
            // paymentsCount is used as a colour resource id, resolved through the view's context.
            header.textCountdown.setTextColor(header.textCountdown.getContext().getColor(info.state.paymentsCount));
        }
        PurchaseCardsData cards = state.details;
        firstCard.bindDetail(cards.lifetime);
        secondCard.bindDetail(cards.first);
        thirdCard.bindDetail(cards.second);
        setText(binding.cardsBinding.textNote, cards.note);
        // The feature list always shows every PremiumFeature value, whatever the state.
        features.bindFeatureGroup(new HeaderItem(false, Arrays.asList(PremiumFeature.values()), null));
        ConnectionSpecSelector footer = state.extras;
        ActionRowBinding terms = binding.termsBinding;
        terms.loadingContainer.setVisibility(View.VISIBLE);
        // The continue-free link shows only when both flags are true; for example,
        // isFallbackPossible true with isFallback false hides it.
        terms.actionSubtitle.setVisibility(footer.isFallbackPossible && footer.isFallback ? View.VISIBLE : View.GONE);
        terms.actionSubtitle.setText((String) footer.connectionSpecs);
        terms.actionSubtitle.setTextColor(footer.nextModeIndex);
    }

    private static void setText(TextView view, String text) {
        // Null or "" hides the view with GONE, so a missing text frees its space; any other text
        // makes it VISIBLE.
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        view.setText(text);
    }
}
