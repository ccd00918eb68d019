/*
 * Holds the views of a radio option row: a LinearLayout root with a radio button, a title and a
 * subtitle text view, and returns that root from getRoot. It takes views that are already found;
 * nothing here looks them up or checks them.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

public final class RadioOptionBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RadioButton radioButton;
    public final TextView titleView;
    public final TextView subtitleView;

    public RadioOptionBinding(LinearLayout linearLayout, RadioButton radioButton, TextView textView, TextView subtitleView) {
        this.rootView = linearLayout;
        this.radioButton = radioButton;
        this.titleView = textView;
        this.subtitleView = subtitleView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
