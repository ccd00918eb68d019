/*
 * Shows 25 color circles in rows of five, lets the user pick one, and marks the pick with a white
 * ring while optionally tinting the header's action button and icon with it. The chosen color
 * lives in selectedColor and the recolor switch in shouldRecolorUi; both go into the saved Bundle
 * and come back through restoreState, and onInitialized replaces a missing color with
 * Color.getDefault(). onCreate builds the grid, then calls selectColor with whatever selectedColor
 * holds, so the ring and tint match the stored choice. The activity joins the account service's
 * listeners in onCreate, leaves them in onDestroy, and refreshes the premium tag on each status
 * change and resume.
 */
package com.bradevan.view.activities;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradevan.R;
import com.bradevan.view.common.Color;
import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.custom.RectangleButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.ActivityClickListener;
import unnamed.Analytics2;
import unnamed.ClickHandler;
import unnamed.PremiumStatusListener;
import unnamed.ComponentHost;
import unnamed.ModeSwitcher;
import unnamed.HeaderLayoutBinding;
import unnamed.AccountService;
import unnamed.AccountServiceImpl;
import unnamed.SelectColorClickListener;
import unnamed.Modules;
import unnamed.ViewBinding;
import unnamed.ViewFinder;

public class SelectColorActivity extends ComponentHost implements PremiumStatusListener
{
    /**
     * Zero threshold, used by the row test in onCreate and as the source of the false defaults
     * below.
     */
    public static final int DEFAULT_VALUE = 0;
    private static final String PARAM_1 = "COLOR";
    private static final String PARAM_2 = "SHOULD_UI_BE_RECOLORED";
    /**
     * Starts false, because 0 > 0 is false; restoreState falls back to the same value, so without
     * a saved true value applyColor leaves the header untouched.
     */
    public boolean shouldRecolorUi = DEFAULT_VALUE > 0;

    /**
     * Null until restoreState or onInitialized supplies a value; selectColor overwrites it on
     * every pick.
     */
    public Color selectedColor;
    /**
     * Fixed-size list from Arrays.asList; the index of each color is its position in the grid.
     */
    public List<Color> colors;
    /**
     * One root view per color, in the same order as colors, each tagged with its Color so
     * selectColor can match it by equals.
     */
    public ArrayList<View> colorViews;
    /**
     * Fetched from Modules in onCreate and cast to AccountServiceImpl wherever its listeners or
     * isPremium are used.
     */
    public AccountService premiumChecker;

    @NonNull
    @Override
    public final String getScreenName()
    {
        return "SelectColorActivity";
    }

    /**
     * Pushes the color to the action button, its text, its premium tag and the header icon; when
     * shouldRecolorUi is false the call changes nothing.
     */
    public final void applyColor(@Nullable Color color)
    {
        if (shouldRecolorUi)
        {
            ((HeaderLayoutBinding) binding).actionButton.setColor(color);
            ((HeaderLayoutBinding) binding).actionButton.setTextColor(getColor(color.textColorRes));
            ((HeaderLayoutBinding) binding).actionButton.setPremiumTagColor(color);
            ((HeaderLayoutBinding) binding).headerView.setIconColor(color);
        }
    }

    /**
     * Stores the pick, tints the header, then walks colorViews and shows the ring only on the
     * circle whose tag equals the color. Example: picking CUSTOM_3 leaves the third circle ringed
     * and the other 24 hidden; a null color hides all 25 rings.
     */
    public final void selectColor(@Nullable Color color)
    {
        selectedColor = color;
        applyColor(color);
        for (final View color_ : colorViews)
        {
            // The ring is looked up again on each call because only the root of each circle is
            // kept.
            final View circleSelection = color_.findViewById(R.id.circle_selection);
            circleSelection.setVisibility(color != null && color.equals(color_.getTag()) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Reached through the account service's listeners list that this activity joins in onCreate;
     * the premium tag shows only while isPremium returns false.
     */
    @Override
    public final void onPremiumStatusChanged()
    {
        // Re-applies the stored selection without changing it; the premium tag follows the new state.
        ((HeaderLayoutBinding) binding).actionButton.setPremiumTagVisible(!((AccountServiceImpl) premiumChecker).isPremium());
        applyColor(selectedColor);
    }

    /**
     * Looks up the container, header and primary button in turn; id holds the view being looked
     * up, so if one is absent the message names the first missing one, e.g. R.id.header when the
     * container exists but the header does not.
     */
    @Override
    public final ViewBinding createBinding()
    {
        final View view = getLayoutInflater().inflate(R.layout.activity_select_color, null, false);
        int id = R.id.container;
        final LinearLayout container = (LinearLayout) ViewFinder.findChildViewById(view, R.id.container);
        if (container != null)
        {
            id = R.id.header;
            final HeaderView header = (HeaderView) ViewFinder.findChildViewById(view, R.id.header);
            if (header != null)
            {
                id = R.id.primary_button;
                final RectangleButton primaryButton = (RectangleButton) ViewFinder.findChildViewById(view, R.id.primary_button);
                if (primaryButton != null)
                {
                    return new HeaderLayoutBinding((RelativeLayout) view, container, header, primaryButton);
                }
            }
        }
        // Reached only when a lookup failed; the resource name of id goes to
        // ModeSwitcher.throwNullPointer and null follows.
        ModeSwitcher.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setupScreen();

        // Grid order follows this list, five per row, so the first row is CUSTOM_1 to CUSTOM_5.
        colors = Arrays.asList(
            Color.CUSTOM_1,
            Color.CUSTOM_2,
            Color.CUSTOM_3,
            Color.CUSTOM_4,
            Color.CUSTOM_5,
            Color.CUSTOM_6,
            Color.CUSTOM_7,
            Color.CUSTOM_8,
            Color.CUSTOM_9,
            Color.CUSTOM_10,
            Color.CUSTOM_11,
            Color.CUSTOM_12,
            Color.CUSTOM_13,
            Color.CUSTOM_14,
            Color.CUSTOM_15,
            Color.CUSTOM_16,
            Color.CUSTOM_17,
            Color.CUSTOM_18,
            Color.CUSTOM_19,
            Color.CUSTOM_20,
            Color.CUSTOM_21,
            Color.CUSTOM_22,
            Color.CUSTOM_23,
            Color.CUSTOM_24,
            Color.CUSTOM_25);

        // Registration here is undone in onDestroy.
        premiumChecker = Modules.getInstance(AccountService.class);
        ((AccountServiceImpl) premiumChecker).listeners.add(this);

        ((HeaderLayoutBinding) binding).headerView.setBackClickListener(new ActivityClickListener(5, this));

        // Rebuilt on every onCreate, so it holds only the circles of the current grid.
        colorViews = new ArrayList<>();

        final LayoutInflater layoutInflater = LayoutInflater.from(this);
        // Stays null until the first iteration; since 0 % 5 is 0, a row is always created before
        // any circle is added to bar.
        LinearLayout bar = null;
        for (int i = 0, size = colors.size(); i < size; i++)
        {
            final Color color = colors.get(i);
            // five color circles per row
            if (i % 5 == DEFAULT_VALUE)
            {
                // New rows start at indices 0, 5, 10, 15 and 20, giving five full rows for 25
                // colors; each row spans the parent width and joins contentLayout before circles
                // fill it.
                bar = new LinearLayout(this);
                bar.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                ((HeaderLayoutBinding) binding).contentLayout.addView(bar);
            }

            // Inflated against bar for its layout params but not attached; bar.addView attaches it
            // once setup succeeds.
            final View view = layoutInflater.inflate(R.layout.view_button_color_circle, bar, false);

            // Same tracking as createBinding: id names the child being looked up, so the failure
            // message names the first missing one.
            int id = R.id.circle_color;
            final ImageView circleColor = (ImageView) ViewFinder.findChildViewById(view, R.id.circle_color);
            if (circleColor != null)
            {
                id = R.id.circle_selection;
                final ImageView circleSelection = (ImageView) ViewFinder.findChildViewById(view, R.id.circle_selection);
                if (circleSelection != null)
                {
                    id = R.id.ripple;
                    final View ripple = ViewFinder.findChildViewById(view, R.id.ripple);
                    if (ripple != null)
                    {
                        final View root = (RelativeLayout) view;

                        // The circle's drawable is tinted with the color's fill and also set as
                        // the view's background.
                        final GradientDrawable circle = (GradientDrawable)circleColor.getDrawable();
                        circle.setColor(getColor(color.fillColorRes));
                        circleColor.setBackground(circle);

                        final GradientDrawable selection = (GradientDrawable)circleSelection.getDrawable();
                        // Every selection ring is filled white, whatever the circle's color.
                        selection.setColor(getColor(R.color.white));
                        circleSelection.setBackground(selection);

                        // Clicks go to the ripple view, not the root; the handler gets this
                        // activity and the circle's color.
                        ripple.setOnClickListener(new ClickHandler(17, this, color));

                        // This tag is what selectColor compares against, so it must equal the
                        // Color later passed to selectColor for the ring to show.
                        root.setTag(color);
                        colorViews.add(root);

                        bar.addView(root);
                        // Skips the failure report below; falling through means one of the three
                        // children was missing.
                        continue;
                    }
                }
            }
            ModeSwitcher.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            // Leaves onCreate early, so no initial selection is drawn and the action button gets
            // no listeners.
            return;
        }

        // Draws the initial ring and tint from the stored choice; with a null selectedColor no
        // ring shows.
        selectColor(selectedColor);

        ((HeaderLayoutBinding) binding).actionButton.setOnClickListener(new SelectColorClickListener(this, 0));

        ((HeaderLayoutBinding) binding).actionButton.setOnPremiumClickListener(new SelectColorClickListener(this, 1));
    }

    /**
     * Leaves the account service's listeners before the activity is torn down.
     */
    @Override
    public final void onDestroy()
    {
        ((AccountServiceImpl) premiumChecker).listeners.remove(this);
        super.onDestroy();
    }

    @Override
    public final void onResume()
    {
        super.onResume();

        ((HeaderLayoutBinding) binding).actionButton.setPremiumTagVisible(!((AccountServiceImpl) premiumChecker).isPremium());
        // Same steps as onPremiumStatusChanged, repeated on every resume so the tag and tint
        // reflect the current status.
        applyColor(selectedColor);
    }

    @Override
    public final void onSaveInstanceState(final Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // The Color is stored as a Serializable; PARAM_2 keeps the recolor switch alongside it.
        outState.putSerializable(PARAM_1, selectedColor);
        outState.putBoolean(PARAM_2, shouldRecolorUi);
    }

    @Override
    public final void restoreState(final Bundle savedInstanceState)
    {
        // A missing key yields null, which onInitialized then replaces with the default color.
        selectedColor = (Color)savedInstanceState.get(PARAM_1);
        // Falls back to false when the key is absent.
        shouldRecolorUi = savedInstanceState.getBoolean(PARAM_2, DEFAULT_VALUE > 0);
    }

    @Override
    public final void onInitialized()
    {
        // A null selection is reported to Analytics2 as an exception and replaced, so later
        // applyColor calls receive a color.
        if (selectedColor == null)
        {
            Analytics2.recordException(new RuntimeException("Preselected color is null. Should not happen!"));
            selectedColor = Color.getDefault();
        }
    }
}
