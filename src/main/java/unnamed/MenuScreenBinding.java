/*
 * Holds direct references to the views of one screen: a LinearLayout root, a HeaderView and 28
 * MenuItemView rows. Callers reach each row through a public final field. Nothing here inflates or
 * searches for views; whoever builds the binding supplies every view, and getRoot returns the root
 * it was given.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.custom.MenuItemView;

/** Binding of activity_debug_premium_related. */
public final class MenuScreenBinding implements ViewBinding {
    /**
     * The view getRoot returns. The binding only keeps the reference and adds nothing to it.
     */
    public final LinearLayout root;
    public final HeaderView headerView;
    /**
     * The 28 MenuItemView fields from here down are declared in alphabetical order of their names,
     * and the constructor takes its arguments in the same order.
     */
    public final MenuItemView itemBillingMockEnabled;
    public final MenuItemView itemMakeCanceled;
    public final MenuItemView itemMakeExpired;
    public final MenuItemView itemMakeExpiringSoon;
    public final MenuItemView itemPurchaseOnboardingControl;
    public final MenuItemView itemPurchaseWizardStep1;
    public final MenuItemView itemPurchaseWizardStep2;
    public final MenuItemView itemPurchaseWizardStep3;
    public final MenuItemView itemResetOffers;
    public final MenuItemView itemSet15SecsBeforeOfferEnd;
    public final MenuItemView itemSet15SecsBeforeOfferLastChance;
    public final MenuItemView itemSet15SecsBeforeOfferStart;
    public final MenuItemView itemSetOfferStart;
    public final MenuItemView itemShowCanceled;
    public final MenuItemView itemShowConnectToTheInternet;
    public final MenuItemView itemShowExpired;
    public final MenuItemView itemShowExpiringSoon;
    public final MenuItemView itemShowNotAvailable;
    public final MenuItemView itemShowPremiumOneTime;
    public final MenuItemView itemShowPremiumOneTimeInitialOffer;
    public final MenuItemView itemShowSpecialOfferLastChanceNotification;
    public final MenuItemView itemShowSpecialOfferStartNotification;
    public final MenuItemView itemShowStatusFreeDefault;
    public final MenuItemView itemShowStatusFreeOffer;
    public final MenuItemView itemShowStatusPremium;
    public final MenuItemView itemShowStatusPremiumCanceled;
    public final MenuItemView itemShowStatusPremiumExpiringSoon;
    public final MenuItemView itemShowThankYou;

    /**
     * Takes the root, then the header, then the 28 rows in field order. All 28 rows share the
     * MenuItemView type, so swapping two arguments still compiles and quietly binds each field to
     * the other row's view. No argument is checked: a null is stored as is and only fails when a
     * caller uses that field.
     */
    public MenuScreenBinding(LinearLayout root, HeaderView headerView, MenuItemView itemBillingMockEnabled, MenuItemView itemMakeCanceled, MenuItemView itemMakeExpired, MenuItemView itemMakeExpiringSoon, MenuItemView itemPurchaseOnboardingControl, MenuItemView itemPurchaseWizardStep1, MenuItemView itemPurchaseWizardStep2, MenuItemView itemPurchaseWizardStep3, MenuItemView itemResetOffers, MenuItemView itemSet15SecsBeforeOfferEnd, MenuItemView itemSet15SecsBeforeOfferLastChance, MenuItemView itemSet15SecsBeforeOfferStart, MenuItemView itemSetOfferStart, MenuItemView itemShowCanceled, MenuItemView itemShowConnectToTheInternet, MenuItemView itemShowExpired, MenuItemView itemShowExpiringSoon, MenuItemView itemShowNotAvailable, MenuItemView itemShowPremiumOneTime, MenuItemView itemShowPremiumOneTimeInitialOffer, MenuItemView itemShowSpecialOfferLastChanceNotification, MenuItemView itemShowSpecialOfferStartNotification, MenuItemView itemShowStatusFreeDefault, MenuItemView itemShowStatusFreeOffer, MenuItemView itemShowStatusPremium, MenuItemView itemShowStatusPremiumCanceled, MenuItemView itemShowStatusPremiumExpiringSoon, MenuItemView itemShowThankYou) {
        // Each parameter goes straight into the field of the same name, with no copying and no
        // lookups.
        this.root = root;
        this.headerView = headerView;
        this.itemBillingMockEnabled = itemBillingMockEnabled;
        this.itemMakeCanceled = itemMakeCanceled;
        this.itemMakeExpired = itemMakeExpired;
        this.itemMakeExpiringSoon = itemMakeExpiringSoon;
        this.itemPurchaseOnboardingControl = itemPurchaseOnboardingControl;
        this.itemPurchaseWizardStep1 = itemPurchaseWizardStep1;
        this.itemPurchaseWizardStep2 = itemPurchaseWizardStep2;
        this.itemPurchaseWizardStep3 = itemPurchaseWizardStep3;
        this.itemResetOffers = itemResetOffers;
        this.itemSet15SecsBeforeOfferEnd = itemSet15SecsBeforeOfferEnd;
        this.itemSet15SecsBeforeOfferLastChance = itemSet15SecsBeforeOfferLastChance;
        this.itemSet15SecsBeforeOfferStart = itemSet15SecsBeforeOfferStart;
        this.itemSetOfferStart = itemSetOfferStart;
        this.itemShowCanceled = itemShowCanceled;
        this.itemShowConnectToTheInternet = itemShowConnectToTheInternet;
        this.itemShowExpired = itemShowExpired;
        this.itemShowExpiringSoon = itemShowExpiringSoon;
        this.itemShowNotAvailable = itemShowNotAvailable;
        this.itemShowPremiumOneTime = itemShowPremiumOneTime;
        this.itemShowPremiumOneTimeInitialOffer = itemShowPremiumOneTimeInitialOffer;
        this.itemShowSpecialOfferLastChanceNotification = itemShowSpecialOfferLastChanceNotification;
        this.itemShowSpecialOfferStartNotification = itemShowSpecialOfferStartNotification;
        this.itemShowStatusFreeDefault = itemShowStatusFreeDefault;
        this.itemShowStatusFreeOffer = itemShowStatusFreeOffer;
        this.itemShowStatusPremium = itemShowStatusPremium;
        this.itemShowStatusPremiumCanceled = itemShowStatusPremiumCanceled;
        this.itemShowStatusPremiumExpiringSoon = itemShowStatusPremiumExpiringSoon;
        this.itemShowThankYou = itemShowThankYou;
    }

    /**
     * Returns the root passed to the constructor. Every field is final, so after construction the
     * binding cannot be pointed at a different view tree.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
