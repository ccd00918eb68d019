package unnamed;

import android.view.View;

/** Holds a clickable view (the one a click pulses or a deferred change is applied to). */
public class ButtonHolder {
    public final View view;

    public ButtonHolder(View view) {
        this.view = view;
    }
}
