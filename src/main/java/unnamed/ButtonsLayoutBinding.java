package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradevan.view.custom.CircleButton;
import com.bradevan.view.custom.RectangleButton;

/**
 * Holds direct references to the views of one layout: a rectangular and a circular button, each
 * paired with a frame, an image and a text. getRoot returns the top-level RelativeLayout.
 */
public final class ButtonsLayoutBinding implements BindingRoot {
    public final RelativeLayout root;
    public final RectangleButton firstButton;
    public final CircleButton secondButton;
    public final FrameLayout firstFrame;
    public final FrameLayout secondFrame;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final TextView firstText;
    public final TextView secondText;

    /**
     * Every reference is set once here and never changes, so a binding stays tied to the views it
     * was created with.
     */
    public ButtonsLayoutBinding(
            RelativeLayout root,
            RectangleButton firstButton,
            CircleButton secondButton,
            FrameLayout firstFrame,
            FrameLayout secondFrame,
            ImageView firstImage,

            ImageView secondImage,
            TextView firstText,
            TextView secondText
    ) {
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.firstImage = firstImage;

        this.secondImage = secondImage;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
