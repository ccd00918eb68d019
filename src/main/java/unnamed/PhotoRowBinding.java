/*
 * Holds the photo row's root layout, its title text and one PhotoBinding per slot; getRoot returns
 * the layout.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The three photo slots (front, side, back) of the entry screen, with their title. */
public final class PhotoRowBinding implements ViewBinding {
    public final LinearLayout root;
    public final PhotoBinding photoBack;
    public final PhotoBinding photoFront;
    public final PhotoBinding photoSide;
    public final TextView textTitle;

    /**
     * The slots are taken as back, front, side; the compiler cannot catch these same-typed
     * arguments being swapped.
     */
    public PhotoRowBinding(LinearLayout root, PhotoBinding photoBack, PhotoBinding photoFront, PhotoBinding photoSide, TextView textTitle) {
        this.root = root;
        this.photoBack = photoBack;
        this.photoFront = photoFront;
        this.photoSide = photoSide;
        this.textTitle = textTitle;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
