/*
 * Shows the About screen, with a header, six menu items and a summary line inside a scroll view.
 * createBinding inflates the layout and looks up each required view in a fixed order, and it
 * builds a ScreenBinding only when every one is found. onCreate casts binding right after
 * super.onCreate, so the binding must exist by then. It then registers the scroll view, sets the
 * back action, fetches the AccountService and gives each menu item an AboutClickListener with its
 * own index. onResume rebuilds the summary text each time the screen comes back to the front.
 */
package com.bradevan.view.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bradevan.R;
import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.custom.MenuItemView;

import unnamed.Account2;
import unnamed.AccountService;
import unnamed.AboutClickListener;
import unnamed.ComponentHost;
import unnamed.Modules;
import unnamed.MultiActionHandler2;
import unnamed.ModeSwitcher;
import unnamed.ScreenBinding;
import unnamed.ViewFinder;
import unnamed.ViewBinding;

public class AboutActivity extends ComponentHost {

    @Override
    public final String getScreenName() {
        return "AboutActivity";
    }

    /**
     * Set in onCreate and read in onResume, where it is cast to Account2, so the instance that
     * Modules returns must be an Account2.
     */
    public AccountService premiumChecker;

    @Override
    public final ViewBinding createBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_about, null, false);
        // bind views, reporting the first missing one
        int missingId = R.id.header;
        // missingId is moved forward before each lookup, so on failure it names the first view not
        // found. For example, if header and item_attributions exist but item_contact_support does
        // not, the message names item_contact_support.
        HeaderView header = (HeaderView) ViewFinder.findChildViewById(root, R.id.header);
        if (header != null) {
            missingId = R.id.item_attributions;
            MenuItemView menuItem1 = (MenuItemView) ViewFinder.findChildViewById(root, R.id.item_attributions);
            if (menuItem1 != null) {
                missingId = R.id.item_contact_support;
                MenuItemView menuItem2 = (MenuItemView) ViewFinder.findChildViewById(root, R.id.item_contact_support);
                if (menuItem2 != null) {
                    missingId = R.id.item_privacy_policy;
                    MenuItemView menuItem3 = (MenuItemView) ViewFinder.findChildViewById(root, R.id.item_privacy_policy);
                    if (menuItem3 != null) {
                        missingId = R.id.item_privacy_usage_and_diagnostics;
                        MenuItemView menuItem4 = (MenuItemView) ViewFinder.findChildViewById(root,
                                R.id.item_privacy_usage_and_diagnostics);
                        if (menuItem4 != null) {
                            missingId = R.id.item_reminders_troubleshooting;
                            MenuItemView menuItem5 = (MenuItemView) ViewFinder.findChildViewById(root,
                                    R.id.item_reminders_troubleshooting);
                            if (menuItem5 != null) {
                                missingId = R.id.item_terms_of_use;
                                MenuItemView menuItem6 = (MenuItemView) ViewFinder.findChildViewById(root,
                                        R.id.item_terms_of_use);
                                if (menuItem6 != null) {
                                    missingId = R.id.scroll_view;
                                    ScrollView scrollView = (ScrollView) ViewFinder.findChildViewById(root, R.id.scroll_view);
                                    if (scrollView != null) {
                                        missingId = R.id.version;
                                        TextView summaryText = (TextView) ViewFinder.findChildViewById(root, R.id.version);
                                        if (summaryText != null) {
                                            // The root is cast to LinearLayout, so the layout's
                                            // top element must be one. onCreate reads the views
                                            // back by these positions: menuItem1 to menuItem6,
                                            // then scrollView and summaryText.
                                            return new ScreenBinding((LinearLayout) root, header, menuItem1, menuItem2,
                                                    menuItem3, menuItem4, menuItem5, menuItem6, scrollView, summaryText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and the message carries the resource name of
        // missingId. The null below is returned only if this call comes back normally.
        ModeSwitcher.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The scroll view is handed to the host before setupScreen runs.
        setScrollContainer(((ScreenBinding) binding).scrollView);
        setupScreen();

        premiumChecker = (AccountService) Modules.getInstance(AccountService.class);

        // handle clicks
        ((ScreenBinding) binding).header.setBackClickListener(new MultiActionHandler2(0, this)::closeScreen);
        ((ScreenBinding) binding).menuItem5.setOnClickListener(new AboutClickListener(this, 0));
        ((ScreenBinding) binding).menuItem2.setOnClickListener(new AboutClickListener(this, 1));
        ((ScreenBinding) binding).menuItem6.setOnClickListener(new AboutClickListener(this, 2));
        ((ScreenBinding) binding).menuItem3.setOnClickListener(new AboutClickListener(this, 3));
        ((ScreenBinding) binding).menuItem4.setOnClickListener(new AboutClickListener(this, 4));
        ((ScreenBinding) binding).menuItem1.setOnClickListener(new AboutClickListener(this, 5));
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The label is chosen from isPremium at every resume. The text is the app name, a space,
        // the premium or free label, a comma, then the version formatted into
        // version_with_placeholder.
        final String premiumValue = getString(((Account2) premiumChecker).isPremium() ? R.string.premium
                : R.string.free);
        ((ScreenBinding) binding).summaryText.setText(
                getString(R.string.app_name_better_weight) + " " + premiumValue + ", "
                        + getString(R.string.version_with_placeholder, "1.19.2"));
    }
}
