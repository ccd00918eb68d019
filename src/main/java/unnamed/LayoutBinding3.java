package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * View binding of a challenge level's three stars, each drawn as a left and a right half, in a
 * LinearLayout root. getRoot returns the LinearLayout.
 */
public final class LayoutBinding3 implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView firstStarLeft;
    public final ImageView firstStarRight;
    public final ImageView secondStarLeft;
    public final ImageView secondStarRight;
    public final ImageView thirdStarLeft;
    public final ImageView thirdStarRight;

    public LayoutBinding3(LinearLayout rootView, ImageView firstStarLeft, ImageView firstStarRight, ImageView secondStarLeft,
            ImageView secondStarRight, ImageView thirdStarLeft, ImageView thirdStarRight) {
        this.rootView = rootView;
        this.firstStarLeft = firstStarLeft;
        this.firstStarRight = firstStarRight;
        this.secondStarLeft = secondStarLeft;
        this.secondStarRight = secondStarRight;
        this.thirdStarLeft = thirdStarLeft;
        this.thirdStarRight = thirdStarRight;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
