package unnamed;

import android.view.View;

import com.google.android.material.card.MaterialCardView;

/** A binding of a single card view, by kind; kind 6 is the BMI tab's calculator card. */
public final class TaggedViewBinding implements ViewBinding {
    public final int kind;
    public final MaterialCardView root;

    public TaggedViewBinding(int kind, MaterialCardView root) {
        this.kind = kind;
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
