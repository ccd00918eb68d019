package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bradevan.view.custom.RectangleButton;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding for an onboarding layout with buttons, sections and text views.
 */
public final class OnboardingBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final LinearLayout footer;
    @NonNull
    public final ProgressBinding levelProgress;
    @NonNull
    public final LevelReachedBinding levelReached;
    @NonNull
    public final RectangleButton firstButton;
    @NonNull
    public final RectangleButton secondButton;
    @NonNull
    public final RectangleButton thirdButton;
    @NonNull
    public final CheckableBinding unitSelector;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView valueView;
    @NonNull
    public final TextView unitView;
    @NonNull
    public final TextView hintView;

    /**
     * The parameter order differs from the field order. Callers must pass the root, three buttons,
     * the card, the unit selector, the container, both sections, the footer, then title, subtitle,
     * value, unit and hint texts. Several arguments share a type: three LinearLayouts, three
     * RectangleButtons and five TextViews. Swapping any of them still compiles but wires the wrong
     * view, so keep call sites in this exact order.
     */
    public OnboardingBinding(@NonNull LinearLayout linearLayout,
                             @NonNull RectangleButton firstButton,
                             @NonNull RectangleButton secondButton,
                             @NonNull RectangleButton thirdButton,
                             @NonNull MaterialCardView cardView,
                             @NonNull CheckableBinding unitSelector,
                             @NonNull LinearLayout container,
                             @NonNull ProgressBinding levelProgress,
                             @NonNull LevelReachedBinding levelReached,
                             @NonNull LinearLayout footer,
                             @NonNull TextView titleView,
                             @NonNull TextView subtitleView,
                             @NonNull TextView valueView,
                             @NonNull TextView unitView,
                             @NonNull TextView hintView
    ) {
        this.root = linearLayout;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.cardView = cardView;
        this.unitSelector = unitSelector;
        this.container = container;
        this.levelProgress = levelProgress;
        this.levelReached = levelReached;
        this.footer = footer;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.unitView = unitView;
        this.hintView = hintView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.root;
    }
}
