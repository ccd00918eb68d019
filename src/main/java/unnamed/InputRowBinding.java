package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bradevan.R;
import com.bradevan.view.custom.RectangleButton;

/**
 * Binding of a button row (layout_purchase_buy_button and the BMI input rows): the clickable
 * container, the button inside it, and two icons, one shown in light mode and one in dark mode.
 * The BMI screen uses the two icons as its row indicators (primaryIndicator, secondaryIndicator).
 */
public final class InputRowBinding implements ViewBinding {
    public final RelativeLayout root;
    public final View container;
    public final RectangleButton input;
    public final ImageView lightIcon;
    public final ImageView darkIcon;
    public final ImageView primaryIndicator;
    public final ImageView secondaryIndicator;

    public InputRowBinding(RelativeLayout root, View container, RectangleButton input, ImageView lightIcon,
            ImageView darkIcon) {
        this.root = root;
        this.container = container;
        this.input = input;
        this.lightIcon = lightIcon;
        this.darkIcon = darkIcon;
        this.primaryIndicator = lightIcon;
        this.secondaryIndicator = darkIcon;
    }

    public static InputRowBinding bind(View view) {
        return new InputRowBinding((RelativeLayout) view,
                view.requireViewById(R.id.container),
                view.requireViewById(R.id.input),
                view.requireViewById(R.id.icon_light),
                view.requireViewById(R.id.icon_dark));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
