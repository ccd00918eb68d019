/*
 * Binds a picker layout. bind looks up the picker button and the bottom and top text views under a
 * LinearLayout root, then wraps them in one holder.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradevan.R;
import com.bradevan.view.custom.CircleButton;

public final class PickerViewBinding implements ViewBinding {
    public final CircleButton buttonPicker;
    public final TextView textTop;
    public final LinearLayout rootView;
    public final TextView textBottom;

    public PickerViewBinding(LinearLayout linearLayout, CircleButton circleButton, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.buttonPicker = circleButton;
        // The constructor takes the bottom text view before the top one, so the argument order
        // differs from the field order.
        this.textBottom = textView;
        this.textTop = textView2;
    }

    public static PickerViewBinding bind(View view) {
        // id always holds the view being looked up, so the error names the first missing child.
        // For example, a missing text_top reports the resource name of R.id.text_top.
        int id = R.id.button_picker;
        CircleButton button = (CircleButton) ViewBindings.findChildViewById(view, R.id.button_picker);
        if (button != null) {
            id = R.id.text_bottom;
            TextView view1 = (TextView) ViewBindings.findChildViewById(view, R.id.text_bottom);
            if (view1 != null) {
                id = R.id.text_top;
                TextView view2 = (TextView) ViewBindings.findChildViewById(view, R.id.text_top);
                if (view2 != null) {
                    // The root view itself must be a LinearLayout, or this cast throws.
                    return new PickerViewBinding((LinearLayout) view, button, view1, view2);
                }
            }
        }
        ErrorReporter.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
