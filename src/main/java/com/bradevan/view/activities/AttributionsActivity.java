/*
 * Shows the attributions screen: a header with a back action and three menu items inside a scroll
 * view. Each item gets a LinkClickListener with its own index. createBinding looks the views up in
 * a fixed order and builds MenuScreenBinding3 only when all are present. onCreate then registers
 * the scroll view before setupScreen and wires the clicks.
 */
package com.bradevan.view.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.bradevan.R;
import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.custom.MenuItemView;

import unnamed.ComponentHost;
import unnamed.LinkClickListener;
import unnamed.MenuScreenBinding3;
import unnamed.MultiActionHandler2;
import unnamed.ModeSwitcher;
import unnamed.ViewFinder;
import unnamed.ViewBinding;

public class AttributionsActivity extends ComponentHost {

    @Override
    public final String getScreenName() {
        return "AttributionsActivity";
    }

    @Override
    public final ViewBinding createBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_attirbutions, null, false);
        // bind views, reporting the first missing one
        int missingId = R.id.header;
        // missingId is moved forward before each lookup, so a failure names the first missing
        // view. For example, a layout without the scroll view reports scroll_view.
        HeaderView header = (HeaderView) ViewFinder.findChildViewById(root, R.id.header);
        if (header != null) {
            missingId = R.id.item_freepik;
            MenuItemView firstMenuItem = (MenuItemView) ViewFinder.findChildViewById(root, R.id.item_freepik);
            if (firstMenuItem != null) {
                missingId = R.id.item_libraries;
                MenuItemView secondMenuItem = (MenuItemView) ViewFinder.findChildViewById(root, R.id.item_libraries);
                if (secondMenuItem != null) {
                    missingId = R.id.item_unsplash;
                    MenuItemView thirdMenuItem = (MenuItemView) ViewFinder.findChildViewById(root, R.id.item_unsplash);
                    if (thirdMenuItem != null) {
                        missingId = R.id.scroll_view;
                        ScrollView scrollView = (ScrollView) ViewFinder.findChildViewById(root, R.id.scroll_view);
                        if (scrollView != null) {
                            // The fields follow the lookup order, so firstMenuItem, secondMenuItem
                            // and thirdMenuItem are the three item ids in that order. onCreate
                            // gives them LinkClickListener indices 0, 2 and 1.
                            return new MenuScreenBinding3((LinearLayout) root, header, firstMenuItem, secondMenuItem,
                                    thirdMenuItem, scrollView);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The null below is returned only if this call
        // comes back normally.
        ModeSwitcher.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Safe to cast only after super.onCreate, since binding is read here.
        setScrollContainer(((MenuScreenBinding3) binding).scrollView);
        setupScreen();

        ((MenuScreenBinding3) binding).header.setBackClickListener(new MultiActionHandler2(6, this)::closeScreen);

        ((MenuScreenBinding3) binding).firstMenuItem.setOnClickListener(new LinkClickListener(this, 0));

        ((MenuScreenBinding3) binding).thirdMenuItem.setOnClickListener(new LinkClickListener(this, 1));

        ((MenuScreenBinding3) binding).secondMenuItem.setOnClickListener(new LinkClickListener(this, 2));
    }
}
