package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * A card binding whose parts are named by position. Kind 8 is the overview-and-challenges block
 * (button: track weight, second: container, third: ongoing challenges list, fourth: goal overview);
 * kind 6 is the photo comparison promo (button, second: close, third: photo, fourth: title).
 */
public final class CompositeBinding implements ViewBinding {
    public final ViewGroup root;
    public final Object button;
    public final Object secondView;
    public final Object thirdView;
    public final Object fourthView;
    public final int kind;

    public CompositeBinding(ViewGroup root, Object button, Object secondView, Object thirdView, Object fourthView, int kind) {
        this.root = root;
        this.button = button;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
