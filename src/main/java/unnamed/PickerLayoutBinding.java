/*
 * Holds the views of the picker strip, already looked up, so callers reach them as fields. The
 * LinearLayout root is what getRoot returns to meet the ViewBinding contract.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bradevan.view.insets.InsetAwareLinearLayout;

/** Views of the photo picker strip of the comparison screen (the layout_picker include). */
public final class PickerLayoutBinding implements ViewBinding {
    public final LinearLayout root;
    public final InsetAwareLinearLayout background;
    /** The capsule drawn over the selected photo. */
    public final View capsule;
    public final RecyclerView recyclerView;
    public final RelativeLayout recyclerViewContainer;
    public final ImageView triangleLeft;
    public final ImageView triangleRight;

    /**
     * Every view arrives already inflated and found. The constructor only stores the references
     * and does no lookup or null check, so whoever builds it must pass views from the same
     * inflated layout.
     */
    public PickerLayoutBinding(LinearLayout root, InsetAwareLinearLayout background, View capsule, RecyclerView recyclerView, RelativeLayout recyclerViewContainer, ImageView triangleLeft, ImageView triangleRight) {
        this.root = root;
        this.background = background;
        this.capsule = capsule;
        this.recyclerView = recyclerView;
        this.recyclerViewContainer = recyclerViewContainer;
        this.triangleLeft = triangleLeft;
        this.triangleRight = triangleRight;
    }

    @Override
    public View getRoot() {
        // The outer LinearLayout is the root, not the inset-aware background inside it.
        return root;
    }
}
