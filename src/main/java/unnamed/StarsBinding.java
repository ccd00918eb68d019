/*
 * Holds the level-reached block's root row and the six star images, so a caller can set each
 * star's background and foreground; getRoot returns the row, as ViewBinding requires.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/** The three level stars (background and foreground image each) of the level-reached block. */
public final class StarsBinding implements ViewBinding {
    public final LinearLayout root;
    /**
     * The fields pair up by star: primary and secondary are star one's background and foreground,
     * third and fourth are star two's, fifth and sixth are star three's.
     */
    public final ImageView primaryIcon;
    public final ImageView secondaryIcon;
    public final ImageView thirdIcon;
    public final ImageView fourthIcon;
    public final ImageView fifthIcon;
    public final ImageView sixthIcon;

    public StarsBinding(LinearLayout root, ImageView star1Background, ImageView star1Foreground,
                        ImageView star2Background, ImageView star2Foreground, ImageView star3Background,
                        ImageView star3Foreground) {
        this.root = root;
        this.primaryIcon = star1Background;
        this.secondaryIcon = star1Foreground;
        this.thirdIcon = star2Background;
        this.fourthIcon = star2Foreground;
        this.fifthIcon = star3Background;
        this.sixthIcon = star3Foreground;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
