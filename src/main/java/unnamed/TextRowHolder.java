/*
 * Holds the views of a row that shows a title, a value and a unit in a LinearLayout, and returns
 * that layout as the binding root.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class TextRowHolder implements ViewBinding {

    public final LinearLayout rootView;

    public final TextView titleView;

    public final TextView unitView;

    public final TextView valueView;

    /**
     * Assigns the three TextViews in the order title, value, unit.
     */
    public TextRowHolder(LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = linearLayout;
        this.titleView = textView;
        this.valueView = textView2;
        this.unitView = textView3;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

}
