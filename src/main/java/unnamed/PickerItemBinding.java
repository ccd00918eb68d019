/*
 * Binds a picker row whose root is a LinearLayout holding a CircleButton and a TextView; bind
 * finds both children by id and getRoot returns the root.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradevan.R;
import com.bradevan.view.custom.CircleButton;

public final class PickerItemBinding implements ViewBinding {


    public final LinearLayout rootView;
    public final CircleButton buttonPicker;
    public final TextView textPicker;


    public PickerItemBinding(LinearLayout rootView,
                             CircleButton buttonPicker, TextView textPicker) {
        this.rootView = rootView;
        this.buttonPicker = buttonPicker;
        this.textPicker = textPicker;

    }

    @Override
    public final View getRoot() {
        return rootView;
    }


    public static PickerItemBinding bind(View view) {


        // id tracks the lookup in progress so the failure message names the first missing view: if
        // the button exists but the text does not, it names text_picker.
        int id = R.id.button_picker;
        CircleButton buttonPicker = (CircleButton) ViewFinderShortcuts.C(view, R.id.button_picker);
        if ((buttonPicker != null)) {


            id = R.id.text_picker;
            TextView textPicker = (TextView) ViewFinderShortcuts.C(view, R.id.text_picker);
            if ((textPicker != null)) {


                // The bound view itself must be the LinearLayout root.
                LinearLayout rootView = (LinearLayout) view;

                return new PickerItemBinding(rootView, (CircleButton) buttonPicker, (TextView) textPicker);


            }
        }
        String name = view.getResources().getResourceName(id);
        String message = ("Missing required view with ID: ".concat(name));

        Failures.fail(message);


        // Reached only if Failures.fail returns normally.
        return null;


    }

}
