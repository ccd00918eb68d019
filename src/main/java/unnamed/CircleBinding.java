/*
 * Resolves the BMI circle's value and label text views from an inflated view and wraps them
 * together with that root.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.bradevan.R;

/** The BMI circle: its value and category label texts. */
public final class CircleBinding implements ViewBinding {
    public final View root;
    public final TextView textValue;
    public final TextView textLabel;

    public CircleBinding(View root, TextView textValue, TextView textLabel) {
        this.root = root;
        this.textValue = textValue;
        this.textLabel = textLabel;
    }

    public static CircleBinding bind(View view) {
        // Both lookups happen before either check, and the value view is checked first, so when
        // both are missing the message names text_value.
        final TextView value = view.findViewById(R.id.text_value);
        final TextView label = view.findViewById(R.id.text_label);
        // A missing view is reported through NullPointerThrower.raise, with its resource name in
        // the message.
        if (value == null) {
            NullPointerThrower.raise("Missing required view with ID: " + view.getResources().getResourceName(R.id.text_value));
        }
        if (label == null) {
            NullPointerThrower.raise("Missing required view with ID: " + view.getResources().getResourceName(R.id.text_label));
        }
        return new CircleBinding(view, value, label);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
