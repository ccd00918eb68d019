/*
 * Fills a scrolling debug screen with one row per Color enum value, each row showing the value's
 * label twice and a bar painted with that color's start-to-end gradient. createBinding inflates
 * the screen layout and resolves the container and header into a binding. onCreate first calls
 * initBinding to make that binding available, then wires the header's back action and builds the
 * rows into the container. Both methods report a missing view by its resource name through
 * ModeSwitcher.throwNullPointer.
 */
package com.bradevan.view.activities;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradevan.view.common.Color;
import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.insets.ScrollContainerLinearLayout;

import unnamed.ActivityDebugColorsBinding;
import unnamed.ViewBinding;
import unnamed.ComponentHost;
import unnamed.DispatchAdapter;
import unnamed.ModeSwitcher;
import unnamed.ScreenBinding;
import unnamed.ViewFinder;

public class DebugColorsActivity extends ComponentHost {

    @Override
    public final String getScreenName() {
        return "DebugColorsActivity";
    }

    @Override
    public final ViewBinding createBinding() {
        // The root is inflated with no parent, and the binding constructor below casts it to
        // LinearLayout, so the layout's root element must be a LinearLayout.
        View root = getLayoutInflater().inflate(com.bradevan.R.layout.activity_debug_colors, null, false);
        // missingId is advanced just before each lookup, so on failure it holds the first ID not
        // found; for example, if the container is found but the header is not, the message names
        // header.
        int missingId = com.bradevan.R.id.container;
        ScrollContainerLinearLayout container = (ScrollContainerLinearLayout) ViewFinder.findChildViewById(root,
                com.bradevan.R.id.container);
        if (container != null) {
            missingId = com.bradevan.R.id.header;
            HeaderView header = (HeaderView) ViewFinder.findChildViewById(root, com.bradevan.R.id.header);
            if (header != null) {
                return new ActivityDebugColorsBinding((LinearLayout) root, container, header);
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

        ((ActivityDebugColorsBinding) binding).header.setBackClickListener(new DispatchAdapter(7, this));

        LayoutInflater inflater = getLayoutInflater();
        for (Color color : Color.values()) {
            ViewGroup container = (ViewGroup) ((ActivityDebugColorsBinding) binding).container;
            // Passing the container with attachToRoot false gives the row layout params generated
            // by the container without attaching it; the addView below attaches it, and the row
            // stays attached even if a child lookup then fails.
            View item =
                    inflater.inflate(com.bradevan.R.layout.layout_debug_color_item, container, false);
            container.addView(item);

            int missingId = com.bradevan.R.id.bar;
            View bar = ViewFinder.findChildViewById(item, com.bradevan.R.id.bar);
            if (bar != null) {
                missingId = com.bradevan.R.id.gradient;
                TextView gradient = (TextView) ViewFinder.findChildViewById(item, com.bradevan.R.id.gradient);
                if (gradient != null) {
                    missingId = com.bradevan.R.id.name;
                    TextView name = (TextView) ViewFinder.findChildViewById(item, com.bradevan.R.id.name);
                    if (name != null) {
                        LinearLayout itemRoot = (LinearLayout) item;
                        name.setText("color " + color.label);
                        gradient.setText("gradient " + color.label);

                        // Both ends come from the Color called with the same first argument 0 and
                        // this activity as context; LEFT_RIGHT puts the start color at the left
                        // edge of the bar.
                        GradientDrawable gradientDrawable =
                                new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                                        new int[] {
                                                color.getStartColor(0, this),
                                                color.getEndColor(0, this)
                                        });
                        gradientDrawable.setCornerRadius(
                                getResources().getDimension(com.bradevan.R.dimen.corner_radius_normal));
                        bar.setBackground(gradientDrawable);
                        continue;
                    }
                }
            }
            ModeSwitcher.throwNullPointer(
                    "Missing required view with ID: ".concat(item.getResources().getResourceName(missingId)));
            break;
        }
    }
}
