/*
 * Holds the banner card's views in final fields filled once by the constructor; showing code reads
 * them directly, and getRoot gives the card itself through the ViewBinding interface.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradevan.view.custom.HexagonNumberView;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding of the banner card of the goal achieved screen (layout_banner): the goal-reached and
 * checkpoint-reached graphics, the two hexagons and the banner texts.
 */
public final class BannerBinding implements ViewBinding {
    public final MaterialCardView rootView;
    public final RelativeLayout background;
    public final ImageView hexagonLeft;
    /**
     * Unlike the ImageView on the left, the right hexagon is the custom HexagonNumberView type.
     */
    public final HexagonNumberView hexagonRight;
    public final ImageView imageLeft;
    public final RelativeLayout layoutGraphicCheckpointReached;
    public final RelativeLayout layoutGraphicGoalReached;
    public final LinearLayout layoutHexagons;
    public final TextView textBannerDescription;
    public final TextView textBannerTitle;

    /**
     * Arguments are stored by position; three are RelativeLayout and two are TextView, so swapping
     * two of the same type still compiles but binds the wrong views.
     */
    public BannerBinding(MaterialCardView rootView, RelativeLayout background, ImageView hexagonLeft, HexagonNumberView hexagonRight,
            ImageView imageLeft, RelativeLayout layoutGraphicCheckpointReached, RelativeLayout layoutGraphicGoalReached,
            LinearLayout layoutHexagons, TextView textBannerDescription, TextView textBannerTitle) {
        this.rootView = rootView;
        this.background = background;
        this.hexagonLeft = hexagonLeft;
        this.hexagonRight = hexagonRight;
        this.imageLeft = imageLeft;
        this.layoutGraphicCheckpointReached = layoutGraphicCheckpointReached;
        this.layoutGraphicGoalReached = layoutGraphicGoalReached;
        this.layoutHexagons = layoutHexagons;
        this.textBannerDescription = textBannerDescription;
        this.textBannerTitle = textBannerTitle;
    }

    /**
     * Returns the outer MaterialCardView, not the inner background layout.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
