/*
 * Holds a screen's view references in public final fields, so callers reach each view directly.
 * The constructor stores every argument as given, with no null checks. getRoot hands back the
 * stored RelativeLayout to code that only knows the BindingRoot interface.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradevan.view.custom.CircleButton;
import com.bradevan.view.custom.RectangleButton;

/**
 * Views of the purchase wizard intro (layout activity_purchase_onboarding_wizard_intro): the
 * continue and back buttons, the top and bottom pictures with their frames, title and subtitle.
 * getRoot returns the top-level RelativeLayout.
 */
public final class ButtonsLayoutBinding implements BindingRoot {
    public final RelativeLayout root;
    public final RectangleButton rectangleButton;
    public final CircleButton circleButton;
    public final FrameLayout layoutPictureBottom;
    public final FrameLayout layoutPictureTop;
    public final ImageView pictureBottom;
    public final ImageView pictureTop;
    public final TextView textSubtitle;
    public final TextView textTitle;

    /**
     * Arguments go to fields by position. The two FrameLayouts, two ImageViews and two TextViews
     * share types, so a swapped call order would compile and silently bind the wrong view; keep
     * callers in the parameter order.
     */
    public ButtonsLayoutBinding(
            RelativeLayout root,
            RectangleButton rectangleButton,
            CircleButton circleButton,
            FrameLayout layoutPictureBottom,
            FrameLayout layoutPictureTop,
            ImageView pictureBottom,

            ImageView pictureTop,
            TextView textSubtitle,
            TextView textTitle
    ) {
        this.root = root;
        this.rectangleButton = rectangleButton;
        this.circleButton = circleButton;
        this.layoutPictureBottom = layoutPictureBottom;
        this.layoutPictureTop = layoutPictureTop;
        this.pictureBottom = pictureBottom;

        this.pictureTop = pictureTop;
        this.textSubtitle = textSubtitle;
        this.textTitle = textTitle;
    }

    /**
     * Returns the same RelativeLayout that was passed in, unchanged, so the whole view tree is
     * reached from this one object.
     */
    @Override
    public final View getRoot() {
        return this.root;
    }
}
