package unnamed;

import android.view.View;

/** The picture block at the top of the pro status screen; it has no views the code sets. */
public final class PictureLayoutBinding implements ViewBinding {
    public final View root;

    public PictureLayoutBinding(View root) {
        this.root = root;
    }

    public static PictureLayoutBinding bind(View view) {
        return new PictureLayoutBinding(view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
