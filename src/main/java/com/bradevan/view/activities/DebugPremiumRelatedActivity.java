/*
 * Builds a debug menu for premium and offer states. createBinding inflates
 * activity_debug_premium_related, checks the header and 30 menu items in one fixed chain, and
 * wraps the header plus 28 of those items in a MenuScreenBinding; if a view is missing it fails
 * with that view's resource name. onCreate first stores the AppDataInitializer module in
 * premiumManager, then gives both the header and the billing-mock switch a FinishActivityListener.
 * Every other item gets a DebugPremiumClickListener carrying its own integer. setSpecialOffer
 * shows a single-choice dialog over every INITIAL_SPECIAL_OFFER and HOLIDAY_SPECIAL_OFFER value,
 * and openActivity starts another activity by its class.
 */
package com.bradevan.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.bradevan.data.offers.HOLIDAY_SPECIAL_OFFER;
import com.bradevan.data.offers.INITIAL_SPECIAL_OFFER;
import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.custom.MenuItemView;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.AppDataInitializer;
import unnamed.ViewBinding;
import unnamed.AppUtils;
import unnamed.ComponentHost;
import unnamed.DebugPremiumClickListener;
import unnamed.DependencyConsumer;
import unnamed.FinishActivityListener;
import unnamed.InputFieldConfig;
import unnamed.MenuScreenBinding;
import unnamed.Modules;
import unnamed.OfferPickerListener;
import unnamed.ResultCallback;
import unnamed.ScreenBinding;
import unnamed.ViewFinder;
import unnamed.ModeSwitcher;

public class DebugPremiumRelatedActivity extends ComponentHost implements DependencyConsumer {
    /** Read by the screen's click handlers; it only forces this class to load. */
    public static final int INITIAL_STATE = 0;

    @Override
    public final String getScreenName() {
        // Returns a fixed string equal to the class's simple name; renaming the class does not
        // change it.
        return "DebugPremiumRelatedActivity";
    }

    /**
     * Null until onCreate assigns it from Modules, so it must not be read before onCreate has run;
     * being public, it can be read or replaced from outside the class.
     */
    public AppDataInitializer premiumManager;

    @Override
    public final ViewBinding createBinding() {
        // With a null parent and attachToRoot false, the inflater returns the layout's own
        // unattached root, which is later cast to LinearLayout; a layout whose top element is
        // anything else ends in a ClassCastException.
        View view = getLayoutInflater()
                .inflate(com.bradevan.R.layout.activity_debug_premium_related, null, false);
        // missingId is reassigned just before each lookup, so when a lookup returns null it
        // already holds that view's id; e.g. if every view up to item_make_canceled is found but
        // item_make_expired is not, the chain stops with missingId set to item_make_expired.
        int missingId = com.bradevan.R.id.header;
        HeaderView header = (HeaderView) ViewFinder.findChildViewById(view, com.bradevan.R.id.header);
        // Each lookup runs only inside the previous one's success, in alphabetical id order, so
        // the first missing view ends the chain and every later view goes unchecked.
        if (header != null) {
            missingId = com.bradevan.R.id.item_billing_mock_enabled;
            MenuItemView billingMockEnabled = (MenuItemView) ViewFinder.findChildViewById(view,
                    com.bradevan.R.id.item_billing_mock_enabled);
            if (billingMockEnabled != null) {
                missingId = com.bradevan.R.id.item_make_canceled;
                MenuItemView makeCanceled = (MenuItemView) ViewFinder.findChildViewById(view,
                        com.bradevan.R.id.item_make_canceled);
                if (makeCanceled != null) {
                    missingId = com.bradevan.R.id.item_make_expired;
                    MenuItemView makeExpired = (MenuItemView) ViewFinder.findChildViewById(view,
                            com.bradevan.R.id.item_make_expired);
                    if (makeExpired != null) {
                        missingId = com.bradevan.R.id.item_make_expiring_soon;
                        MenuItemView makeExpiringSoon = (MenuItemView) ViewFinder.findChildViewById(view,
                                com.bradevan.R.id.item_make_expiring_soon);
                        if (makeExpiringSoon != null) {
                            missingId = com.bradevan.R.id.item_purchase_onboarding_control;
                            MenuItemView purchaseOnboardingControl = (MenuItemView) ViewFinder.findChildViewById(view,
                                    com.bradevan.R.id.item_purchase_onboarding_control);
                            if (purchaseOnboardingControl != null) {
                                missingId = com.bradevan.R.id.item_purchase_wizard_step_1;
                                MenuItemView purchaseWizardStep1 = (MenuItemView) ViewFinder.findChildViewById(view,
                                        com.bradevan.R.id.item_purchase_wizard_step_1);
                                if (purchaseWizardStep1 != null) {
                                    missingId = com.bradevan.R.id.item_purchase_wizard_step_2;
                                    MenuItemView purchaseWizardStep2 = (MenuItemView) ViewFinder.findChildViewById(view,
                                            com.bradevan.R.id.item_purchase_wizard_step_2);
                                    if (purchaseWizardStep2 != null) {
                                        missingId = com.bradevan.R.id.item_purchase_wizard_step_3;
                                        MenuItemView purchaseWizardStep3 = (MenuItemView) ViewFinder.findChildViewById(view,
                                                com.bradevan.R.id.item_purchase_wizard_step_3);
                                        if (purchaseWizardStep3 != null) {
                                            missingId = com.bradevan.R.id.item_reset_offers;
                                            MenuItemView resetOffers = (MenuItemView) ViewFinder.findChildViewById(view,
                                                    com.bradevan.R.id.item_reset_offers);
                                            if (resetOffers != null) {
                                                missingId = com.bradevan.R.id.item_set_15_secs_before_offer_end;
                                                MenuItemView set15SecsBeforeOfferEnd = (MenuItemView) ViewFinder.findChildViewById(view,
                                                        com.bradevan.R.id.item_set_15_secs_before_offer_end);
                                                if (set15SecsBeforeOfferEnd != null) {
                                                    missingId = com.bradevan.R.id.item_set_15_secs_before_offer_last_chance;
                                                    MenuItemView set15SecsBeforeOfferLastChance = (MenuItemView) ViewFinder.findChildViewById(view,
                                                            com.bradevan.R.id.item_set_15_secs_before_offer_last_chance);
                                                    if (set15SecsBeforeOfferLastChance != null) {
                                                        missingId = com.bradevan.R.id.item_set_15_secs_before_offer_start;
                                                        MenuItemView set15SecsBeforeOfferStart = (MenuItemView) ViewFinder.findChildViewById(view,
                                                                com.bradevan.R.id.item_set_15_secs_before_offer_start);
                                                        if (set15SecsBeforeOfferStart != null) {
                                                            missingId = com.bradevan.R.id.item_set_offer_start;
                                                            MenuItemView setOfferStart = (MenuItemView) ViewFinder.findChildViewById(view,
                                                                    com.bradevan.R.id.item_set_offer_start);
                                                            if (setOfferStart != null) {
                                                                missingId = com.bradevan.R.id.item_show_canceled;
                                                                MenuItemView showCanceled = (MenuItemView) ViewFinder.findChildViewById(view,
                                                                        com.bradevan.R.id.item_show_canceled);
                                                                if (showCanceled != null) {
                                                                    missingId = com.bradevan.R.id.item_show_connect_to_the_internet;
                                                                    MenuItemView showConnectToTheInternet = (MenuItemView) ViewFinder.findChildViewById(view,
                                                                            com.bradevan.R.id.item_show_connect_to_the_internet);
                                                                    if (showConnectToTheInternet != null) {
                                                                        missingId = com.bradevan.R.id.item_show_expired;
                                                                        MenuItemView showExpired = (MenuItemView) ViewFinder.findChildViewById(view,
                                                                                com.bradevan.R.id.item_show_expired);
                                                                        if (showExpired != null) {
                                                                            missingId = com.bradevan.R.id.item_show_expiring_soon;
                                                                            MenuItemView showExpiringSoon = (MenuItemView) ViewFinder.findChildViewById(view,
                                                                                    com.bradevan.R.id.item_show_expiring_soon);
                                                                            if (showExpiringSoon != null) {
                                                                                missingId = com.bradevan.R.id.item_show_not_available;
                                                                                MenuItemView showNotAvailable = (MenuItemView) ViewFinder.findChildViewById(view,
                                                                                        com.bradevan.R.id.item_show_not_available);
                                                                                if (showNotAvailable != null) {
                                                                                    missingId = com.bradevan.R.id.item_show_premium_one_time;
                                                                                    MenuItemView showPremiumOneTime = (MenuItemView) ViewFinder.findChildViewById(view,
                                                                                            com.bradevan.R.id.item_show_premium_one_time);
                                                                                    if (showPremiumOneTime != null) {
                                                                                        missingId = com.bradevan.R.id.item_show_premium_one_time_initial_offer;
                                                                                        MenuItemView showPremiumOneTimeInitialOffer = (MenuItemView) ViewFinder.findChildViewById(view,
                                                                                                com.bradevan.R.id.item_show_premium_one_time_initial_offer);
                                                                                        if (showPremiumOneTimeInitialOffer != null) {
                                                                                            missingId = com.bradevan.R.id.item_show_premium_status_free;
                                                                                            // item_show_premium_status_free must be present or
                                                                                            // the screen fails, yet the found view is not kept:
                                                                                            // it is neither stored in a local nor passed to
                                                                                            // MenuScreenBinding.
                                                                                            if ((MenuItemView) ViewFinder.findChildViewById(view,
                                                                                                    com.bradevan.R.id.item_show_premium_status_free)
                                                                                                    != null) {
                                                                                                // item_show_premium_status_premium is handled the
                                                                                                // same way: its absence stops the chain, but the
                                                                                                // binding never holds it.
                                                                                                missingId = com.bradevan.R.id.item_show_premium_status_premium;
                                                                                                if ((MenuItemView) ViewFinder.findChildViewById(view,
                                                                                                        com.bradevan.R.id.item_show_premium_status_premium)
                                                                                                        != null) {
                                                                                                missingId = com.bradevan.R.id.item_show_special_offer_last_chance_notification;
                                                                                                MenuItemView showSpecialOfferLastChanceNotification = (MenuItemView) ViewFinder.findChildViewById(view,
                                                                                                        com.bradevan.R.id.item_show_special_offer_last_chance_notification);
                                                                                                if (showSpecialOfferLastChanceNotification != null) {
                                                                                                missingId = com.bradevan.R.id.item_show_special_offer_start_notification;
                                                                                                MenuItemView showSpecialOfferStartNotification = (MenuItemView) ViewFinder.findChildViewById(view,
                                                                                                        com.bradevan.R.id.item_show_special_offer_start_notification);
                                                                                                if (showSpecialOfferStartNotification != null) {
                                                                                                missingId = com.bradevan.R.id.item_show_status_free_default;
                                                                                                MenuItemView showStatusFreeDefault = (MenuItemView) ViewFinder.findChildViewById(view,
                                                                                                        com.bradevan.R.id.item_show_status_free_default);
                                                                                                if (showStatusFreeDefault != null) {
                                                                                                missingId = com.bradevan.R.id.item_show_status_free_offer;
                                                                                                MenuItemView showStatusFreeOffer = (MenuItemView) ViewFinder.findChildViewById(view,
                                                                                                        com.bradevan.R.id.item_show_status_free_offer);
                                                                                                if (showStatusFreeOffer != null) {
                                                                                                missingId = com.bradevan.R.id.item_show_status_premium;
                                                                                                MenuItemView showStatusPremium = (MenuItemView) ViewFinder.findChildViewById(view,
                                                                                                        com.bradevan.R.id.item_show_status_premium);
                                                                                                if (showStatusPremium != null) {
                                                                                                missingId = com.bradevan.R.id.item_show_status_premium_canceled;
                                                                                                MenuItemView showStatusPremiumCanceled = (MenuItemView) ViewFinder.findChildViewById(view,
                                                                                                        com.bradevan.R.id.item_show_status_premium_canceled);
                                                                                                if (showStatusPremiumCanceled != null) {
                                                                                                missingId = com.bradevan.R.id.item_show_status_premium_expiring_soon;
                                                                                                MenuItemView showStatusPremiumExpiringSoon = (MenuItemView) ViewFinder.findChildViewById(view,
                                                                                                        com.bradevan.R.id.item_show_status_premium_expiring_soon);
                                                                                                if (showStatusPremiumExpiringSoon != null) {
                                                                                                missingId = com.bradevan.R.id.item_show_thank_you;
                                                                                                MenuItemView showThankYou = (MenuItemView) ViewFinder.findChildViewById(view,
                                                                                                        com.bradevan.R.id.item_show_thank_you);
                                                                                                if (showThankYou != null) {
                                                                                                // Reached only when all 31 lookups succeeded; the
                                                                                                // binding gets the LinearLayout root, the header and
                                                                                                // the 28 stored items in lookup order, without the
                                                                                                // two status views checked above.
                                                                                                return new MenuScreenBinding((LinearLayout) view, header,
                                                                                                        billingMockEnabled, makeCanceled, makeExpired,
                                                                                                        makeExpiringSoon, purchaseOnboardingControl,
                                                                                                        purchaseWizardStep1, purchaseWizardStep2,
                                                                                                        purchaseWizardStep3, resetOffers,
                                                                                                        set15SecsBeforeOfferEnd, set15SecsBeforeOfferLastChance,
                                                                                                        set15SecsBeforeOfferStart, setOfferStart, showCanceled,
                                                                                                        showConnectToTheInternet, showExpired, showExpiringSoon,
                                                                                                        showNotAvailable, showPremiumOneTime,
                                                                                                        showPremiumOneTimeInitialOffer,
                                                                                                        showSpecialOfferLastChanceNotification,
                                                                                                        showSpecialOfferStartNotification, showStatusFreeDefault,
                                                                                                        showStatusFreeOffer, showStatusPremium,
                                                                                                        showStatusPremiumCanceled, showStatusPremiumExpiringSoon,
                                                                                                        showThankYou);
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message ends with the full resource name, in package:type/entry form, that Resources
        // reports for missingId, so it names exactly the one view that stopped the chain.
        ModeSwitcher.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        // Runs only if the call above returns instead of throwing; the caller then receives a null
        // binding.
        return null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // super.onCreate must be called from this override, or the platform throws
        // SuperNotCalledException.
        super.onCreate(bundle);
        // Every setup line below reads binding and casts it to MenuScreenBinding, the type
        // createBinding returns on success, so they must all come after setupScreen().
        setupScreen();

        ((MenuScreenBinding) binding).headerView.setBackClickListener(new FinishActivityListener(this));

        // premiumManager is assigned before any item listener is attached, so it is in place by
        // the time one can fire. The billing-mock switch is set unchecked on every creation from a
        // literal false, with no stored state read. The 27 click items each get a
        // DebugPremiumClickListener with a distinct integer from 0 to 26, none repeated; since
        // they are not in layout or listing order (the thank-you item gets 10, setOfferStart gets
        // 0), only the integer ties a listener to its item.
        premiumManager = (AppDataInitializer) Modules.getInstance(AppDataInitializer.class);

        ((MenuScreenBinding) binding).itemBillingMockEnabled.setCheckedWithListener(false, new FinishActivityListener(this));

        ((MenuScreenBinding) binding).itemShowThankYou.setOnClickListener(new DebugPremiumClickListener(this, 10));

        ((MenuScreenBinding) binding).itemPurchaseWizardStep1.setOnClickListener(new DebugPremiumClickListener(this, 2));

        ((MenuScreenBinding) binding).itemPurchaseWizardStep2.setOnClickListener(new DebugPremiumClickListener(this, 11));

        ((MenuScreenBinding) binding).itemPurchaseWizardStep3.setOnClickListener(new DebugPremiumClickListener(this, 12));

        ((MenuScreenBinding) binding).itemPurchaseOnboardingControl.setOnClickListener(new DebugPremiumClickListener(this, 13));

        ((MenuScreenBinding) binding).itemShowPremiumOneTime.setOnClickListener(new DebugPremiumClickListener(this, 14));

        ((MenuScreenBinding) binding).itemShowPremiumOneTimeInitialOffer.setOnClickListener(new DebugPremiumClickListener(this, 15));

        ((MenuScreenBinding) binding).itemShowExpired.setOnClickListener(new DebugPremiumClickListener(this, 16));

        ((MenuScreenBinding) binding).itemShowExpiringSoon.setOnClickListener(new DebugPremiumClickListener(this, 17));

        ((MenuScreenBinding) binding).itemShowCanceled.setOnClickListener(new DebugPremiumClickListener(this, 18));

        ((MenuScreenBinding) binding).itemMakeExpired.setOnClickListener(new DebugPremiumClickListener(this, 19));

        ((MenuScreenBinding) binding).itemMakeExpiringSoon.setOnClickListener(new DebugPremiumClickListener(this, 20));

        ((MenuScreenBinding) binding).itemMakeCanceled.setOnClickListener(new DebugPremiumClickListener(this, 21));

        ((MenuScreenBinding) binding).itemShowNotAvailable.setOnClickListener(new DebugPremiumClickListener(this, 22));

        ((MenuScreenBinding) binding).itemShowConnectToTheInternet.setOnClickListener(new DebugPremiumClickListener(this, 23));

        ((MenuScreenBinding) binding).itemShowSpecialOfferStartNotification.setOnClickListener(new DebugPremiumClickListener(this, 24));

        ((MenuScreenBinding) binding).itemShowSpecialOfferLastChanceNotification.setOnClickListener(new DebugPremiumClickListener(this, 25));

        ((MenuScreenBinding) binding).itemSet15SecsBeforeOfferStart.setOnClickListener(new DebugPremiumClickListener(this, 26));

        ((MenuScreenBinding) binding).itemSetOfferStart.setOnClickListener(new DebugPremiumClickListener(this, 0));

        ((MenuScreenBinding) binding).itemSet15SecsBeforeOfferLastChance.setOnClickListener(new DebugPremiumClickListener(this, 1));

        ((MenuScreenBinding) binding).itemSet15SecsBeforeOfferEnd.setOnClickListener(new DebugPremiumClickListener(this, 3));

        ((MenuScreenBinding) binding).itemResetOffers.setOnClickListener(new DebugPremiumClickListener(this, 4));

        ((MenuScreenBinding) binding).itemShowStatusFreeDefault.setOnClickListener(new DebugPremiumClickListener(this, 5));

        ((MenuScreenBinding) binding).itemShowStatusFreeOffer.setOnClickListener(new DebugPremiumClickListener(this, 6));

        ((MenuScreenBinding) binding).itemShowStatusPremium.setOnClickListener(new DebugPremiumClickListener(this, 7));

        ((MenuScreenBinding) binding).itemShowStatusPremiumCanceled.setOnClickListener(new DebugPremiumClickListener(this, 8));

        ((MenuScreenBinding) binding).itemShowStatusPremiumExpiringSoon.setOnClickListener(new DebugPremiumClickListener(this, 9));
    }

    /**
     * Puts every constant of both offer enums into one list and shows it in a single-choice dialog
     * titled "Select offer"; nothing is returned, and the pick reaches l only through the
     * OfferPickerListener built below.
     */
    public final void setSpecialOffer(ResultCallback l) {
        // Raw ArrayList, so constants of the two different enum types can sit in one list.
        ArrayList offers = new ArrayList<>();
        // Initial offers go first and holiday offers after them, each block in its enum's
        // declaration order; e.g. with 2 initial and 3 holiday constants, positions 0–1 hold
        // initial offers and 2–4 hold holiday offers.
        offers.addAll(Arrays.asList(INITIAL_SPECIAL_OFFER.values()));
        offers.addAll(Arrays.asList(HOLIDAY_SPECIAL_OFFER.values()));

        // Starts from the base dialog settings built for this activity; the fields set below
        // override them for this one dialog.
        InputFieldConfig config = AppUtils.createBaseDialogBuilder(this);

        config.title = "Select offer";
        // The same offers list both fills the dialog and goes to OfferPickerListener, so a
        // position shown in the dialog matches the same position in the list the listener holds.
        config.setItems(offers);
        OfferPickerListener listener = new OfferPickerListener(l, offers);
        // -1 is not a position in the list, whose positions start at 0.
        config.selectedIndex = -1;
        // Of the two callback fields, itemsCallback is cleared and singleChoiceCallback holds the
        // listener, so the dialog's choice is wired to OfferPickerListener alone.
        config.itemsCallback = null;
        config.singleChoiceCallback = listener;
        // show() comes last, after title, items, selected index and both callbacks are set.
        config.show();
    }

    /**
     * Starts the given activity class through an explicit Intent with this activity as context; no
     * extras or flags are added, and this activity is not finished here.
     */
    public final void openActivity(Class log) {
        startActivity(new Intent(this, log));
    }
}
