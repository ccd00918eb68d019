package unnamed;

import android.view.View;

import com.bradevan.data.common.LINK;
import com.bradevan.data.purchases.PURCHASE;
import com.bradevan.view.activities.purchase.PurchaseDefaultActivity;
import com.bradevan.view.insets.InsetType;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.WeakHashMap;

/**
 * Small helper objects merged into one class that switches on kind:
 * 7 applies window insets to views, 10 holds a view whose children it looks up (owner), 24 holds
 * the purchase a restore works on (owner), 22 hears the paywall's cards and links (owner: the paywall).
 */
public final class ActivityRef implements PurchaseWrapper, PurchaseListener5 {
    public final int kind;
    public final Object owner;
    /** A value the holder carries (e.g. the selected colour of the onboarding colour step). */
    public Object value;

    /** Kind 7: the padding or margin each view had in its layout, per inset type. */
    private final WeakHashMap<View, EnumMap<InsetType, Integer>> layoutValues = new WeakHashMap<>();

    public ActivityRef(int kind) {
        this(kind, null);
    }

    public ActivityRef(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Sets each inset type of the view to the window inset plus the value the view had in its
     * layout. The layout value is read the first time, so repeated calls give the same result.
     */
    public final void applyInsets(View view, EnumSet<InsetType> types, WindowInsets2 insets) {
        EnumMap<InsetType, Integer> values = layoutValues.get(view);
        if (values == null) {
            values = new EnumMap<>(InsetType.class);
            layoutValues.put(view, values);
        }
        for (InsetType type : types) {
            Integer floating = values.get(type);
            if (floating == null) {
                floating = type.readInset(view);
                values.put(type, floating);
            }
            type.applyInset(view, insets, floating);
        }
    }

    /** Kind 22: a tapped plan card is chosen and bought, as on the free status screen. */
    @Override
    public void onPurchased(PURCHASE purchase) {
        PurchaseDefaultActivity paywall = (PurchaseDefaultActivity) owner;
        PaywallViewModel model = (PaywallViewModel) paywall.purchaseManager;
        model.selectedPurchase = purchase;
        model.onSelectionChanged();
        AppUtils3.logSimpleEvent("p_ui_buy_card_clicked");
        model.startPurchase(model.selectedPurchase, new MultiActionHandler(22, paywall));
    }

    /** Kind 22: "continue with free version". */
    @Override
    public void onBillingConnected() {
        ((PurchaseDefaultActivity) owner).onContinueClick();
    }

    /** Kind 22: the terms of use. */
    @Override
    public void onBillingDisconnected() {
        Navigation.openLink((PurchaseDefaultActivity) owner, LINK.TERMS_OF_USE);
    }

    /** Kind 22: restore purchases. */
    @Override
    public void onPurchaseCancelled() {
        ((PaywallViewModel) ((PurchaseDefaultActivity) owner).purchaseManager).restorePurchases();
    }
}
