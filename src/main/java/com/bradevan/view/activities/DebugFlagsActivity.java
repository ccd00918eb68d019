/*
 * Provides a debug screen of menu items that reset or force banner, premium-card, expiration and
 * free-trial state. onCreate initializes the binding, fetches three services from Modules into
 * fields and attaches a DebugFlagClickListener with a distinct code to each item. onResume calls
 * refreshTrialStatus, so the free-trial item's description is refreshed each time the screen
 * returns. resetAppBanners clears the current banner and removes the stored per-banner texts and
 * timing preferences.
 */
package com.bradevan.view.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.custom.MenuItemView;
import com.bradevan.view.entities.AppBannerType;

import java.util.ArrayList;

import unnamed.ActivityDebugFlagsBinding;
import unnamed.ViewBinding;
import unnamed.AppBanner;
import unnamed.BannerRepository;
import unnamed.AppPreferences;
import unnamed.BillingListener;
import unnamed.ComponentHost;
import unnamed.DebugFlagClickListener;
import unnamed.DispatchAdapter;
import unnamed.Modules;
import unnamed.ModeSwitcher;
import unnamed.PrefEntry;
import unnamed.ScreenBinding;
import unnamed.SpecialOfferModule;
import unnamed.SubscriptionRepository;
import unnamed.SubscriptionStore;
import unnamed.TaskCallback3;
import unnamed.TypeAdapterContract;
import unnamed.TypeSink;
import unnamed.ViewFinder;

public class DebugFlagsActivity extends ComponentHost {

    /**
     * The three services are null until onCreate fetches them; refreshTrialStatus uses
     * offersManager, so it relies on onCreate having run, which the activity lifecycle guarantees
     * before onResume.
     */
    public BillingListener flagsService;
    public TypeSink appBannerService;
    public SubscriptionRepository offersManager;

    @Override
    public final String getScreenName() {
        return "DebugFlagsActivity";
    }

    public final void resetAppBanners() {
        // The instance registered under TypeAdapterContract is cast to SpecialOfferModule, so a
        // different implementation registered there fails with ClassCastException here.
        boolean hasRunningOffer = ((SpecialOfferModule) (TypeAdapterContract) Modules
                .getInstance(TypeAdapterContract.class)).hasRunningOffer();
        // The toast only warns; the reset below runs whether or not an offer is running.
        if (hasRunningOffer) {
            Toast.makeText(this, "Banner is not possible during SPECIAL OFFERS!",
                    Toast.LENGTH_SHORT).show();
        }
        AppBanner bannerManager = (AppBanner) (BannerRepository) Modules.getInstance(BannerRepository.class);
        // The current banner is cleared before its observers are told.
        bannerManager.bannerType = null;
        bannerManager.newToken();
        // Every banner type in the order list has its headline, subheadline, button text, tagline
        // and description preferences removed, using an index loop over the raw ArrayList with a
        // cast on each element.
        ArrayList bannerOrder = AppBannerType.getBannerOrder();
        int size = bannerOrder.size();
        int index = 0;
        while (index < size) {
            Object entry = bannerOrder.get(index);
            index++;
            AppBannerType banner = (AppBannerType) entry;
            AppPreferences.remove(banner.headline);
            AppPreferences.remove(banner.subheadline);
            AppPreferences.remove(banner.buttonText);
            AppPreferences.remove(banner.tagline);
            AppPreferences.remove(banner.description);
        }
        PrefEntry weightShowTimestamp = AppPreferences.anyBannerWeightShowTimestamp;
        AppPreferences.remove(weightShowTimestamp);
        AppPreferences.remove(weightShowTimestamp);
        AppPreferences.remove(AppPreferences.lastTimeMoreBannerCrossHasBeenClicked);
        // After the clearing, the debug flag that reports enough time since install is set to true
        // rather than removed.
        AppPreferences.put(AppPreferences.isDebugBannerEnoughTimeSinceInstall, Boolean.TRUE);
    }

    public final void refreshTrialStatus() {
        // a debug override, when stored, wins over the store's eligibility check
        PrefEntry forcedEntry = AppPreferences.debugForceFreeTrialPossible;
        Boolean debugForced;
        // The contains check on the key separates an absent preference from one stored as false:
        // an absent key sets debugForced to null and falls through to the store check, while a
        // stored false gives the description "debug forced - trial NOT possible".
        if (AppPreferences.getPreferences().contains(forcedEntry.key)) {
            debugForced = (Boolean) AppPreferences.get(forcedEntry);
        } else {
            debugForced = null;
        }
        if (debugForced != null) {
            ((ActivityDebugFlagsBinding) binding).freeTrial.setDescription("debug forced - trial " +
                    (debugForced.booleanValue() ? "possible" : "NOT possible"));
            // Returning here skips the store check entirely, so no eligibility request is made
            // while an override is stored.
            return;
        }
        ((SubscriptionStore) offersManager).checkTrialEligibility(new TaskCallback3(6, this));
    }

    @Override
    public final ViewBinding createBinding() {
        // The root is inflated without a parent and later cast to LinearLayout; missingId follows
        // each lookup, so the error names the first of the eight views not found.
        View root = getLayoutInflater().inflate(com.bradevan.R.layout.activity_debug_flags, null, false);
        int missingId = com.bradevan.R.id.header;
        HeaderView header = (HeaderView) ViewFinder.findChildViewById(root, com.bradevan.R.id.header);
        if (header != null) {
            missingId = com.bradevan.R.id.item_app_banners_reset;
            MenuItemView bannersResetItem = (MenuItemView) ViewFinder.findChildViewById(root,
                    com.bradevan.R.id.item_app_banners_reset);
            if (bannersResetItem != null) {
                missingId = com.bradevan.R.id.item_app_banners_show;
                MenuItemView bannersShowItem = (MenuItemView) ViewFinder.findChildViewById(root,
                        com.bradevan.R.id.item_app_banners_show);
                if (bannersShowItem != null) {
                    missingId = com.bradevan.R.id.item_expiration_force;
                    MenuItemView expirationForceItem = (MenuItemView) ViewFinder.findChildViewById(root,
                            com.bradevan.R.id.item_expiration_force);
                    if (expirationForceItem != null) {
                        missingId = com.bradevan.R.id.item_expiration_reset;
                        MenuItemView expirationResetItem = (MenuItemView) ViewFinder.findChildViewById(root,
                                com.bradevan.R.id.item_expiration_reset);
                        if (expirationResetItem != null) {
                            missingId = com.bradevan.R.id.item_free_trial;
                            MenuItemView freeTrialItem = (MenuItemView) ViewFinder.findChildViewById(root,
                                    com.bradevan.R.id.item_free_trial);
                            if (freeTrialItem != null) {
                                missingId = com.bradevan.R.id.item_try_premium_card_force;
                                MenuItemView premiumCardForceItem = (MenuItemView) ViewFinder.findChildViewById(root,
                                        com.bradevan.R.id.item_try_premium_card_force);
                                if (premiumCardForceItem != null) {
                                    missingId = com.bradevan.R.id.item_try_premium_card_reset;
                                    MenuItemView premiumCardResetItem = (MenuItemView) ViewFinder.findChildViewById(
                                            root, com.bradevan.R.id.item_try_premium_card_reset);
                                    if (premiumCardResetItem != null) {
                                        // After root and header, the arguments follow the
                                        // alphabetical order of the item IDs and must match the
                                        // binding constructor's parameter order.
                                        return new ActivityDebugFlagsBinding((LinearLayout) root, header,
                                                bannersResetItem, bannersShowItem, expirationForceItem,
                                                expirationResetItem, freeTrialItem, premiumCardForceItem,
                                                premiumCardResetItem);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        ModeSwitcher.throwNullPointer(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBinding();
        flagsService = (BillingListener) Modules.getInstance(BillingListener.class);
        appBannerService = (TypeSink) Modules.getInstance(TypeSink.class);
        offersManager = (SubscriptionRepository) Modules.getInstance(SubscriptionRepository.class);

        ActivityDebugFlagsBinding views = (ActivityDebugFlagsBinding) binding;
        // The back handler's code 11 is the only DispatchAdapter argument that differs from the
        // codes the other debug screens use.
        views.header.setBackClickListener(new DispatchAdapter(11, this));

        // free trial selection
        views.freeTrial.setOnClickListener(new DebugFlagClickListener(this, 0));

        // app banner reset
        views.appBannersReset.setOnClickListener(new DebugFlagClickListener(this, 1));

        // app banner show
        views.appBannersShow.setOnClickListener(new DebugFlagClickListener(this, 2));

        // try premium card
        views.tryPremiumCardForce.setOnClickListener(new DebugFlagClickListener(this, 3));
        // Each item gets its own code from 0 to 6 on the same listener class; each force and reset
        // pair takes consecutive codes, with force first.
        views.tryPremiumCardReset.setOnClickListener(new DebugFlagClickListener(this, 4));

        // subscription expiration
        views.expirationForce.setOnClickListener(new DebugFlagClickListener(this, 5));
        views.expirationReset.setOnClickListener(new DebugFlagClickListener(this, 6));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so a change to the stored override made while the screen was away
        // is shown when it returns.
        refreshTrialStatus();
    }
}
