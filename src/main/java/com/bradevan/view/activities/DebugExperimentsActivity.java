/*
 * Shows a debug screen with one menu item describing which purchase offering is in effect and
 * where it came from. onCreate initializes the binding, sets up the scroll view, fetches the
 * experiments and purchase services from Modules and attaches the item's click listener. onResume
 * then calls refreshStatus, so the description is rebuilt each time the screen comes back to the
 * foreground. refreshStatus reads the offering preferences and the purchase manager state, and
 * needs both purchaseManager and the binding, which onCreate sets before onResume runs.
 */
package com.bradevan.view.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.custom.MenuItemView;

import unnamed.ActivityDebugExperimentsBinding;
import unnamed.ViewBinding;
import unnamed.AppDataInitializer;
import unnamed.AppPreferences;
import unnamed.ClickDispatcher2;
import unnamed.ComponentHost;
import unnamed.ConfigService;
import unnamed.DispatchAdapter;
import unnamed.ExperimentsProvider;
import unnamed.MiscUtils2;
import unnamed.Modules;
import unnamed.ModeSwitcher;
import unnamed.OfferingsFetcher;
import unnamed.PurchaseManager;
import unnamed.RevenueCatStatus;
import unnamed.ScreenBinding;
import unnamed.ViewFinder;

public class DebugExperimentsActivity extends ComponentHost {
    /** Read by the handlers of this screen before they use it (as the other screens' DEFAULT_VALUE). */
    public static final int defaultValue = 0;

    public ExperimentsProvider experiments;
    public PurchaseManager purchaseManager;

    @Override
    public final String getScreenName() {
        return "DebugExperimentsActivity";
    }

    /**
     * The stored offering ID is shown when the local override is on, or otherwise when the
     * purchase manager is active; when neither holds, no ID is shown. An empty or null ID reads as
     * "none yet".
     */
    public final void refreshStatus() {
        String remoteOfferingId = (String) AppPreferences.get(AppPreferences.revenuecatOfferingId);
        String description;

        if (((Boolean) AppPreferences.get(AppPreferences.revenuecatOfferingIdLocalOverride)).booleanValue()) {
            description =
                    "local - " + (TextUtils.isEmpty(remoteOfferingId) ? "none yet" :
                            remoteOfferingId);
        } else if (!purchaseManager.isActive()) {
            description = "not applied - RevenueCat inactive";
        } else {
            description =
                    "remote - " + (TextUtils.isEmpty(remoteOfferingId) ? "none yet" :
                            remoteOfferingId);
        }

        // The current offering's identifier and source are appended in parentheses; for example,
        // an active override with stored ID abc gives "local - abc (identifier, source)", with
        // both values taken from OfferingsFetcher.currentOffering().
        StringBuilder builder = MiscUtils2.newBuilderWith(description, " (");
        String text = builder.append(OfferingsFetcher.currentOffering().identifier)
                .append(", ")
                .append(OfferingsFetcher.currentOffering().source)
                .append(")")
                .toString();

        ((ActivityDebugExperimentsBinding) binding).revenuecatOfferingItem.setDescription(text);
    }

    @Override
    public final ViewBinding createBinding() {
        View root = getLayoutInflater().inflate(com.bradevan.R.layout.activity_debug_experiments, null, false);
        int missingId = com.bradevan.R.id.header;
        HeaderView header = (HeaderView) ViewFinder.findChildViewById(root, com.bradevan.R.id.header);
        if (header != null) {
            missingId = com.bradevan.R.id.item_revenuecat_offering;
            MenuItemView offeringItem = (MenuItemView) ViewFinder.findChildViewById(root,
                    com.bradevan.R.id.item_revenuecat_offering);
            if (offeringItem != null) {
                // The root is cast before the scroll view lookup, so the layout's root element
                // must be a RelativeLayout; missingId is switched to scroll_view only after that
                // lookup has failed.
                RelativeLayout layout = (RelativeLayout) root;
                ScrollView scrollView = (ScrollView) ViewFinder.findChildViewById(root,
                        com.bradevan.R.id.scroll_view);
                if (scrollView != null) {
                    return new ActivityDebugExperimentsBinding(layout, header, offeringItem, scrollView);
                }
                missingId = com.bradevan.R.id.scroll_view;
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
        setupScrollView(((ActivityDebugExperimentsBinding) binding).scrollView);

        ((ActivityDebugExperimentsBinding) binding).header.setBackClickListener(new DispatchAdapter(10, this));

        ConfigService backendService = (ConfigService) Modules.getInstance(ConfigService.class);
        AppDataInitializer dataManager = (AppDataInitializer) Modules.getInstance(AppDataInitializer.class);
        experiments = (ExperimentsProvider) Modules.getInstance(ExperimentsProvider.class);
        // purchaseManager must be assigned here, before onResume, because refreshStatus
        // dereferences it whenever the local override is off.
        purchaseManager = (PurchaseManager) Modules.getInstance(PurchaseManager.class);

        ((ActivityDebugExperimentsBinding) binding).revenuecatOfferingItem
                .setOnClickListener(new ClickDispatcher2(13, this));
        ((ActivityDebugExperimentsBinding) binding).revenuecatOfferingItem.setDescriptionMaxLines(2);
    }

    @Override
    public final void onResume() {
        super.onResume();
        refreshStatus();
    }
}
