package unnamed;

import android.view.View;
import android.widget.TextView;

import com.bradevan.R;

/**
 * Binding of layout_purchase_maximize_potential: a coloured container (the layout's root, whose id
 * the including layout may replace) holding a label.
 */
public final class ColorChipBinding implements ViewBinding {
    public final View container;
    public final TextView textLabel;

    private ColorChipBinding(View container, TextView textLabel) {
        this.container = container;
        this.textLabel = textLabel;
    }

    public static ColorChipBinding bind(View root) {
        final TextView textLabel = ViewFinder.findChildViewById(root, R.id.text_label);
        if (textLabel == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.text_label));
        }
        return new ColorChipBinding(root, textLabel);
    }

    @Override
    public View getRoot() {
        return container;
    }
}
